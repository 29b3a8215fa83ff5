package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's MediaStore.Images.Media.getBitmap answers every Uri with a blank 100x100 bitmap;
 * this one decodes the picked file, as a device does. Set for every test in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowPickedImage {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
