package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Stand-in for GPUImage's GPUImageFilter, which the stand-in GPUImage does not render.
 */
public class GPUImageFilter {
}
