/*
 * Drives the MP3 screen. Each resume rescans the folder VideoConvert writes to into the shared
 * static mp3_list, rebuilds the list adapter over it and re-applies the text in the search box.
 * Search edits reach the adapter through onSearch, which VideoList also uses. playSong plays an
 * entry of mp3_list through one static MediaPlayer that is reset before each new source, and two
 * buttons open VideoList and VidList.
 */
package rah.video.mp3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Lists, searches and plays the MP3s in the MP3 folder, and opens the two video lists.
 */
public class MainActivity extends Activity {

    /** The list the adapter shows and filter edits, so a row's position indexes it. */
    public static List<MP3> mp3_list = new ArrayList<MP3>();
    public static MediaPlayer mediaPlayer;
    ConvertListViewAdapter adapter;
    ListView list;
    EditText et_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        et_search = findViewById(R.id.et_search);
        // The lambda reads the adapter field when the text changes, so it uses whichever adapter
        // onResume built last; onResume runs before any typing can happen.
        onSearch(et_search, text -> adapter.filter(text));
        findViewById(R.id.btn_videos).setOnClickListener(v -> startActivity(new Intent(this, VideoList.class)));
        findViewById(R.id.btn_all_videos).setOnClickListener(v -> startActivity(new Intent(this, VidList.class)));
    }

    /** Re-reads the MP3 folder, so an MP3 made meanwhile shows on return. */
    @Override
    protected void onResume() {
        super.onResume();
        mp3_list.clear();
        File[] files = VideoConvert.mp3Folder().listFiles();
        if (files != null) {
            // File ordering compares paths, and all the files share one folder, so rows come out
            // in name order, e.g. Rain.mp3 before Sun.mp3.
            Arrays.sort(files);
            for (File file : files) {
                // Only names ending in lowercase .mp3 are listed; song.MP3 would be skipped.
                if (file.getName().endsWith(".mp3")) {
                    mp3_list.add(new MP3(file.getName(), Uri.fromFile(file).toString(), file.getAbsolutePath()));
                }
            }
        }
        adapter = new ConvertListViewAdapter(this, mp3_list);
        list.setAdapter(adapter);
        // Filtering at once keeps any search typed before leaving the screen in force after the
        // rebuild.
        adapter.filter(et_search.getText().toString());
    }

    /** Hands each change of the search box's text to filter. */
    static void onSearch(EditText search, Consumer<String> filter) {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.accept(s.toString());
            }
        });
    }

    public static void playSong(int position) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns a player that has already played to its idle state, so setDataSource
            // can be called on it again.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mp3_list.get(position).get_Original_Path());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.e("", "play" + e);
        }
    }
}
