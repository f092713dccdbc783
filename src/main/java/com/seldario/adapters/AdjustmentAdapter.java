/*
 * Binds a list of DashItem entries to rows inflated from single_adjustment, each showing the
 * item's title and an icon. When showBitmap is true, every row's icon is replaced by the one
 * bitmap given to the constructor, so all rows preview the same image. RecyclerView's
 * onCreateViewHolder and onBindViewHolder calls are forwarded to createHolder and bindView.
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
import com.seldario.models.DashItem;

import java.util.List;

public class AdjustmentAdapter extends RecyclerView.Adapter {
    Bitmap bitmap;
    List<DashItem> items;
    Context context;
    Boolean showBitmap = false;

    public AdjustmentAdapter(Context context, List<DashItem> items, Boolean showBitmap, Bitmap bitmap) {
        this.context = context;
        this.items = items;
        this.showBitmap = showBitmap;
        this.bitmap = bitmap;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AdjustmentAdapter.AdjustmentViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AdjustmentAdapter.AdjustmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_adjustment, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((AdjustmentAdapter.AdjustmentViewHolder) holder, position);
    }

    /**
     * The resource icon is set first and is then overwritten by the bitmap only when showBitmap is
     * true; with false the row keeps its DashItem icon.
     */
    public void bindView(AdjustmentAdapter.AdjustmentViewHolder holder, final int position) {
        holder.label.setText(this.items.get(position).getTitle());
        holder.thumbnail.setImageResource(this.items.get(position).getIcon());
        if (showBitmap) {
            holder.thumbnail.setImageBitmap(bitmap);
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder built for one position
     * is reused only when that same position is bound again.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class AdjustmentViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView thumbnail;
        View card;

        /**
         * The label, thumbnail and card views are looked up once here, so binding does not search
         * the layout again.
         */
        public AdjustmentViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.textView);
            this.thumbnail = view.findViewById(R.id.imgv);
            this.card = view.findViewById(R.id.cv);
        }
    }
}
