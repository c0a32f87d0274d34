/*
 * Shows one banner image and opens a full image viewer when it is tapped. newInstance packs a
 * position and the full URL list into the arguments, onCreateView inflates the layout and binds
 * its views, and onViewCreated then loads the URL at that position with Glide and starts
 * ProductDetailImageActivity on a click with the same list and index.
 */
package com.caltaro.app.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.productDetailImage.ProductDetailImageActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerFragment extends Fragment {

    @BindView(R.id.bannerContainer_BannerFragment)
    FrameLayout bannerContainer;
    @BindView(R.id.ivBanner_BannerFragment)
    ImageView imageView;
    View rootView;

    /**
     * Passing the whole list rather than one URL lets the tapped banner open the viewer holding
     * every image; with position 2 and five URLs, this fragment shows the third.
     */
    public static BannerFragment newInstance(int position, ArrayList<String> bannerUrlList) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putStringArrayList("imageList", bannerUrlList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_banner, container, false);
        // Binding has to happen here, before onViewCreated touches imageView or bannerContainer,
        // or those fields would still be null there.
        ButterKnife.bind(BannerFragment.this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance. A missing
        // position falls back to -1, which skips both the image load and the click handler, while
        // a position outside the list throws from get.
        ArrayList<String> imageList = getArguments().getStringArrayList("imageList");
        int position = getArguments().getInt("position", -1);
        if(imageList != null && position != -1){
            Glide.with(this)
                    .load(imageList.get(position))
                    .into(imageView);

            bannerContainer.setOnClickListener(v -> {
                // The click can arrive after the fragment is detached, when getActivity returns
                // null, so the launch is skipped in that case.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ProductDetailImageActivity.class);
                    intent.putStringArrayListExtra("imageList", imageList);
                    // The index goes under the key "position", which the viewer must read to open on
                    // the same image.
                    intent.putExtra("position",  position);
                    getActivity().startActivity(intent);
                }
            });
        }
    }
}
