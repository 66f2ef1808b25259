/*
 * Runs VideoConvert with a real ffmpeg. A video made in a temporary folder and served through
 * MediaProvider is converted, both with and without the path and name extras. A text file named as
 * a video must fail. Each case clicks Convert and polls for the Toast, because the work runs on a
 * background thread.
 */
package rah.video.mp3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoConvertTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Every case writes or expects clip.mp3, named from clip.mp4 by VideoConvert's extension swap.
     */
    File mp3 = new File(VideoConvert.mp3Folder(), "clip.mp3");

    /** Opens VideoConvert with the intent, presses Convert and waits for the Toast it shows. */
    String convert(Intent intent) throws Exception {
        VideoConvert activity = Robolectric.buildActivity(VideoConvert.class, intent).setup().get();
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.tv_movie)).getText().toString());
        activity.findViewById(R.id.btn_convert).performClick();
        // Polls up to 600 times at 50 ms, about 30 s in all. Each pass idles the main looper so
        // the Toast posted from the worker thread gets shown.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    Intent intent() {
        // URI + 1 is the content URI of the first served file, since MediaProvider numbers files
        // from 1 in name order.
        return new Intent(app, VideoConvert.class).putExtra("path", VideoListTest.URI + 1);
    }

    ListView mp3List() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list);
    }

    @Test
    public void convertsTheVideoToAnMp3ThatIsListed() throws Exception {
        VideoListTest.serve(tmp.getRoot(), "clip.mp4");
        assertEquals(app.getString(R.string.converted, mp3.getAbsolutePath()),
                convert(intent().putExtra("original_path", new File(tmp.getRoot(), "clip.mp4").getPath()).putExtra("name", "clip.mp4")));
        byte[] head = new byte[3];
        new FileInputStream(mp3).read(head);
        // The first three bytes must be the ID3 tag header that opens the written MP3.
        assertArrayEquals("ID3".getBytes(), head);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A fresh MainActivity rescans the folder, so the converted file is its first row.
        assertEquals("clip.mp3", ((MP3) mp3List().getAdapter().getItem(0)).getName());
    }

    @Test
    public void findsTheVideoFromItsContentUriAlone() throws Exception {
        VideoListTest.serve(tmp.getRoot(), "clip.mp4");
        assertEquals(app.getString(R.string.converted, mp3.getAbsolutePath()), convert(intent()));
    }

    @Test
    public void reportsAFailedConversion() throws Exception {
        File text = tmp.newFile("clip.mp4");
        Files.write(text.toPath(), "not a video".getBytes());
        assertEquals(app.getString(R.string.failed), convert(intent().putExtra("original_path", text.getPath()).putExtra("name", "clip.mp4")));
        // No MP3 may be left in the folder after a failed run.
        assertEquals(0, mp3List().getAdapter().getCount());
    }
}
