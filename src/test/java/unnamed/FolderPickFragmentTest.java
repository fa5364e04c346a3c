/*
 * Exercises the photo picker that MainActivity opens for the slideshow extra. setUp draws three
 * solid-colour PNGs of different shapes into a temporary folder and registers them in the fake
 * media store under one album. pick taps the album, then the chosen photos, then Next. One test
 * waits for the editor and checks that each picked photo became a 480x480 JPEG frame, in tap
 * order. The other checks that a single photo only raises a toast.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Native graphics: the frames are really decoded, drawn and encoded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FolderPickFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Red, green and blue as 0xRRGGBB; entry i fills photo i, and the frame check compares centre
     * pixels against these.
     */
    private final int[] colors = {0xFF0000, 0x00FF00, 0x0000FF};

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
        // The editor the picker opens plays its music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20_000, 0));
        // Landscape, portrait and square sources, so every frame being 480x480 shows the output
        // size does not follow the source shape.
        int[][] sizes = {{640, 480}, {300, 500}, {800, 800}};
        for (int i = 0; i < 3; i++) {
            BufferedImage image = new BufferedImage(sizes[i][0], sizes[i][1], BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(colors[i]));
            graphics.fillRect(0, 0, sizes[i][0], sizes[i][1]);
            File file = temp.newFile(i + ".png");
            ImageIO.write(image, "png", file);
            // All three rows share one album name, so the picker lists a single album at position
            // 0.
            FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data", file.getPath(), "bucket_display_name", "Camera");
        }
    }

    /** Opens the photo picker, taps the album, then the photos at these positions, then Next. */
    private MainActivity pick(int... photos) {
        // The "from" extra is what routes the activity to this picker.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "key_slideshow")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folders = activity.findViewById(R.id.rcv_folder);
        // After the album tap, the same rcv_folder list holds that album's photos, so the
        // positions in the loop below index photos.
        folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_effects).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int photo : photos) {
            // Selection follows tap order, so pick(1, 0, 2) selects green, then red, then blue.
            folders.findViewHolderForAdapterPosition(photo).itemView.findViewById(R.id.img_folder).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // There is no idle after Next, so each caller idles or polls itself.
        activity.findViewById(R.id.view_boder).performClick();
        return activity;
    }

    @Test
    public void nextWritesThePickedPhotosInOrderAsFramesAndOpensTheEditor() throws Exception {
        FragmentManager fragments = pick(1, 0, 2).getSupportFragmentManager();
        // Frames are written in the background; the loop polls in 50 ms looper steps, for at most
        // 20 s of wall time, until the editor fragment appears.
        for (long end = System.currentTimeMillis() + 20000; fragments.findFragmentByTag("SlideshowEditorFragment") == null
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(fragments.findFragmentByTag("SlideshowEditorFragment"));
        // Frame i should come from photo order[i]; 0.jpg comes from photo 1, so its centre should
        // be green.
        int[] order = {1, 0, 2};
        for (int i = 0; i < 3; i++) {
            BufferedImage frame = ImageIO.read(new File(VideoFileHelper.getAppDir(), i + ".jpg"));
            assertEquals(480, frame.getWidth());
            assertEquals(480, frame.getHeight());
            // JPEG is lossy, so the centre pixel is compared by its summed channel difference,
            // which must stay under 60, not by exact equality.
            Color center = new Color(frame.getRGB(240, 240));
            Color expected = new Color(colors[order[i]]);
            assertTrue(Math.abs(center.getRed() - expected.getRed()) + Math.abs(center.getGreen() - expected.getGreen())
                    + Math.abs(center.getBlue() - expected.getBlue()) < 60);
        }
        // No fourth frame exists, so only the three picked photos were written.
        assertFalse(new File(VideoFileHelper.getAppDir(), "3.jpg").exists());
    }

    @Test
    public void nextWithOnePhotoOnlyToasts() {
        // One photo is too few: Next shows the select_photo_size toast, and the picker stays in
        // place with no editor added.
        MainActivity activity = pick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.select_photo_size),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SlideshowEditorFragment"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FolderPickFragment"));
    }
}
