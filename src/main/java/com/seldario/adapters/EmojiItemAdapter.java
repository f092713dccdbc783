/*
 * Lists sticker series as rows with an icon and a title, marking each as owned or for sale from
 * PrefsManager. Row 0 is always shown as open. Every other row reads the value stored under its
 * own position as a string, the same form of key EmojiAdapter reads for a series, and shows a
 * price with a download icon while that value is empty.
 */
package com.seldario.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldario.R;
import com.seldario.models.DashItem;
import com.seldario.preferences.PrefsManager;

import java.util.List;

public class EmojiItemAdapter extends RecyclerView.Adapter {
    List<DashItem> items;
    Context context;
    PrefsManager prefs;

    public EmojiItemAdapter(Context context, List<DashItem> items, PrefsManager prefs) {
        this.prefs = prefs;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public EmojiItemAdapter.EmojiItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new EmojiItemAdapter.EmojiItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singleitem_emojiadp, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((EmojiItemAdapter.EmojiItemViewHolder) holder, position);
    }

    public void bindView(EmojiItemAdapter.EmojiItemViewHolder holder, final int position) {
        holder.emojiImage.setImageResource(items.get(position).getIcon());
        holder.titleText.setText(items.get(position).getTitle());
        // Position 0 never reads prefs, so the first series always shows the forward arrow and
        // hides the price and the download icon.
        if (position == 0) {
            holder.rupeeText.setVisibility(View.GONE);
            holder.forwardIcon.setVisibility(View.VISIBLE);
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            // Any non-empty stored value counts as owned here. Example: row 3 reads key "3"; an
            // empty string shows getRupee() as the price, and anything else shows the forward
            // arrow.
            if (prefs.getValue(String.valueOf(position)).isEmpty()) {
                holder.forwardIcon.setVisibility(View.GONE);
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.rupeeText.setVisibility(View.VISIBLE);
                holder.rupeeText.setText(items.get(position).getRupee());

            } else {
                // Each branch sets all three views, so a row that rebinds after its key is stored
                // switches from price to forward arrow.
                holder.forwardIcon.setVisibility(View.VISIBLE);
                holder.downloadIcon.setVisibility(View.GONE);
                holder.rupeeText.setVisibility(View.GONE);
            }
        }

    }

    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class EmojiItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView emojiImage, forwardIcon, downloadIcon;
        AppCompatTextView titleText, rupeeText;

        public EmojiItemViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title);
            rupeeText = view.findViewById(R.id.rupe);
            emojiImage = view.findViewById(R.id.emj);
            forwardIcon = view.findViewById(R.id.forward);
            downloadIcon = view.findViewById(R.id.download);
        }
    }
}
