package com.dalnenex.waterfallphotoeditor.AppContant.Utilities;

import android.graphics.Bitmap;

/**
 * Hands pictures between the screens: mainBitmap is the picked photo (and the editor's photo),
 * bitmap the cropped and erased one that filters and revert start from, textBitmap the text of
 * the text screen with its alpha.
 */
public class BitmapHolder {
    public static Bitmap mainBitmap;
    public static Bitmap bitmap;
    public static Bitmap textBitmap;
    public static int textAlpha;
    public static int selectedEffectPosition;
}
