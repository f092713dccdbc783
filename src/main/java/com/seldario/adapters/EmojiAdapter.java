/*
 * Shows a grid of stickers given as drawable resource ids; when enabled, tapping one opens a
 * dialog to preview it and, if its series may be used, returns its id to the calling activity. The
 * series number from the constructor decides access: series 0 needs no check, and any other series
 * needs its PrefsManager value to contain "1". Choosing a sticker sets RESULT_OK with an id extra
 * and finishes the activity, so the context must be an Activity.
 */
package com.seldario.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldario.R;
import com.seldario.Utils.MessageHelper;
import com.seldario.preferences.PrefsManager;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter {
    List<Integer> items;
    Context context;
    Boolean enabled;
    PrefsManager prefs;
    int stickerSeries;

    /**
     * prefs and stickerSeries are set only when enabled is true; with false, prefs stays null and
     * stickerSeries stays 0, which holds up because clicks then never reach showEmojiDialog.
     */
    public EmojiAdapter(Context context, List<Integer> items, Boolean enabled, int i) {
        if (enabled) {
            prefs = new PrefsManager(context);
            stickerSeries = i;
        }
        this.context = context;
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public EmojiAdapter.EmojiViewHolder createHolder(ViewGroup parent, int viewType) {
        return new EmojiAdapter.EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((EmojiAdapter.EmojiViewHolder) holder, position);
    }

    public void bindView(EmojiAdapter.EmojiViewHolder holder, final int position) {

        // Glide loads the Integer as a drawable resource id, the same id later shown in the dialog
        // and returned to the caller.
        Glide.with(context).load(items.get(position)).into(holder.emojiView);
        holder.emojiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled)
                    showEmojiDialog(position);
            }
        });
    }

    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView emojiView;

        public EmojiViewHolder(View view) {
            super(view);
            emojiView = view.findViewById(R.id.imageView);
        }
    }

    /**
     * The dialog shows the same resource as the tapped cell; dismiss only closes it, while usethis
     * closes it before the access check, so a refused sticker leaves the grid open with just a
     * message.
     */
    private void showEmojiDialog(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.dialog_layout, null);
        builder.setView(dialoglayout);
        ImageView emojiDialogView = dialoglayout.findViewById(R.id.emjicon);
        emojiDialogView.setImageResource(items.get(pos));
        AppCompatButton dismissView = dialoglayout.findViewById(R.id.dismiss);
        AppCompatButton send = dialoglayout.findViewById(R.id.usethis);
        final AlertDialog dialog = builder.create();
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent;
                // Example: with stickerSeries 2, the value stored under key "2" must contain "1";
                // otherwise the message is shown and the method returns before any result is set.
                if (stickerSeries == 0) {
                    intent = new Intent();
                } else {
                    // stickers of a paid series are usable only once the series is unlocked
                    if (prefs.getValue(String.valueOf(stickerSeries)).contains("1")) {
                        intent = new Intent();
                    } else {

                        MessageHelper.messages.show(context,"Please note down you can use this sticker after purchasing this sticker series");
                        return;
                    }
                }
                // The id extra carries the drawable resource id; the activity finishes right after
                // setResult, which hands that result to whoever started it.
                intent.putExtra("id", items.get(pos));
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        dialog.setCancelable(false);
        dialog.show();
    }
}
