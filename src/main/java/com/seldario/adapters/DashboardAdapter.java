/*
 * Shows the home menu: each DashItem becomes a card with its title and icon, and tapping a card
 * opens the screen tied to that card's position. Actions are chosen by index alone, so the order
 * of the items list must match the switch in bindView. Icons are loaded through Glide, and the
 * click listener keeps the position it was given at bind time. Several cards open the same
 * activity and differ only in a boolean extra added to the intent.
 */
package com.seldario.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seldario.R;
import com.seldario.Utils.MessageHelper;
import com.seldario.Views.Activity.Custmization.AdjustmentActivity;
import com.seldario.Views.Activity.Custmization.DrawTextOnPhoto;
import com.seldario.Views.Activity.Custmization.MultiArt;
import com.seldario.Views.Activity.Custmization.MultiplePhotos;
import com.seldario.Views.Activity.Custmization.PhotoCropping;
import com.seldario.Views.Activity.Custmization.PhotoEmoji;
import com.seldario.Views.Activity.Custmization.Signature;
import com.seldario.Views.Activity.Downloaderg;
import com.seldario.Views.Activity.Filters.ArenaFilters;
import com.seldario.Views.Activity.Filters.CartoonicFilter;
import com.seldario.Views.Activity.Filters.GalaxyFilters;
import com.seldario.Views.Activity.Filters.MoonFilters;
import com.seldario.Views.Activity.SelectAmoledPhoto;
import com.seldario.models.DashItem;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter {
    List<DashItem> items;
    Context context;

    public DashboardAdapter(Context context, List<DashItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public DashboardAdapter.DashboardViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DashboardAdapter.DashboardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singelitem_dashboard, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((DashboardAdapter.DashboardViewHolder) holder, position);
    }

    /**
     * Position 11 always shows the sign2 drawable instead of its DashItem icon; every other
     * position turns the item's icon resource id into a Drawable and hands that to Glide.
     */
    public void bindView(DashboardAdapter.DashboardViewHolder holder, final int position) {
        holder.label.setText(this.items.get(position).getTitle());
        (position == 11
                ? Glide.with(context).load(R.drawable.sign2)
                : Glide.with(context).load(context.getResources().getDrawable(this.items.get(position).getIcon())))
                .into(holder.icon);
        // The listener switches on the final position captured at bind time, so if the items list
        // is reordered after binding, a tap still launches the screen for the old index.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Cases 0 to 19 each map a card to an action; an item at position 20 or later
                // shows its title, but its tap matches no case and does nothing.
                switch (position) {
                    case 0:
                        context.startActivity(new Intent(context, SelectAmoledPhoto.class));
                        break;
                    case 1:
                        context.startActivity(new Intent(context, ArenaFilters.class));
                        break;
                    case 2:
                        context.startActivity(new Intent(context, GalaxyFilters.class));
                        break;
                    case 3:
                        context.startActivity(new Intent(context, MoonFilters.class));
                        break;
                    case 4:
                        context.startActivity(new Intent(context, CartoonicFilter.class));
                        break;
                    case 5:
                        context.startActivity(new Intent(context, MultiplePhotos.class));
                        break;
                    case 6:
                        context.startActivity(new Intent(context, PhotoEmoji.class));
                        break;
                    case 7:
                        context.startActivity(new Intent(context, Downloaderg.class));
                        break;
                    case 8:
                        // Positions 8, 9, 10 and 11 all open MultiArt: 8, 10 and 11 each add one
                        // boolean extra set to true (girlart, funart or tatoart), while 9 sends no
                        // extra.
                        intent = new Intent(context, MultiArt.class);
                        intent.putExtra("girlart", true);
                        context.startActivity(intent);
                        break;
                    case 9:
                        context.startActivity(new Intent(context, MultiArt.class));
                        break;
                    case 10:
                        intent = new Intent(context, MultiArt.class);
                        intent.putExtra("funart", true);
                        context.startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(context, MultiArt.class);
                        intent.putExtra("tatoart", true);
                        context.startActivity(intent);
                        break;
                    case 12:
                        context.startActivity(new Intent(context, Signature.class));
                        break;
                    case 13:
                        context.startActivity(new Intent(context, DrawTextOnPhoto.class));
                        break;
                    case 14:
                        // Positions 14, 16 and 17 share AdjustmentActivity; 14 starts it with no
                        // extra, 16 adds sharpness and 17 adds photovignette, each set to true.
                        context.startActivity(new Intent(context, AdjustmentActivity.class));
                        break;
                    case 15:
                        context.startActivity(new Intent(context, PhotoCropping.class));
                        break;
                    case 16:
                        intent = new Intent(context, AdjustmentActivity.class);
                        intent.putExtra("sharpness", true);
                        context.startActivity(intent);
                        break;
                    case 17:
                        intent = new Intent(context, AdjustmentActivity.class);
                        intent.putExtra("photovignette", true);
                        context.startActivity(intent);
                        break;
                    case 18:
                        try {
                            // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that
                            // handle email, with the recipient and subject prefilled through
                            // EXTRA_EMAIL and EXTRA_SUBJECT.
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"bugs@photoeditor.example"});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Crush Photo Lab Bug Report");
                            context.startActivity(emailIntent);
                        } catch (ActivityNotFoundException ex) {
                            // When no app handles the mailto intent, startActivity throws
                            // ActivityNotFoundException, which is caught so the tap shows a
                            // message instead of crashing.
                            MessageHelper.messages.show(context, "Pleas install Gmail or other Email Apps");
                        }
                        break;
                    // Position 19 builds the same email intent as position 18, so both cards lead
                    // to the same compose screen.
                    case 19:
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"bugs@photoeditor.example"});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Crush Photo Lab Bug Report");
                            context.startActivity(emailIntent);
                        } catch (ActivityNotFoundException ex) {
                            MessageHelper.messages.show(context, "Pleas install Gmail or other Email Apps");
                        }
                        break;

                }
            }
        });

    }

    /**
     * One view type per position means holders are never shared between positions, so each card
     * keeps the listener and image from its own binding.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView icon;
        View card;

        public DashboardViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.txt);
            this.icon = view.findViewById(R.id.imgv);
            this.card = view.findViewById(R.id.cv);
        }
    }
}
