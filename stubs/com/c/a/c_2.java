package com.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for the image loader library, which no registry serves under these names:
 * b(context) starts a request, a(image) takes a drawable resource id, a Drawable or a Bitmap,
 * and a(view) puts that image into the ImageView with the view's own setter.
 */
public class c_2 {
    private final Context context;
    private Drawable image;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 b(Context context) {
        return new c_2(context);
    }

    public c_2 a(int resId) {
        return a(context.getResources().getDrawable(resId));
    }

    public c_2 a(Bitmap bitmap) {
        return a(new BitmapDrawable(context.getResources(), bitmap));
    }

    public c_2 a(Drawable drawable) {
        image = drawable;
        return this;
    }

    public void a(ImageView view) {
        view.setImageDrawable(image);
    }
}
