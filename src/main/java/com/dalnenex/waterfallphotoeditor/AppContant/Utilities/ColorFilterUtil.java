package com.dalnenex.waterfallphotoeditor.AppContant.Utilities;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The adjust bars' colour filter. Every bar runs 0..100 and 10 is neutral, so four bars at 10
 * leave the picture as it is.
 */
public class ColorFilterUtil {
    private static final float NEUTRAL = 10f;

    public static ColorFilter buildFilter(int contrast, int saturation, int warmth, int sharpness) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation: 0 is grey, 10 unchanged, 100 ten times as colourful.
        matrix.setSaturation(saturation / NEUTRAL);
        // Brightness and contrast: scales around mid grey and lifts the picture as the bar rises.
        matrix.postConcat(scaleAround(1f + (contrast - NEUTRAL) / 90f, (contrast - NEUTRAL) / 2f));
        // Sharpness: a colour filter sees one pixel at a time, so it steepens contrast only.
        matrix.postConcat(scaleAround(1f + (sharpness - NEUTRAL) / 120f, 0f));
        // Warmth: red up and blue down above 10, the other way below.
        float warm = (warmth - NEUTRAL) * 1.2f;
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, warm,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, -warm,
                0, 0, 0, 1, 0}));
        return new ColorMatrixColorFilter(matrix);
    }

    private static ColorMatrix scaleAround(float scale, float lift) {
        float offset = 128f * (1f - scale) + lift;
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }
}
