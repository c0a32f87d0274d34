// Stand-in for ParallaxRecyclerView (com.yayandroid:ParallaxRecyclerView, not served by any registry): a
// row holder whose background image is the view with id getParallaxImageId() in the row; a
// ParallaxRecyclerView shifts that image as the row scrolls.
package com.yayandroid.parallaxrecyclerview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ParallaxViewHolder extends RecyclerView.ViewHolder {

    private ImageView backgroundImage;

    public ParallaxViewHolder(View itemView) {
        super(itemView);
    }

    public abstract int getParallaxImageId();

    public ImageView getBackgroundImage() {
        if (backgroundImage == null) {
            backgroundImage = itemView.findViewById(getParallaxImageId());
        }
        return backgroundImage;
    }

    /** Moves the background image against the row's offset from the list's centre (a fraction of it). */
    void animateImage(int listHeight) {
        ImageView image = getBackgroundImage();
        if (image == null || listHeight == 0) {
            return;
        }
        float rowCentre = itemView.getTop() + itemView.getHeight() / 2f;
        float offset = (rowCentre - listHeight / 2f) / listHeight;
        image.setTranslationY(-offset * itemView.getHeight() * 0.2f);
    }
}
