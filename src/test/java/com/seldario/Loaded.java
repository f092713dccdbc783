/*
 * Runs the main looper's queued tasks after each 10 ms sleep, up to 500 times or about five
 * seconds, until the view has a drawable.
 */
package com.seldario;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

/** Waits for the image loader, which decodes on its own threads, to put an image into a view. */
public class Loaded {
    public static Bitmap image(ImageView view) throws InterruptedException {
        for (int wait = 0; wait < 500 && view.getDrawable() == null; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the drawable is still null by then, this throws NullPointerException and fails the
        // test.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
