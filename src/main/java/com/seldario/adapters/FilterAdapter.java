/*
 * Shows a list of filter previews that were computed earlier: the fields of each a_2 item fill the
 * thumbnail and the label of a singleitem_filter row.
 */
package com.seldario.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldario.R;
import com.zomato.photofilters.b.a_2;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<a_2> items;
    Context context;

    public FilterAdapter(List<a_2> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike the other adapters here, this one keeps the default single view type, so holders are
     * recycled across positions; both views are set on every bind, so a reused row never keeps a
     * previous item's image or text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        a_2 item = items.get(position);
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        holder.thumbnail.setImageBitmap(item.b);
        holder.label.setText(item.a);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singleitem_filter, viewGroup, false);
        return new FilterViewHolder(view);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView label;

        public FilterViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgv);
            label = view.findViewById(R.id.txt);
            // setTextSize with a bare number uses scaled pixels, so the label is 15sp and follows
            // the user's font scale.
            label.setTextSize(15);

        }
    }
}
