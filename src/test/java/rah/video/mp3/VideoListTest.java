/*
 * Tests VideoList and VidList against two real one-second videos, cat.mp4 and dog.mp4, which
 * ffmpeg renders into a temporary folder before each test. serve points MediaProvider at that
 * folder and registers it under the media authority, so the app's MediaStore queries list those
 * files. The tests check that the list, a card and a thumbnail each start VideoConvert with the
 * chosen video's content URI. VideoConvertTest reuses serve.
 */
package rah.video.mp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    static final String URI = "content://media/external/video/media/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File folder;

    @Before
    public void serveTwoVideos() throws Exception {
        folder = tmp.getRoot();
        serve(folder, "cat.mp4", "dog.mp4");
    }

    /** Makes short videos with ffmpeg in the folder and serves them through the MediaStore stand-in. */
    static void serve(File folder, String... names) throws Exception {
        for (String name : names) {
            // Each file gets a test-pattern video and a sine tone from ffmpeg's lavfi sources,
            // each one second long, so there is an audio stream to convert. -nostdin keeps ffmpeg
            // from reading the console.
            new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=d=1",
                    "-f", "lavfi", "-i", "sine=d=1", new File(folder, name).getPath()).inheritIO().start().waitFor();
        }
        // The folder is static and set before the provider is registered, so every later query
        // reads it.
        MediaProvider.folder = folder;
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void listsSearchesAndOpensTheChosenVideo() {
        VideoList activity = Robolectric.buildActivity(VideoList.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        RecyclerView cards = activity.findViewById(R.id.cards);
        EditText search = activity.findViewById(R.id.et_search);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, cards.getChildCount());

        search.setText("DO");
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // dog.mp4 sorts second, so its content URI ends in 2.
        assertEquals(URI + 2, intent.getStringExtra("path"));
        assertEquals(new File(folder, "dog.mp4").getAbsolutePath(), intent.getStringExtra("original_path"));
        assertEquals("dog.mp4", intent.getStringExtra("name"));

        search.setText("");
        assertEquals(2, list.getAdapter().getCount());
        // Cards follow name order, so the first card is cat.mp4, with id 1.
        cards.getChildAt(0).findViewById(R.id.buttonIcon).performClick();
        assertEquals(URI + 1, shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void vidListThumbnailOpensItsVideo() {
        VidList activity = Robolectric.buildActivity(VidList.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getChildCount());
        recycler.getChildAt(1).findViewById(R.id.img_thumbnail).performClick();
        assertEquals(URI + 2, shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
    }
}
