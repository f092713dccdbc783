package com.zomato.photofilters.b;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo filters library's thumbnail entry: a is its label, b its Bitmap.
 */
public class a_2 {
    public String a;
    public Bitmap b;
}
