/*
 * Drives the slideshow editor under Robolectric with real ffmpeg. openEditor writes three 480x480
 * test frames, opens the editor on them and stores the activity every test uses. export picks an
 * effect and presses Done, openPanel opens a top-bar panel, drag sends a press-move-release
 * gesture, and seconds reads an output's length with ffprobe. The tests cover export lengths and
 * progress, a failing export, text and icon stickers, a logo-only command built directly, and a
 * song returned from the music screen. Robolectric time only moves through idle, which always
 * advances in 100 ms steps.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.SeekBarRangedView;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;
import com.dorvetor.videoslideshow.view.editor.StickerViewEdit;
import com.dorvetor.videoslideshow.view.music.Song;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SlideshowEditorTest {
    private MainActivity activity;

    /** Three 480x480 photos as the picker writes them, and the editor opened on them as the picker opens it. */
    @Before
    public void openEditor() {
        // AsyncTask bodies run inline, so export work happens during idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every source is reported as 20 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20_000, 0));
        ArrayList<String> photos = new ArrayList<>();
        String dir = VideoFileHelper.getAppDir();
        // -frames:v 3 with -start_number 0 writes 0.jpg, 1.jpg and 2.jpg, the exact paths listed
        // next.
        FFmpegRunner.INSTANCE.execute(new String[]{"-f", "lavfi", "-i", "testsrc=s=480x480", "-frames:v", "3", "-start_number", "0", dir + "/%d.jpg"});
        for (int i = 0; i < 3; i++) photos.add(dir + "/" + i + ".jpg");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.addFragment(R.id.frame_container, SlideshowEditorFragment.Companion.newInstance(photos, photos), "editor", true);
        idle(100);
    }

    /** In steps, so that a drawing pass never holds the editor's clock back to the end of a long one. */
    private static void idle(long ms) {
        // Rounds up to whole steps: idle(250) runs steps at 0, 100 and 200, which is 300 ms.
        for (long step = 0; step < ms; step += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static double seconds(String video) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video).start();
        // With csv=p=0 the first token is the bare duration in seconds.
        return Double.parseDouble(new Scanner(probe.getInputStream()).next());
    }

    /** Picks the effect at that place of the effect list, then exports. */
    private Fragment export(int effect) {
        RecyclerView effects = activity.findViewById(R.id.rcvEffects);
        // Scrolling binds the holder at that position first; for an item off screen,
        // findViewHolderForAdapterPosition could otherwise return null.
        effects.scrollToPosition(effect);
        idle(100);
        effects.findViewHolderForAdapterPosition(effect).itemView.performClick();
        activity.findViewById(R.id.imgDone).performClick();
        idle(100);
        // This is the preview when the export worked and still the editor when it failed.
        return activity.getCurrentFragment();
    }

    @Test
    public void defaultAndFadeExportsOpenThePreviewOnAVideoOfTheirLength() throws Exception {
        TextView progress = activity.findViewById(R.id.progress_success);
        Fragment preview = export(4);
        assertTrue(preview instanceof PreviewFragment);
        // The same three photos give 6 s with effect 4 here and 5 s with effect 3 below, each
        // within 0.3 s.
        assertEquals(6, seconds(preview.getArguments().getString("key_path")), 0.3);
        // The text reads like "73%"; with the sign stripped, a value above 50 shows progress was
        // reported during the run.
        assertTrue(Integer.parseInt(progress.getText().toString().replace("%", "")) > 50);

        // Back returns to the editor, so a second export runs on the same photos.
        activity.onBackPressed();
        idle(100);
        preview = export(3);
        assertEquals(5, seconds(preview.getArguments().getString("key_path")), 0.3);
    }

    @Test
    public void rectExportReportsFfmpegsFailure() {
        // Effect 8's ffmpeg run fails, so the editor stays current and the loading overlay is
        // hidden again.
        assertTrue(export(8) instanceof SlideshowEditorFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_loading).getVisibility());
    }

    private static void drag(View view, float fromX, float toX) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN goes at fromX, then MOVE and UP at toX, all at y 10 with zero event times.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, 10, 0));
        }
    }

    /** Opens the panel of that top icon. */
    private void openPanel(int index) {
        // Each top icon is a group whose first child takes the click; index 4 opens the text panel
        // and index 3 the icon panel.
        ViewGroup topIcons = activity.findViewById(R.id.linear_topview);
        ((ViewGroup) topIcons.getChildAt(index)).getChildAt(0).performClick();
        idle(100);
    }

    private Dialog openTextPopup() {
        openPanel(4);
        activity.findViewById(R.id.img_add_text).performClick();
        idle(100);
        // The text popup is the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textStickerShowsOnlyWithinItsTime() {
        Dialog popup = openTextPopup();
        popup.findViewById(R.id.hint_layout).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) input.findViewById(R.id.input_add_text)).setText("Hello");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        popup.findViewById(R.id.done).performClick();
        idle(100);

        ViewGroup stickers = activity.findViewById(R.id.rlMain);
        assertEquals(1, stickers.getChildCount());
        View sticker = stickers.getChildAt(0);
        // The row's range: from half of the slideshow (2.5 s of 5 s) to its end.
        SeekBarRangedView range = ((ViewGroup) activity.findViewById(R.id.linear_addText)).getChildAt(0).findViewById(R.id.ranger_bar_time);
        // Dragging from 0 to half the width moves the range start to the middle.
        drag(range, 0, range.getWidth() / 2f);
        // With the choreographer paused, no frame callbacks run during the playback idles below.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.imgPlay).performClick();
        // At 1 s of playback the sticker is before its 2.5 s start and hidden; 3 s later, at about
        // 4 s, it is inside its range and visible.
        idle(1000);
        assertEquals(View.GONE, sticker.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, sticker.getVisibility());
    }

    @Test
    public void anAddedStickerIsInEditAndTheStyledPlaceholderAddsNone() {
        Dialog popup = openTextPopup();
        // Styling only the placeholder and pressing Done must add no sticker.
        popup.findViewById(R.id.text_bold).performClick();
        popup.findViewById(R.id.done).performClick();
        idle(100);
        ViewGroup stickers = activity.findViewById(R.id.rlMain);
        assertEquals(0, stickers.getChildCount());

        openPanel(3);
        RecyclerView icons = activity.findViewById(R.id.recyclerview_icon_status);
        // Measure and layout bind holder 0 so it can be clicked.
        icons.measure(0, 0);
        icons.layout(0, 0, 1000, 200);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        StickerViewEdit sticker = (StickerViewEdit) stickers.getChildAt(0);
        // A tap on the delete handle at its top right corner removes it.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sticker.getBitmap().getWidth(), 0, 0));
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void logosWithoutMusicAreReadFromTheirOwnInputs() {
        ArrayList<String> photos = new ArrayList<>();
        String logo = VideoFileHelper.getAppDir() + "/0.jpg";
        ArrayList<LogoItem> logos = new ArrayList<>();
        logos.add(new LogoItem(0, 0, logo, 40, 40, true, 0, 1000));
        String out = VideoFileHelper.getDataFolder() + "/logos.mp4";
        // The photo list is empty and the music argument is null, so the built command has only
        // the logo input and must still exit with 0.
        ArrayList<String> command = new FFmpegCommandQueue().buildCommand(EditorBottomView.TransitionType.DEFAULT, photos, null, logos, new ArrayList<>(), out);
        assertEquals(0, FFmpegRunner.INSTANCE.execute(command.toArray(new String[0])));
    }

    @Test
    public void musicPickReachesTheEditor() {
        Fragment editor = activity.getCurrentFragment();
        activity.findViewById(R.id.linear_music).performClick();
        idle(100);
        Fragment music = activity.getCurrentFragment();
        assertTrue(music instanceof MusicFragment);
        // The music screen holds the editor as its target fragment, which is the route the result
        // takes back.
        assertSame(editor, music.getTargetFragment());

        Bundle extract = new Bundle();
        extract.putParcelable("key_music", new Song("1", null, "Artist", "Tone", "/music/tone.mp3", "tone.mp3", 20_000, 0, 20_000, false, false));
        // Stands in for the music screen returning: the Song goes in a Bundle under key_music,
        // inside an intent under key_extract, with the screen's own request code.
        music.getTargetFragment().onActivityResult(music.getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("key_extract", extract));
        // The editor's song label shows the file name field of the Song.
        assertEquals("tone.mp3", ((TextView) editor.requireView().findViewById(R.id.tv_nameSong)).getText().toString());
    }
}
