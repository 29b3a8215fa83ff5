// Stand-in for the photo-filter library's filter factory (outside code, not served here; see
// README): sixteen different filters.
package com.zomato.photofilters.imageprocessors;

import android.content.Context;

public final class FilterFactory {
    private FilterFactory() {
    }

    /** Brighter. */
    public static a_2 createFilter1(Context context) {
        return new a_2(30, 1f, 1f, 0, 0, 0);
    }

    /** Darker. */
    public static a_2 createFilter2(Context context) {
        return new a_2(-30, 1f, 1f, 0, 0, 0);
    }

    /** More contrast. */
    public static a_2 createFilter3(Context context) {
        return new a_2(0, 1.5f, 1f, 0, 0, 0);
    }

    /** Less contrast. */
    public static a_2 createFilter4(Context context) {
        return new a_2(0, 0.6f, 1f, 0, 0, 0);
    }

    /** Grey. */
    public static a_2 createFilter5(Context context) {
        return new a_2(0, 1f, 0f, 0, 0, 0);
    }

    /** Vivid. */
    public static a_2 createFilter6(Context context) {
        return new a_2(0, 1f, 1.8f, 0, 0, 0);
    }

    /** Red. */
    public static a_2 createFilter7(Context context) {
        return new a_2(0, 1f, 1f, 40, 0, 0);
    }

    /** Green. */
    public static a_2 createFilter8(Context context) {
        return new a_2(0, 1f, 1f, 0, 40, 0);
    }

    /** Blue. */
    public static a_2 createFilter9(Context context) {
        return new a_2(0, 1f, 1f, 0, 0, 40);
    }

    /** Sepia. */
    public static a_2 createFilter10(Context context) {
        return new a_2(20, 1.2f, 0.5f, 40, 20, 0);
    }

    /** Cold grey. */
    public static a_2 createFilter11(Context context) {
        return new a_2(0, 1.3f, 0f, 0, 0, 30);
    }

    /** Warm. */
    public static a_2 createFilter12(Context context) {
        return new a_2(10, 1.1f, 1.3f, 30, 10, -20);
    }

    /** Dramatic. */
    public static a_2 createFilter13(Context context) {
        return new a_2(-20, 1.4f, 1.2f, 0, 0, 0);
    }

    /** Faded. */
    public static a_2 createFilter14(Context context) {
        return new a_2(40, 0.8f, 0.7f, 0, 0, 0);
    }

    /** Magenta. */
    public static a_2 createFilter15(Context context) {
        return new a_2(0, 1f, 1f, 30, 0, 30);
    }

    /** Teal. */
    public static a_2 createFilter16(Context context) {
        return new a_2(0, 1.2f, 1.5f, -20, 20, 20);
    }
}
