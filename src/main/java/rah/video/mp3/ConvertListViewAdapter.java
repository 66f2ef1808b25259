/*
 * ListView adapter for MP3 entries that shows each name on alternating backgrounds and supports
 * case-insensitive name filtering. The constructor keeps the caller's list as the shown list, plus
 * a private copy of its starting contents. filter clears the shown list in place and refills it
 * from that copy, so the caller's list object is changed. Tapping a row calls
 * MainActivity.playSong with the row's position in the currently shown list, not in the full list.
 */
package rah.video.mp3;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConvertListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    private List<MP3> shownlist = null;
    /**
     * Snapshot of all entries taken at construction; filter refills from here, so entries added to
     * the caller's list later are dropped on the next filter.
     */
    private ArrayList<MP3> arraylist;

    public ConvertListViewAdapter(Context context, List<MP3> shownlist) {
        mContext = context;
        this.shownlist = shownlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<MP3>();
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
    public MP3 getItem(int position) {
        return shownlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates row_convert only when no recycled view is passed in; the holder is stored as
        // the tag so reused views skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_convert, null);

            holder.tv_movie = view.findViewById(R.id.tv_movie);
            holder.lnr_background = view.findViewById(R.id.lnr_background);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Even positions get white and odd positions the mp3_list_patti drawable; this runs on
        // every bind because recycled views keep their previous background.
        if(position%2==0){
            Log.e("","position  A"+position);
            holder.lnr_background.setBackgroundResource(android.R.color.white);
        }else{
            Log.e("","position  B"+position);
            holder.lnr_background.setBackgroundResource(R.drawable.mp3_list_patti);
        }
        // Set the results into TextViews
        holder.tv_movie.setText(shownlist.get(position).getName());



        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.e("", "Song Id" + position);
                MainActivity.playSong(position);
            }
        });

        return view;
    }

    /**
     * Example: filter("Ab") lowercases to "ab" and keeps a name like "Track ABC"; an empty string
     * restores all entries.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        shownlist.clear();
        if (charText.length() == 0) {
            shownlist.addAll(arraylist);
        } else {
            for (MP3 wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    shownlist.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
