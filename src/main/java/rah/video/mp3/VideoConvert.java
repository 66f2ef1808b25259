/*
 * Takes the chosen video from the intent extras and shows its name. It prefers the file path and
 * name passed in and otherwise looks both up from the content URI in path. On Convert, ffmpeg runs
 * on a background thread and writes an MP3 into mp3Folder. On success the UI thread shows the
 * output path and opens MainActivity, whose onResume rescans that folder; on failure it shows the
 * failed message.
 */
package rah.video.mp3;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * Shows the chosen video and converts it to an MP3 in the MP3 folder through FFmpegcmd.
 */
public class VideoConvert extends Activity {

    String path;
    String original_path;
    String name;

    /** Where the MP3s are written, and what MainActivity lists. */
    public static File mp3Folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "VideoToMp3");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_convert);
        path = getIntent().getStringExtra("path");
        original_path = getIntent().getStringExtra("original_path");
        name = getIntent().getStringExtra("name");
        // When either extra is missing, both are read from the first row of a query on the content
        // URI; an empty result leaves them unchanged.
        if (original_path == null || name == null) {
            Cursor cursor = getContentResolver().query(Uri.parse(path), new String[] {
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME}, null, null, null);
            if (cursor.moveToFirst()) {
                original_path = cursor.getString(0);
                name = cursor.getString(1);
            }
            cursor.close();
        }
        ((TextView) findViewById(R.id.tv_movie)).setText(name);
        findViewById(R.id.btn_convert).setOnClickListener(v -> convert());
    }

    /** Runs ffmpeg off the main thread; the MP3 takes the video's name with the .mp3 extension. */
    void convert() {
        File folder = mp3Folder();
        // Creates the folder and any missing parents so ffmpeg has somewhere to write.
        folder.mkdirs();
        // The regex drops the last dot and what follows it: clip.mp4 becomes clip.mp3, my.clip.mkv
        // becomes my.clip.mp3, and a name with no dot just gains .mp3.
        File mp3 = new File(folder, name.replaceFirst("\\.[^.]*$", "") + ".mp3");
        new Thread(() -> {
            // -y overwrites an MP3 of the same name and -vn drops the video stream; a result of
            // zero counts as success.
            int result = FFmpegcmd.videoToMp3("ffmpeg", "-y", "-i", original_path, "-vn", mp3.getAbsolutePath());
            runOnUiThread(() -> {
                if (result == 0) {
                    Toast.makeText(this, getString(R.string.converted, mp3.getAbsolutePath()), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Toast.makeText(this, R.string.failed, Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }
}
