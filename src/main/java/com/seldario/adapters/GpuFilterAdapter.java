/*
 * Builds live filter previews: each row takes its label from names and shows the source bitmap run
 * through the filter that FilterHelper sets up for that position on a shared GPUImage. Filtering
 * runs inside bindView on the calling thread, and Glide then displays the result. The names list
 * and FilterHelper's handling of positions must stay in the same order, or a preview will not
 * match its name.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldario.R;
import com.seldario.Utils.FilterHelper;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class GpuFilterAdapter extends RecyclerView.Adapter {
    Bitmap bitmap;
    List<String> names;
    Context context;
    GPUImage gpuImage;
    RequestOptions options;

    public GpuFilterAdapter(Context context, List<String> names, Bitmap bitmap) {
        options = new RequestOptions().placeholder(R.drawable.demo).centerCrop();
        this.context = context;
        this.names = names;
        this.bitmap = bitmap;
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    public GpuFilterAdapter.GpuFilterViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GpuFilterAdapter.GpuFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singleitem_filter, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((GpuFilterAdapter.GpuFilterViewHolder) holder, position);
    }

    /**
     * gpuImage is the adapter-wide instance from the most recently created holder; applyFilter
     * configures it for this position, and getBitmapWithFilterApplied then renders a new bitmap
     * from the unchanged source.
     */
    public void bindView(GpuFilterAdapter.GpuFilterViewHolder holder, final int position) {
        holder.label.setText(names.get(position));
        FilterHelper.applyFilter(position, context, gpuImage);
        Glide.with(context).load(gpuImage.getBitmapWithFilterApplied(bitmap)).into(holder.preview);

    }

    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class GpuFilterViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView preview;

        public GpuFilterViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.txt);
            label.setTextSize(15);
            // Creating a holder replaces the shared gpuImage; bindView depends on at least one
            // holder existing, which RecyclerView ensures by creating holders before binding them.
            gpuImage = new GPUImage(context);
            preview = view.findViewById(R.id.imgv);
        }
    }
}
