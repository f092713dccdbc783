package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Stand-in for GPUImage's GPUImageSepiaToneFilter, which the stand-in GPUImage does not render.
 */
public class GPUImageSepiaToneFilter extends GPUImageFilter {
}
