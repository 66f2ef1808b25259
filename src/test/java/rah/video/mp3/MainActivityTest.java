/*
 * Checks MainActivity end to end. Two empty MP3 files placed in the MP3 folder are listed, and a
 * search narrows the list and clearing it restores it. Clicking a row starts the media player on
 * that file, and the two buttons start VideoList and VidList.
 */
package rah.video.mp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsSearchesAndPlaysTheMp3s() throws Exception {
        File folder = VideoConvert.mp3Folder();
        folder.mkdirs();
        new File(folder, "Rain.mp3").createNewFile();
        File sun = new File(folder, "Sun.mp3");
        sun.createNewFile();
        // setup runs onCreate and onResume, so the files must exist before this line to be picked
        // up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        EditText search = activity.findViewById(R.id.et_search);
        assertEquals(2, list.getAdapter().getCount());

        // Mixed-case sUN still matches Sun.mp3, so the filter ignores case.
        search.setText("sUN");
        assertEquals(1, list.getAdapter().getCount());
        // The player needs media info registered for the source before prepare: here 1000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sun.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(DataSource.toDataSource(sun.getAbsolutePath()), shadowOf(MainActivity.mediaPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(MainActivity.mediaPlayer).getState());

        search.setText("");
        assertEquals(2, list.getAdapter().getCount());
        activity.findViewById(R.id.btn_videos).performClick();
        assertEquals(VideoList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_all_videos).performClick();
        assertEquals(VidList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
