// Stand-in for the photo-filter library's native bridge (outside code, not served here; see
// README). Its C side is stubs/NativeImageProcessor.c, built into libNativeImageProcessor, which
// the app loads itself before any filter runs.
package com.zomato.photofilters.imageprocessors;

final class NativeImageProcessor {
    private NativeImageProcessor() {
    }

    /** Filters ARGB pixels in place; alpha is kept. */
    static native void applyFilter(int[] pixels, int brightness, float contrast, float saturation,
                                   int red, int green, int blue);
}
