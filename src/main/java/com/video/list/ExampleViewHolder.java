/*
 * Recycler row holder that either shows a text label or loads a thumbnail image, and opens
 * VideoConvert when the thumbnail is tapped. bind(ExampleModel) only sets the label.
 * bind(ExampleModel2) records the model's text as the URI and hands it to the shared
 * VidList.imgLoader for display. The click listener is attached once in the constructor but reads
 * mUri at click time, so a tap sends whichever URI was bound last. Before any bind(ExampleModel2)
 * the "path" extra is null.
 */
package com.video.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import rah.video.mp3.R;
import rah.video.mp3.VidList;
import rah.video.mp3.VideoConvert;

/**
 * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
 */
public class ExampleViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvText;

    public Context context;
    public final ImageView img_thumbnail;
    /**
     * Last URI given to bind(ExampleModel2); it stays null until that call and is overwritten each
     * time the holder is rebound.
     */
    private String mUri;
    public ExampleViewHolder(View itemView, final Context context) {
        super(itemView);
        this.context=context;
        tvText = itemView.findViewById(R.id.tv_movie);
        img_thumbnail=itemView.findViewById(R.id.img_thumbnail);

        img_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("","name");
                Log.e("","video thumb path");

                Intent in_video = new Intent(context, VideoConvert.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is not
                // an Activity, such as an application context.
                in_video.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in_video.putExtra("path", mUri);
                context.startActivity(in_video);
            }
        });
    }

    public void bind(ExampleModel model) {
        tvText.setText(model.getText());
    }

    public void bind(ExampleModel2 model) {
        // New options are built on every bind. Images are cached in memory and on disk and decoded
        // at a power-of-two sample size. An empty URI shows the transparent color resource, and
        // loading starts after a 100 ms delay.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.color.trans)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .delayBeforeLoading(100).displayer(new SimpleBitmapDisplayer())
                .build();

        mUri = model.getText();
        VidList.imgLoader.displayImage(model.getText(), img_thumbnail,options);

    }
}
