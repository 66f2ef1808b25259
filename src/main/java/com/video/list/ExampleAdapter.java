/*
 * Feeds a RecyclerView one row per entry of the names list, each inflated from row_all_list and
 * bound twice: first with the name model at that position, then with the URI model at the same
 * position. The two lists are paired by index, so they must be built in the same order.
 */
package com.video.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import rah.video.mp3.R;

/**
 * Binds each video's name and thumbnail URI into a row_all_list ExampleViewHolder.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleViewHolder> {

    private final Context mContext;
    private final List<ExampleModel> mNames;
    private final List<ExampleModel2> mUris;

    public ExampleAdapter(Context context, List<ExampleModel> names, List<ExampleModel2> uris) {
        mContext = context;
        mNames = names;
        mUris = uris;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExampleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_all_list, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        holder.bind(mNames.get(position));
        holder.bind(mUris.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names list alone, so the URI list needs at least as many
        // entries.
        return mNames.size();
    }
}
