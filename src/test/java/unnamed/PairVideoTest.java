/*
 * Tests the pair-video flow on two real clips, 2 s and 3 s, that setUp renders with FFmpegRunner
 * and registers in one album of the fake media store. open starts MainActivity with the pair-video
 * extra, and pick taps the album, the chosen videos and Next. join marks which clips have audio in
 * the shadow metadata retriever, presses Done in the edit list and waits for the preview. It then
 * checks the joined file's folder and its 5 s length with ffprobe. Other tests cover a video with
 * no album name and a pick that is too small.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.FakeMediaStore;
import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PairVideoTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Filled in setUp: index 0 is the 2 s clip, index 1 the 3 s clip.
     */
    private final String[] videos = new String[2];

    @Before
    public void setUp() {
        FakeMediaStore.install();
        videos[0] = temp.getRoot() + "/a.mp4";
        videos[1] = temp.getRoot() + "/b.mp4";
        // execute returns ffmpeg's exit code, and 0 means the clip was written; -shortest ends the
        // file with the shorter of picture and tone, both 2 s here.
        assertEquals(0, FFmpegRunner.INSTANCE.execute(new String[]{"-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=2",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p", videos[0]}));
        assertEquals(0, FFmpegRunner.INSTANCE.execute(new String[]{"-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=3",
                "-f", "lavfi", "-i", "sine=duration=3", "-shortest", "-pix_fmt", "yuv420p", videos[1]}));
        for (int i = 0; i < 2; i++) {
            // DURATION is milliseconds as text: 2000 for clip 0 and 3000 for clip 1, matching the
            // rendered lengths.
            FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, videos[i],
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera", MediaStore.Video.Media.DURATION, String.valueOf(2000 + 1000 * i));
        }
    }

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "key_pair_video")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the pair-video picker, taps the album, then the videos at these positions, then Next. */
    private MainActivity pick(int... picks) {
        MainActivity activity = open();
        RecyclerView folders = activity.findViewById(R.id.rcv_folder);
        folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_effects).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int pick : picks) {
            // After the album tap the list holds the album's videos, so each entry in picks is a
            // video position.
            folders.findViewHolderForAdapterPosition(pick).itemView.findViewById(R.id.img_folder).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.view_boder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Joins the two videos from the edit list; returns the file the preview opens on. */
    private File join(boolean bothWithAudio) throws Exception {
        // Clip 0 is always reported as having audio and clip 1 only when bothWithAudio is set, so
        // join(false) pairs a clip with sound and one reported without.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(videos[0]), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        if (bothWithAudio) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(videos[1]), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }
        FragmentManager fragments = pick(0, 1).getSupportFragmentManager();
        fragments.findFragmentByTag("EditListVideoFragment").requireView().findViewById(R.id.imgDone).performClick();
        // The join runs ffmpeg in the background; the loop polls in 50 ms looper steps, for at
        // most 60 s, until the preview appears.
        for (long end = System.currentTimeMillis() + 60000; fragments.findFragmentByTag("PreviewFragment") == null
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Fragment preview = fragments.findFragmentByTag("PreviewFragment");
        File joined = new File(preview.requireArguments().getString("key_path"));
        assertEquals(VideoFileHelper.getTrimPairFolder(), joined.getParent());
        // 2 s plus 3 s gives 5 s, within a 0.2 s tolerance.
        assertEquals(5.0, Double.parseDouble(probe(joined, "format=duration")), 0.2);
        return joined;
    }

    private static String probe(File file, String entries) throws Exception {
        // csv=p=0 prints bare values one per line, so stream=codec_type gives a result such as
        // "video\naudio".
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }

    @Test
    public void joinsAVideoWithAudioAndOneWithoutIntoOneVideo() throws Exception {
        // With clip 1 reported silent, the joined file has a video stream only.
        assertEquals("video", probe(join(false), "stream=codec_type"));
    }

    @Test
    public void joinsTwoVideosWithAudioKeepingTheSound() throws Exception {
        assertEquals("video\naudio", probe(join(true), "stream=codec_type"));
    }

    @Test
    public void aVideoWithNoAlbumNameIsListedInAnAlbumOfItsOwn() {
        // A second row for clip 1 with a null album name should appear as an album of its own, so
        // the list shows two albums: Camera and this one.
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, videos[1],
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, null, MediaStore.Video.Media.DURATION, "3000");
        assertEquals(2, ((RecyclerView) open().findViewById(R.id.rcv_folder)).getAdapter().getItemCount());
    }

    @Test
    public void nextWithOneVideoOnlyToasts() {
        // One video is too few: Next shows the select_video_size toast and opens no edit list.
        MainActivity activity = pick(0);
        assertEquals(activity.getString(R.string.select_video_size),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EditListVideoFragment"));
    }
}
