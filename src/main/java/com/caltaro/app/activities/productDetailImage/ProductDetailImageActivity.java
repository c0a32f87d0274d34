/*
 * Shows a zoomable, swipe-to-dismiss gallery of the image strings passed in the launching Intent,
 * starting at a given index, on a white background. An OverlayImageView drawn over the gallery
 * carries a position counter, updated on each page change, and a "Kapat" text. Dismissing the
 * viewer or tapping that text finishes the activity.
 */
package com.caltaro.app.activities.productDetailImage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.caltaro.app.R;
import com.caltaro.app.app.ui.OverlayImageView;
import com.caltaro.app.ext.Utility;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;

public class ProductDetailImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_image);

        Intent intent = getIntent();
        // The same list instance feeds the viewer and supplies the total in the counter text.
        final ArrayList<String> imageList = intent.getStringArrayListExtra("imageList");
        // Defaults to -1 when the "position" extra is absent and is passed unchanged to
        // setStartPosition.
        int pos = intent.getIntExtra("position", -1);
        // Created before the builder so that the change listener and the later addView refer to
        // the same overlay instance.
        final OverlayImageView overlayImageView = new OverlayImageView(this);


        new ImageViewer.Builder<>(this, imageList)
                .setStartPosition(pos)
                .setOverlayView(overlayImageView)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .setImageChangeListener(new ImageViewer.OnImageChangeListener() {
                    @Override
                    public void onImageChange(int position) {
                        // Converts the zero-based position to a one-based one: for example,
                        // position 2 of 5 images shows "3/5".
                        overlayImageView.setImageINdex((position + 1) + "/" + imageList.size());
                    }
                })
                .setOnDismissListener(new ImageViewer.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Ends the activity so that closing the viewer does not leave its own
                        // layout on screen.
                        finish();
                    }
                })
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .show();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 8 * 2 gives 16 dp on each side, converted to pixels by Utility.setDpToPx.
        layoutParams.setMargins(Utility.setDpToPx(this, 8 * 2), Utility.setDpToPx(this, 8 * 2), Utility.setDpToPx(this, 8 * 2), Utility.setDpToPx(this, 8 * 2));
        TextView txtClose = new TextView(this);
        txtClose.setText("Kapat");
        txtClose.setTextSize(18f);
        txtClose.setLayoutParams(layoutParams);
        txtClose.setTextColor(ContextCompat.getColor(this, R.color.black));
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailImageActivity.this.finish();
            }
        });

        // The close text becomes part of the overlay, so it is drawn above the images.
        overlayImageView.addView(txtClose);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
