/*
 * Pages a list of banner strings through a FragmentPagerAdapter, building one BannerFragment per
 * position. The page count follows the caller's list, while each fragment receives the copy made
 * at construction.
 */
package com.caltaro.app.fragments.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltaro.app.app.ui.BannerFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<String> list;
    private ArrayList<String> arrayList;

    public BannerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
        arrayList = new ArrayList<>();
        // The copy holds only the elements present now; later changes to the caller's list do not
        // reach it.
        arrayList.addAll(list);
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(position, arrayList);

    }

    @Override
    public int getCount() {
        return list.size();
    }


}
