/*
 * Tests the studio list of made videos. The video helper creates an empty file in the data folder
 * and registers it in the fake media store with a title, a 5 s duration and a noon capture time on
 * a given day. studio opens MainActivity on the studio screen and returns the adapter's items,
 * with day headers mixed in among the videos. row lays the list out so that every holder exists.
 * The tests check day grouping, opening the preview from a row, and deleting selected videos.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.FakeMediaStore;
import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudioFragmentTest {
    private MainActivity activity;

    private static File video(String name, int day) throws Exception {
        File file = new File(VideoFileHelper.getDataFolder(), name);
        // createNewFile returns false if the file already exists, so a file left from an earlier
        // run fails the test here.
        assertTrue(file.createNewFile());
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, file.getPath(),
                MediaStore.Video.Media.TITLE, name, MediaStore.Video.Media.DURATION, "5000", MediaStore.Video.Media.DATE_TAKEN,
                String.valueOf(new GregorianCalendar(2024, 0, day, 12, 0).getTimeInMillis()));
        return file;
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.rcvStudio);
        list.measure(0, 0);
        // A 4000-pixel-tall window binds every row of these short lists.
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private List<Object> studio() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", "key_studio")).setup().get();
        return ((StudioFragment) activity.getCurrentFragment()).getAdapter().getItems();
    }

    @Test
    public void listsTheMadeVideosByDayAndATapOpensThePreview() throws Exception {
        FakeMediaStore.install();
        File a = video("a.mp4", 10);
        video("b.mp4", 10);
        video("c.mp4", 12);
        // This row is outside the data folder and has no capture time; five items means two
        // headers and three videos, so it is left out.
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, "/camera/d.mp4",
                MediaStore.Video.Media.DURATION, "5000");

        List<Object> items = studio();
        // Every cursor the fake store handed out must be closed by the time the list has loaded.
        assertTrue(FakeMediaStore.allClosed());
        assertEquals(5, items.size());
        // Items run: day-10 header, a, b, day-12 header, c; headers read day/month/year.
        assertEquals("10/01/2024", ((HeaderItem) items.get(0)).getName());
        assertEquals(a.getPath(), ((com.dorvetor.videoslideshow.view.video.model.VideoModel) items.get(1)).path);
        assertEquals("12/01/2024", ((HeaderItem) items.get(3)).getName());

        row(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof PreviewFragment);
        assertEquals(a.getPath(), activity.getCurrentFragment().getArguments().getString("key_path"));
    }

    @Test
    public void selectedVideosAreDeleted() throws Exception {
        FakeMediaStore.install();
        File a = video("a.mp4", 10);
        File b = video("b.mp4", 10);
        File c = video("c.mp4", 12);
        studio();

        // A long click on a enters select mode with a selected.
        row(1).itemView.performLongClick();
        // The delete icon on the day-12 header at position 3 selects that day's video, c.
        row(3).itemView.findViewById(R.id.imgDeleteDays).performClick();
        activity.findViewById(R.id.imgDone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes a and c and leaves b.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        StudioAdapter adapter = ((StudioFragment) activity.getCurrentFragment()).getAdapter();
        // Only b and its day header remain, and select mode has ended.
        assertEquals(2, adapter.getItems().size());
        assertFalse(adapter.getSelectMode());
    }
}
