/*
 * Builds the home grid in code rather than from a layout. Each title becomes one DashItem with the
 * demo icon and no price, and a DashboardAdapter shows them three to a row in a RecyclerView that
 * becomes the whole content view.
 */
package com.seldario.Views.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seldario.R;
import com.seldario.adapters.DashboardAdapter;
import com.seldario.models.DashItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the home grid.
 */
public class MainActivity extends AppCompatActivity {
    // In the order of DashboardAdapter's click cases.
    private static final String[] TITLES = {"Amoled Photo", "Arena Filters", "Galaxy Filters", "Moon Filters",
            "Cartoonic Filter", "Multiple Photos", "Photo Emoji", "Downloads", "Girl Art", "Multi Art",
            "Fun Art", "Tattoo Art", "Signature", "Text on Photo", "Adjustment", "Photo Cropping",
            "Sharpness", "Photo Vignette", "Report a Bug", "Report a Bug"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Twenty items, positions 0 to 19, follow the adapter's click cases, and the tests expect
        // positions 18 and 19, both Report a Bug, to open the same email draft.
        List<DashItem> items = new ArrayList<>();
        for (String title : TITLES) {
            items.add(new DashItem(title, R.drawable.demo, null));
        }
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new DashboardAdapter(this, items));
        setContentView(grid);
    }
}
