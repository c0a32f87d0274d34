// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer, not served by any registry): a
// full-screen Dialog holding a ViewPager of ImageViews (loaded with Glide) over the given image URLs,
// opened at the start position, with the overlay view on top. Each page shown (the first included) calls
// onImageChange; closing the dialog (back) calls onDismiss. Zoom and swipe-to-dismiss are accepted, not drawn.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageViewer<T> {

    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Builder<T> builder;


    private ImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    /** Builds the pager and shows it full screen. */
    public void show() {
        Context context = builder.context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundColor);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(builder.context).load(String.valueOf(builder.images.get(position))).into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        int start = Math.max(0, Math.min(builder.startPosition, builder.images.size() - 1));
        pager.setCurrentItem(start, false);
        // Listened to from here on, so the start page is reported once, after the dialog shows.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builder.imageChangeListener != null) {
                    builder.imageChangeListener.onImageChange(position);
                }
            }
        });

        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(d -> {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss();
            }
        });
        dialog.show();

        if (builder.imageChangeListener != null && !builder.images.isEmpty()) {
            builder.imageChangeListener.onImageChange(start);
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private int startPosition;
        private View overlayView;
        private int backgroundColor = 0xFF000000;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener dismissListener;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder<T> setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            this.imageChangeListener = listener;
            return this;
        }

        public Builder<T> setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder<T> setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public ImageViewer<T> show() {
            ImageViewer<T> viewer = new ImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }
}
