/*
 * Tests PreviewFragment reached in two ways: openPreview starts MainActivity with the share extras
 * pointing at a file, and the gallery test goes through Home's gallery click. setUp creates an
 * empty a.mp4 in the data folder for both. The tests check the arguments, title and player, the
 * share intents, and deletion with its media scan.
 */
package com.dorvetor.videoslideshow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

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

import unnamed.PreviewFragment;
import unnamed.VideoFileHelper;

@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentTest {
    private File video;

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        video = new File(VideoFileHelper.getDataFolder(), "a.mp4");
        assertTrue(video.createNewFile());
    }

    static MainActivity openPreview(String path) {
        // Setting from to key_share together with key_path makes MainActivity open the preview on
        // that path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", "key_share").putExtra("key_path", path);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idles main-looper work up to 600 ms ahead before returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return main;
    }

    /** Home's gallery item opens the preview on its video: arguments read in onCreate, title, player after the views. */
    @Test
    public void galleryItemOpensThePreviewOnItsVideo() {
        // A row in the data bucket makes the file the only gallery item, at position 0.
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, video.getPath(),
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "data", MediaStore.Video.Media.DURATION, "5000");
        HomeActivity home = HomeActivityTest.launchHome(true);
        RecyclerView gallery = home.findViewById(R.id.home_list_gallery);
        gallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts MainActivity, and its captured intent is replayed to build the preview.
        Intent intent = shadowOf(home).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        PreviewFragment preview = (PreviewFragment) main.getCurrentFragment();
        assertEquals(video.getPath(), preview.getArguments().getString("key_path"));
        assertEquals("Share", ((TextView) main.findViewById(R.id.screenName)).getText().toString());
        assertNotNull(((PlayerView) main.findViewById(R.id.video_view)).getPlayer());
    }

    @Test
    public void shareGoesToTheInstalledAppThroughTheFileProviderElseToTheChooser() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a package under the name the first share button targets lets that button
        // address the package directly.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        MainActivity main = openPreview(video.getPath());

        main.findViewById(R.id.share_whatsapp).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The intent goes straight to that package with the file as a content uri under the app's
        // own authority, so the receiver reads it through the file provider and not through a file
        // path.
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(main.getPackageName(), stream.getAuthority());

        main.findViewById(R.id.share_line).performClick();
        // The second button's target isn't installed, so its intent has no package but carries the
        // same stream.
        Intent generic = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, generic.getAction());
        assertNull(generic.getPackage());
        assertEquals(stream, generic.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteConfirmedRemovesTheVideoAndLeaves() {
        MainActivity main = openPreview(video.getPath());
        // Cleared so that only broadcasts caused by the delete are searched.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        main.findViewById(R.id.imgDone).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the file, broadcasts a media scan of its uri so MediaStore drops the
        // row, and finishes the screen.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(video.exists());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(video).equals(i.getData())));
        assertTrue(main.isFinishing());
    }
}
