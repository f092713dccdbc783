package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Stand-in for GPUImage's GPUImageGrayscaleFilter, which the stand-in GPUImage does not render.
 */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
