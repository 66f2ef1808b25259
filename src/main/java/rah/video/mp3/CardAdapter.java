/*
 * RecyclerView adapter that lists every row of the shared cursor VideoList.ecursor as a card with
 * a thumbnail, a display name and a button. The constructor walks the cursor once from its first
 * row. For each row it builds a content URI from the _ID and stores it with the DISPLAY_NAME in a
 * Movie, so later cursor changes are not reflected. onBindViewHolder loads that URI as the
 * thumbnail through VideoList.imgLoader and wires the button to open VideoConvert with the URI as
 * the "path" extra.
 */
package rah.video.mp3;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * Static, so the list is shared across instances, and each new adapter replaces it with a
     * fresh list.
     */
    public static List<Movie> mItems;
    /**
     * Holds the last Movie built by the constructor; binding declares its own local instead of
     * reading this.
     */
    public static Movie movie;
    private Context context;

    public CardAdapter(Context context) {

        this.context=context;
        Log.e("","=======Card");
        mItems = new ArrayList<Movie>();

            // An empty cursor makes moveToFirst return false and leaves the list empty; the cursor
            // must already be open when the adapter is created.
            if (VideoList.ecursor .moveToFirst()) {

                do {

                    Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getLong(VideoList.ecursor ));

                    int TITLE = VideoList.ecursor .getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    String data_title = VideoList.ecursor .getString(TITLE);

                    Log.e("", "==Data==" + data_title);

                    movie  = new Movie();
                    movie.setName(uri.toString());
                    movie.set_Video_Name(data_title);
                    mItems.add(movie);

                } while (VideoList.ecursor .moveToNext());

            }

    }

    /**
     * Returns the row's _ID as a decimal string; getColumnIndexOrThrow throws
     * IllegalArgumentException if the cursor lacks that column.
     */
    private String getLong(Cursor cur) {
        int idx = cur .getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        return "" + cur .getLong(idx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {



        Log.e("","=======layout");
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_application, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // This local shadows the static field, so the click listener captures this row's item
        // rather than the last one built.
        final Movie movie = mItems.get(i);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.color.trans)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .delayBeforeLoading(100).displayer(new SimpleBitmapDisplayer())
                .build();
        viewHolder.tvMovie.setText(movie.get_Video_Name());
        VideoList.imgLoader.displayImage(movie.getName(), viewHolder.imgThumbnail,options);
        Log.e("","List==="+movie.getName());

        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("","thumb"+movie.getName());
                Log.e("","name"+movie.get_Video_Name());
                Intent in_video = new Intent(context, VideoConvert.class);
                Bundle b = new Bundle();
                b.putString("path",movie.getName());
                in_video.putExtras(b);
                context.startActivity(in_video);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("","Size"+mItems.size());
        return mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumbnail;
        public TextView tvMovie;
        public com.gc.materialdesign.views.Button btn;
        public ViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = itemView.findViewById(R.id.img_thumbnail);
            tvMovie = itemView.findViewById(R.id.tv_movie);
            btn=itemView.findViewById(R.id.buttonIcon);
        }
    }
}
