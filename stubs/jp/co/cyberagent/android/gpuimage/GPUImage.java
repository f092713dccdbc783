package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage, whose renderer needs OpenGL ES on a GPU: it holds the filter it is given
 * and renders a bitmap as an unchanged new copy.
 */
public class GPUImage {
    private GPUImageFilter filter;

    /**
     * The context is ignored here, whereas GPUImage's own constructor checks for OpenGL ES 2.0
     * support and throws IllegalStateException when the device lacks it.
     */
    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
