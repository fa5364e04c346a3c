/*
 * Drives HomeActivity under Robolectric, with FakeMediaStore serving as the MediaStore and
 * AsyncTasks run inline. It checks the gallery, the exit and rating dialogs, the permission denial
 * and the store button. launchHome is the shared entry that other test classes also call: it gets
 * past the permission screen and idles the main looper so the gallery load finishes before any
 * assertion.
 */
package com.dorvetor.videoslideshow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryAdapter;
import unnamed.PrefManager;
import unnamed.VideoFileHelper;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    @Before
    public void setUp() {
        FakeMediaStore.install();
        // Runs every AsyncTask body synchronously on the calling thread, so loading completes
        // within the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The host's part: launch Home, let the permission screen answer, let the gallery load. */
    static HomeActivity launchHome(boolean grant) {
        // Granting through the shadow application before launch makes the permission check pass.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home sends its permission request as an activity start; building that activity from the
        // captured intent lets it run its check.
        Intent request = shadowOf(home).getNextStartedActivity();
        TedPermissionActivity permissions = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        // Answering with empty arrays grants nothing, and deniedPermissionFinishes expects Home to
        // finish as a result.
        if (!grant) {
            permissions.onRequestPermissionsResult(10, new String[0], new int[0]);
        }
        // Runs main-looper work posted up to 300 ms ahead, so delayed loading also completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return home;
    }

    private static File madeVideo(String name) throws Exception {
        // Creates an empty file plus a matching row in the data bucket, 5000 ms long and added at
        // 100; createNewFile must succeed, so the file must not already exist.
        File file = new File(VideoFileHelper.getDataFolder(), name);
        assertTrue(file.createNewFile());
        FakeMediaStore.add(VIDEOS, MediaStore.Video.Media.DATA, file.getPath(), MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "data",
                MediaStore.Video.Media.DURATION, "5000", MediaStore.Video.Media.DATE_ADDED, "100", MediaStore.Video.Media.DATE_MODIFIED, "100");
        return file;
    }

    @Test
    public void galleryListsMadeVideosNewestFirstAndKeepsTheirFiles() throws Exception {
        File made = madeVideo("a.mp4");
        // A file in the data folder with no store row; Home is expected to delete it while keeping
        // the made one.
        File stray = new File(VideoFileHelper.getDataFolder(), "stray.mp4");
        assertTrue(stray.createNewFile());
        // Expected outcome: the Camera row and the zero-length data row are left out, and the rest
        // are ordered newest first by DATE_ADDED, so 200 comes before 100.
        FakeMediaStore.add(VIDEOS, MediaStore.Video.Media.DATA, "/pair/b.mp4", MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Trim_Pair_video",
                MediaStore.Video.Media.DURATION, "3000", MediaStore.Video.Media.DATE_ADDED, "200");
        FakeMediaStore.add(VIDEOS, MediaStore.Video.Media.DATA, "/camera/c.mp4", MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera",
                MediaStore.Video.Media.DURATION, "1000", MediaStore.Video.Media.DATE_ADDED, "300");
        FakeMediaStore.add(VIDEOS, MediaStore.Video.Media.DATA, "/data/zero.mp4", MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "data",
                MediaStore.Video.Media.DURATION, "0", MediaStore.Video.Media.DATE_ADDED, "400");

        HomeActivity home = launchHome(true);

        GalleryAdapter gallery = (GalleryAdapter) ((RecyclerView) home.findViewById(R.id.home_list_gallery)).getAdapter();
        List<String> paths = new ArrayList<>();
        for (VideoItem item : gallery.getItems()) {
            paths.add(item.getPath());
        }
        assertEquals(List.of("/pair/b.mp4", made.getPath()), paths);
        // A non-empty gallery hides its background.
        assertEquals(View.GONE, home.findViewById(R.id.home_gallery_background).getVisibility());
        assertTrue(made.exists());
        assertFalse(stray.exists());
    }

    @Test
    public void emptyGalleryShowsItsBackground() {
        HomeActivity home = launchHome(true);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.home_list_gallery)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_gallery_background).getVisibility());
    }

    @Test
    public void deniedPermissionFinishes() {
        assertTrue(launchHome(false).isFinishing());
    }

    @Test
    public void storeButtonFallsBackToTheWebPage() {
        HomeActivity home = launchHome(true);
        // With activity checking on, starting an intent that resolves to no activity fails, so
        // only the web intent registered below can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp"));
        // A fake browser entry makes the web page intent resolvable.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        home.findViewById(R.id.home_view_ads_img).performClick();

        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsTheExitDialog() {
        HomeActivity home = launchHome(true);
        // Cancel keeps Home open; a second back followed by OK finishes it.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksForARatingOnceAVideoIsMade() throws Exception {
        // With a made video, back is expected to show the rating dialog instead of the exit
        // dialog.
        madeVideo("a.mp4");
        HomeActivity home = launchHome(true);
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Choosing four stars and then rate is expected to store 1 under key_rate_again, dismiss
        // the dialog and finish Home.
        rate.findViewById(R.id.imv_star4).performClick();
        rate.findViewById(R.id.btn_rate).performClick();

        assertEquals(1, PrefManager.get().getInt("key_rate_again", 0));
        assertFalse(rate.isShowing());
        assertTrue(home.isFinishing());
    }
}
