/*
 * Sets on the given GPUImage a newly made filter chosen by position: 1 gives grayscale, 2 gives
 * sepia and anything else gives the plain GPUImageFilter. Nothing is kept between calls, so the
 * last call decides the filter.
 */
package com.seldario.Utils;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * The filters of the filter previews, by position: 0 Normal, 1 Grayscale, 2 Sepia. A list of
 * filter names must follow this order.
 */
public class FilterHelper {

    public static void applyFilter(int position, Context context, GPUImage gpuImage) {
        switch (position) {
            case 1:
                gpuImage.setFilter(new GPUImageGrayscaleFilter());
                break;
            case 2:
                gpuImage.setFilter(new GPUImageSepiaToneFilter());
                break;
            // Position 0 and any out-of-range value, such as -1 or 3, land here and show the image
            // unfiltered.
            default:
                gpuImage.setFilter(new GPUImageFilter());
        }
    }
}
