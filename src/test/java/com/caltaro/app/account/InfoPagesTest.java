/*
 * Opens the About, FAQ and process guide rows as a guest and waits for their server content. About
 * and FAQ share one fragment layout, so both WebViews are found by the same id. The process guide
 * renders HTML into a TextView whose links must stay tappable.
 */
package com.caltaro.app.account;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.caltaro.app.account.AccountSteps.*;
import static org.junit.Assert.assertTrue;

/** The text pages of the Account tab: About us and FAQ (HTML in a WebView), the process guide (HTML with links). */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Test
    public void aboutUsAndFaqShowTheirHtml() {
        MainActivity main = AppRunner.startMain();
        AccountActivity about = openRow(main, R.id.btnAbout_MyAccountFragment);
        WebView aboutWeb = about.findViewById(R.id.wbAboutUs_AboutFragment);
        assertTrue(await(() -> webHtml(aboutWeb) != null && webHtml(aboutWeb).contains("<h4>Hakkımızda</h4>")));
        about.finish();

        AccountActivity faq = openRow(main, R.id.btnFaq_MyAccountFragment);
        // The FAQ page reuses wbAboutUs_AboutFragment; it differs from About in its content and in
        // having JavaScript enabled.
        WebView faqWeb = faq.findViewById(R.id.wbAboutUs_AboutFragment);
        assertTrue(await(() -> webHtml(faqWeb) != null && webHtml(faqWeb).contains("Sıkça Sorulan Sorular")));
        assertTrue(faqWeb.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void processGuideShowsTheGuideWithLinks() {
        MainActivity main = AppRunner.startMain();
        AccountActivity guide = openRow(main, R.id.btnProcessGuide_MyAccountFragment);
        TextView text = guide.findViewById(R.id.textView_ProcessGuideFragment);
        assertTrue(await(() -> text.getText().toString().contains("Sipariş Süreci")));
        // Links are read as URLSpan objects over the whole text, and one must point to the
        // order-tracking path. LinkMovementMethod is what makes such spans respond to taps.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertTrue(text.getText().toString(), Arrays.stream(links).anyMatch(l -> l.getURL().contains("opticshop.example/siparis-takip")));
        assertTrue(text.getMovementMethod() instanceof android.text.method.LinkMovementMethod);
    }
}
