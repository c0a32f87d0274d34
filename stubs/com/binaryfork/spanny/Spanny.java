// Stand-in for Spanny (com.binaryfork:spanny, not served by any registry): a SpannableStringBuilder that
// appends the given text with each given span laid over all of it.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

    public Spanny(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
