/*
 * Holds one mutable Bitmap in a public field and nothing else.
 */
package com.caltaro.app.activities.panoromicImages;

import android.graphics.Bitmap;

public class ImageContainer360 {
    public Bitmap bitmap;
}
