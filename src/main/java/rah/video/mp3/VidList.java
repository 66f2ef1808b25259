/*
 * Builds the all-videos screen once, in onCreate. It fetches the shared image loader into
 * imgLoader, then queries the device's videos through VideoList.videos. Each video is split into a
 * name model and a URI model, held in two lists filled in the same order. ExampleAdapter pairs
 * those lists by index in a vertical RecyclerView.
 */
package rah.video.mp3;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.video.list.ExampleAdapter;
import com.video.list.ExampleModel;
import com.video.list.ExampleModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos as rows of name and thumbnail; a tap on a thumbnail opens VideoConvert.
 */
public class VidList extends Activity {

    public static ImageLoader imgLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_list);
        imgLoader = VideoList.imageLoader(this);
        List<ExampleModel> names = new ArrayList<ExampleModel>();
        List<ExampleModel2> uris = new ArrayList<ExampleModel2>();
        for (AllListFile file : VideoList.videos(this)) {
            names.add(new ExampleModel(file.getFile_name()));
            uris.add(new ExampleModel2(file.getFile_Content_path()));
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(new ExampleAdapter(this, names, uris));
    }
}
