/*
 * Stores the three values once in the constructor and returns them unchanged; rupee may be null,
 * as MainActivity passes for every tile.
 */
package com.seldario.models;

/**
 * One entry of a list: a title, a drawable resource id for its icon and, for a sticker series,
 * its price text.
 */
public class DashItem {
    private final String title;
    private final int icon;
    private final String rupee;

    public DashItem(String title, int icon, String rupee) {
        this.title = title;
        this.icon = icon;
        this.rupee = rupee;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getRupee() {
        return rupee;
    }
}
