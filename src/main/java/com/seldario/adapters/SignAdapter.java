/*
 * Displays a plain list of strings, one per row inflated from singleitem_signadp, with no click
 * handling; RecyclerView's create and bind calls are routed through createHolder and bindView.
 */
package com.seldario.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldario.R;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter {
    List<String> items;
    Context context;

    public SignAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SignAdapter.SignViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SignAdapter.SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singleitem_signadp, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindView((SignAdapter.SignViewHolder) holder, position);
    }

    /**
     * The string goes straight into the label; TextView shows a null entry as empty text.
     */
    public void bindView(SignAdapter.SignViewHolder holder, final int position) {
        holder.label.setText(items.get(position));
    }

    /**
     * Each position is its own view type, so a row's holder is reused only when that same position
     * is bound again.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView label;

        public SignViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.textView);
        }
    }
}
