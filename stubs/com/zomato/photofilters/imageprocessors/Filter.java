// Stand-in for the photo-filter library's filter (outside code, not served here; see README).
// One filter: brightness, contrast, saturation and a colour overlay, worked out per pixel by the
// native library that the editor loads.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {
    private final int brightness;
    private final float contrast;
    private final float saturation;
    private final int red;
    private final int green;
    private final int blue;

    Filter(int brightness, float contrast, float saturation, int red, int green, int blue) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Filters a mutable bitmap in place and returns it. */
    public Bitmap process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        NativeImageProcessor.applyFilter(pixels, brightness, contrast, saturation, red, green, blue);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
