// Stand-in for the photo-filter library's filter factory (outside code, not served here; see
// README): sixteen different filters.
package com.zomato.photofilters.imageprocessors;

import android.content.Context;

public final class FilterFactory {
    private FilterFactory() {
    }

    /** Brighter. */
    public static Filter createFilter1(Context context) {
        return new Filter(30, 1f, 1f, 0, 0, 0);
    }

    /** Darker. */
    public static Filter createFilter2(Context context) {
        return new Filter(-30, 1f, 1f, 0, 0, 0);
    }

    /** More contrast. */
    public static Filter createFilter3(Context context) {
        return new Filter(0, 1.5f, 1f, 0, 0, 0);
    }

    /** Less contrast. */
    public static Filter createFilter4(Context context) {
        return new Filter(0, 0.6f, 1f, 0, 0, 0);
    }

    /** Grey. */
    public static Filter createFilter5(Context context) {
        return new Filter(0, 1f, 0f, 0, 0, 0);
    }

    /** Vivid. */
    public static Filter createFilter6(Context context) {
        return new Filter(0, 1f, 1.8f, 0, 0, 0);
    }

    /** Red. */
    public static Filter createFilter7(Context context) {
        return new Filter(0, 1f, 1f, 40, 0, 0);
    }

    /** Green. */
    public static Filter createFilter8(Context context) {
        return new Filter(0, 1f, 1f, 0, 40, 0);
    }

    /** Blue. */
    public static Filter createFilter9(Context context) {
        return new Filter(0, 1f, 1f, 0, 0, 40);
    }

    /** Sepia. */
    public static Filter createFilter10(Context context) {
        return new Filter(20, 1.2f, 0.5f, 40, 20, 0);
    }

    /** Cold grey. */
    public static Filter createFilter11(Context context) {
        return new Filter(0, 1.3f, 0f, 0, 0, 30);
    }

    /** Warm. */
    public static Filter createFilter12(Context context) {
        return new Filter(10, 1.1f, 1.3f, 30, 10, -20);
    }

    /** Dramatic. */
    public static Filter createFilter13(Context context) {
        return new Filter(-20, 1.4f, 1.2f, 0, 0, 0);
    }

    /** Faded. */
    public static Filter createFilter14(Context context) {
        return new Filter(40, 0.8f, 0.7f, 0, 0, 0);
    }

    /** Magenta. */
    public static Filter createFilter15(Context context) {
        return new Filter(0, 1f, 1f, 30, 0, 30);
    }

    /** Teal. */
    public static Filter createFilter16(Context context) {
        return new Filter(0, 1.2f, 1.5f, -20, 20, 20);
    }
}
