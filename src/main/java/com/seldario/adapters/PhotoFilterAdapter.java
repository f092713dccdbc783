/*
 * Shows filter thumbnails that were prepared before the adapter was built: the fields of each a_2
 * item are set straight onto the preview image and the label of a singleitem_filter row. No
 * filtering happens while binding, so scrolling only swaps in bitmaps that already exist.
 */
package com.seldario.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldario.R;
import com.zomato.photofilters.b.a_2;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class PhotoFilterAdapter extends RecyclerView.Adapter {
    Bitmap bitmap;
    Context context;
    private List<a_2> items;
    GPUImage gpuImage;

    public PhotoFilterAdapter(Context context, Bitmap bitmap, List<a_2> items) {
        this.items = items;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public PhotoFilterAdapter.PhotoFilterViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PhotoFilterAdapter.PhotoFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singleitem_filter, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((PhotoFilterAdapter.PhotoFilterViewHolder) holder, position);
    }

    /**
     * The item is read once and both views are set from it; getItemViewType returns the position,
     * so each row gets its own holder.
     */
    public void bindView(PhotoFilterAdapter.PhotoFilterViewHolder holder, final int position) {

        final a_2 item = items.get(position);
        holder.preview.setImageBitmap(item.b);
        holder.label.setText(item.a);

    }

    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class PhotoFilterViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView preview;

        public PhotoFilterViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.txt);
            // The label is set to 15sp, matching the other filter rows that use singleitem_filter.
            label.setTextSize(15);
            gpuImage = new GPUImage(context);
            preview = view.findViewById(R.id.imgv);
        }
    }
}
