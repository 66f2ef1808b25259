/*
 * Builds the video screen from one MediaStore query. videos turns each row into an AllListFile of
 * name, content URI and file path. ListViewAdapter shows these in a searchable list, while
 * CardAdapter shows cards in a horizontal row. Search text goes through MainActivity.onSearch to
 * the list adapter only. CallIntent starts VideoConvert with the three values under the extra keys
 * VideoConvert reads.
 */
package rah.video.mp3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos: cards above a searchable list. A tap on either opens VideoConvert.
 */
public class VideoList extends Activity {

    public static Cursor ecursor;
    public static ImageLoader imgLoader;
    ListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        imgLoader = imageLoader(this);
        adapter = new ListViewAdapter(this, videos(this));
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        RecyclerView cards = findViewById(R.id.cards);
        cards.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cards.setAdapter(new CardAdapter(this));
        MainActivity.onSearch((EditText) findViewById(R.id.et_search), text -> adapter.filter(text));
    }

    /** The app's one image loader, initialised on first use. */
    static ImageLoader imageLoader(Context context) {
        // ImageLoader is a single shared instance, so it is initialised only on the first call,
        // with the application context so it does not keep this activity. Later calls just return
        // it.
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    /** Queries the device's videos into ecursor, each as (name, content URI, file path). */
    static List<AllListFile> videos(Context context) {
        // The projection order fixes the indexes read below: 0 is _ID, 1 is DISPLAY_NAME and 2 is
        // DATA.
        ecursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA},
                null, null, null);
        List<AllListFile> files = new ArrayList<AllListFile>();
        // When the query returns no rows, an empty list is returned.
        if (ecursor.moveToFirst()) {
            do {
                Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + ecursor.getLong(0));
                files.add(new AllListFile(ecursor.getString(1), uri.toString(), ecursor.getString(2)));
            } while (ecursor.moveToNext());
        }
        return files;
    }

    public void CallIntent(String path, String original_path, String name) {
        Intent in_video = new Intent(this, VideoConvert.class);
        in_video.putExtra("path", path);
        in_video.putExtra("original_path", original_path);
        in_video.putExtra("name", name);
        startActivity(in_video);
    }
}
