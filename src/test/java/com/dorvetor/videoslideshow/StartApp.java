/*
 * Prints the home screen without asserting anything: it installs a fresh FakeMediaStore and runs
 * launchHome with permission. It then prints the app name, each visible text in depth-first order
 * and the gallery item count.
 */
package com.dorvetor.videoslideshow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: grants the storage permission, launches HomeActivity
 * and prints what the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        FakeMediaStore.install();
        HomeActivity home = HomeActivityTest.launchHome(true);
        System.out.println("Home screen of " + home.getString(R.string.app_name) + ":");
        print(home.getWindow().getDecorView());
        RecyclerView gallery = home.findViewById(R.id.home_list_gallery);
        System.out.println("  gallery: " + gallery.getAdapter().getItemCount() + " made videos");
    }

    private static void print(View view) {
        // A hidden or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views, buttons included, are printed and end the recursion; other groups recurse
        // into their children in order.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
