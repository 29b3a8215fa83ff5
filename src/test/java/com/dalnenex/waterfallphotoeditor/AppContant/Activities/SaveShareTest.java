/*
 * Drives the editor through a filter and a sticker, saves, then follows the app to its share
 * screen. The save is checked on disk: the folder, the .jpg name, the image size against the frame
 * view, and two pixels, one from the background and one from the sticker. The share screen must
 * show the very bitmap saved, and must send a chooser wrapping an image/jpeg send whose content
 * Uri reads back the same file.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.SplashExit.activities.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;

/** Save writes what the frame shows as a JPEG, and the share screen shows and shares it. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest extends AppDriver {
    @Test
    public void saveWritesTheFrameAndShareSendsTheFile() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        pick(editor, R.id.listView_fliters, 3);
        tap(editor, R.id.id_img_sticker);
        pick(editor, R.id.listView_sticker, 0);
        // Reference colours come from the resources themselves: the background drawable's top-left
        // pixel, and the centre of the 64 px sticker.
        int background = ((BitmapDrawable) editor.getDrawable(2131230825)).getBitmap().getPixel(0, 0);
        int sticker = ((BitmapDrawable) editor.getDrawable(R.drawable.s_1)).getBitmap().getPixel(32, 32);

        tap(editor, R.id.id_img_save);
        File saved = new File(SharedFileHolder.savedPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(editor.findViewById(R.id.layout_bitmap_filter).getWidth(), jpeg.getWidth());
        assertEquals(editor.findViewById(R.id.layout_bitmap_filter).getHeight(), jpeg.getHeight());
        // These pixels are compared with near rather than equality because JPEG is lossy. (160,
        // 160) is the middle of the 320 px frame, where a picked sticker is placed.
        assertTrue(near(jpeg.getPixel(10, 10), background));
        assertTrue(near(jpeg.getPixel(160, 160), sticker));

        ShareActivity share = next(editor, ShareActivity.class);
        // assertSame requires the share screen to hold the editor's static bitmap itself, not a
        // bitmap decoded again from the file.
        assertSame(ImageEditingActivity.savedBitmap, shown(share.findViewById(R.id.share_image)));
        tap(share, R.id.share_button);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalnenex.waterfallphotoeditor.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(saved.getName()));
        // Opening the Uri through the content resolver shows that the provider maps it back to the
        // saved file. Exact equality holds here because both sides decode the same JPEG bytes.
        try (InputStream shared = share.getContentResolver().openInputStream(uri)) {
            assertEquals(jpeg.getPixel(10, 10), BitmapFactory.decodeStream(shared).getPixel(10, 10));
        }
    }
}
