/*
 * Supplies rows to an AdapterView that show each font name drawn in its own typeface, which it
 * gets from FontProvider, using the platform simple_list_item_1 layout.
 */
package com.seldario.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seldario.models.FontProvider;

import java.util.List;

public class FontAdapter extends ArrayAdapter<String> {
    private final LayoutInflater inflater;

    private final FontProvider fontProvider;

    public FontAdapter(Context context, List<String> fonts, FontProvider fontProvider) {
        // The resource id 0 is not used to build these rows, because getView inflates its own
        // layout.
        super(context, 0, fonts);
        inflater = LayoutInflater.from(context);
        this.fontProvider = fontProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FontViewHolder holder;
        // A new row is inflated only when no recycled view is given; the holder is stored as the
        // view's tag, so a recycled row skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new FontViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FontViewHolder) convertView.getTag();
        }

        final String fontName = getItem(position);

        // Typeface and text are both reset on every call, since a recycled row may still show
        // another font.
        holder.label.setTypeface(fontProvider.getTypeface(fontName));
        holder.label.setText(fontName);

        return convertView;
    }

    private static class FontViewHolder {

        TextView label;

        FontViewHolder(View view) {
            label = view.findViewById(android.R.id.text1);
        }

    }
}
