/*
 * Shows banner image URLs as ViewPager pages. Each position gets an ImageView that is sized to the
 * screen, loaded with Glide and wired to report taps to an optional listener by position. Pages
 * are added to the container in instantiateItem and removed in destroyItem, and the view itself
 * serves as the page key that isViewFromObject compares by identity.
 */
package com.caltaro.app.fragments.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.R;
import com.caltaro.app.ext.listener.OnBannerClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class BannerViewPagerAdapter extends PagerAdapter {
    List<String> list;
    OnBannerClickListener onBannerClickListener;
    Activity activity;
    LayoutInflater inflater;


    private final int BANNER_WIDTH = 1242, BANNER_HEIGHT = 547;

    public BannerViewPagerAdapter(Activity activity, List<String> list, OnBannerClickListener onBannerClickListener) {
        this.activity = activity;
        this.list = list;
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.
                layout_banner_image_view, container, false);

        ImageView imageView = view.findViewById(R.id.imageView_LayoutBanner);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        imageView.setMinimumWidth(width);
        // The minimum height is half the screen width in pixels, so a 1080-pixel-wide display
        // gives at least 1080 by 540.
        imageView.setMinimumHeight(width / 2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one fixed when the page was created, and a null listener
                // makes the tap do nothing.
                if (onBannerClickListener != null) onBannerClickListener.onBannerItemClick(position);
            }
        });


        // Any exception from starting the load is swallowed, so the page is still added, just
        // without an image.
        try {
            Glide.with(activity).load(list.get(position)).into(imageView);
        } catch (Exception ignored) {
        }
        container.addView(imageView);
        return imageView;
    }

    /**
     * Assumes the container is a ViewPager and the object is the view returned by instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
