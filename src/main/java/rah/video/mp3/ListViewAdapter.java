/*
 * ListView adapter for AllListFile entries. Each row shows the file name on an alternating
 * background plus a thumbnail loaded from the content path, and the list can be narrowed by a
 * case-insensitive name filter. As in ConvertListViewAdapter, it keeps the caller's list as the
 * shown list plus a copy made at construction, and filter rewrites the shown list in place. A row
 * tap passes the entry's content path, original path and name to VideoList.CallIntent, which
 * requires the context to be a VideoList.
 */
package rah.video.mp3;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    private List<AllListFile> shownlist = null;
    /**
     * Full set of entries copied at construction and used by filter as its source.
     */
    private ArrayList<AllListFile> arraylist;

    public ListViewAdapter(Context context, List<AllListFile> shownlist) {
        mContext = context;
        this.shownlist = shownlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<AllListFile>();
        this.arraylist.addAll(shownlist);
    }

    public class ViewHolder {
        TextView tv_movie;
        TextView country;
        TextView population;
        LinearLayout lnr_background;
        ImageView img_thumbnail;
    }

    @Override
    public int getCount() {
        return shownlist.size();
    }

    @Override
    public AllListFile getItem(int position) {
        return shownlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A holder is created and tagged only for newly inflated rows; recycled rows reuse the one
        // in their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_all_list, null);

            holder.tv_movie = view.findViewById(R.id.tv_movie);
            holder.img_thumbnail=view.findViewById(R.id.img_thumbnail);
            holder.lnr_background = view.findViewById(R.id.lnr_background);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Log.e("","===Item"+position);
        // Set on every bind because recycled views keep their earlier background; even rows are
        // white, odd rows use mp3_list_patti.
        if(position%2==0){
            Log.e("","position  A"+position);
            holder.lnr_background.setBackgroundResource(android.R.color.white);
        }else{
            Log.e("","position  B"+position);
            holder.lnr_background.setBackgroundResource(R.drawable.mp3_list_patti);
        }
        // Set the results into TextViews
        holder.tv_movie.setText(shownlist.get(position).getFile_name());
        // Memory and disk caching, power-of-two downsampling, a transparent placeholder for an
        // empty URI and a 100 ms delay before loading.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.color.trans)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .delayBeforeLoading(100).displayer(new SimpleBitmapDisplayer())
                .build();

        VideoList.imgLoader.displayImage(shownlist.get(position).getFile_Content_path(), holder.img_thumbnail,options);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Values are read from shownlist at click time using the captured position, so
                // after a filter they come from whatever entry is now at that index. The cast
                // below throws ClassCastException unless mContext is a VideoList.
                String path=shownlist.get(position).getFile_Content_path();
                String original_path=shownlist.get(position).getFile_Original_path();
                String name=shownlist.get(position).getFile_name();

                ((VideoList)mContext).CallIntent(path,original_path,name);
            }
        });

        return view;
    }

    /**
     * Example: filter("") restores every entry, while filter("MP4") keeps names containing "mp4"
     * in any letter case.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        shownlist.clear();
        if (charText.length() == 0) {
            shownlist.addAll(arraylist);
        } else {
            for (AllListFile wp : arraylist) {
                if (wp.getFile_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                    shownlist.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
