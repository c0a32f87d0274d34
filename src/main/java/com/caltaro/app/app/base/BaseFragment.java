/*
 * Base for fragments. On attach it keeps the host context and, when the host implements
 * FragmentNavigation, a reference used for pushing fragments. Subclasses supply a frame container
 * and a resume hook. The base can swap fragments into a container and hold a bottom-navigation
 * visibility listener.
 */
package com.caltaro.app.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;

public abstract class BaseFragment extends Fragment {
    private OnBottomNavigationVisibilityListener onBottomNavigationVisibilityListener;
    Activity activity;
    Context context;
    public FragmentNavigation mFragmentNavigation;

    public static final String ARGS_INSTANCE = "com.caltaro.app.app";
    public static final String IS = "com.caltaro.app.app";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; any other Context makes this cast throw.
        this.activity = (Activity) context;
        // mFragmentNavigation stays null when the host does not implement FragmentNavigation, so
        // callers must check it before pushing.
        if (context instanceof FragmentNavigation)
            mFragmentNavigation = (FragmentNavigation) context;

    }

    /**
     * Implemented by the host activity to put a new fragment on screen.
     */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    abstract protected FrameLayout getFrameContainer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected BaseFragment replaceFaragment(FragmentManager fragmentManager, int containerId, BaseFragment replaceWithFragment) {
        // Replaces whatever fragment sits in containerId, using an empty tag. commit is
        // asynchronous, so the swap happens on a later main-thread pass, and committing after the
        // host has saved its state throws.
        fragmentManager.beginTransaction().replace(containerId, replaceWithFragment, "").commit();
        return replaceWithFragment;
    }

    public OnBottomNavigationVisibilityListener getOnBottomNavigationVisibilityListener() {
        return onBottomNavigationVisibilityListener;
    }

    public void setOnBottomNavigationVisibilityListener(OnBottomNavigationVisibilityListener onBottomNavigationVisibilityListener) {
        this.onBottomNavigationVisibilityListener = onBottomNavigationVisibilityListener;
    }

    /**
     * Each subclass must supply its own handling for when its screen resumes.
     */
    public abstract void onActivityResume();

}
