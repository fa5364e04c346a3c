/*
 * Its activities share these helpers: both fragment methods build one transaction on the support
 * fragment manager and commit it, getCurrentFragment reads frame_container, and both ad methods go
 * through one private setter.
 */
package com.dorvetor.videoslideshow;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity base that stacks the job screens (fragments) in a container and owns the banner ad view.
 * Back is the default one: it pops the last added screen, or finishes. Fragments get back through
 * their own key listener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * commit() only schedules the change, so the fragment is not attached when this returns, and
     * commit() throws IllegalStateException once the state is saved; without addToBackStack, a pop
     * cannot undo the add.
     */
    public void addFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Replace first removes the fragments already in the container; with addToBackStack, popping
     * this entry brings them back.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    public void showAdView() {
        setAdVisibility(View.VISIBLE);
    }

    public void hideAdView() {
        setAdVisibility(View.GONE);
    }

    /**
     * Does nothing when the current layout has no ad_banner.
     */
    private void setAdVisibility(int visibility) {
        View adView = findViewById(R.id.ad_banner);
        if (adView != null) {
            adView.setVisibility(visibility);
        }
    }
}
