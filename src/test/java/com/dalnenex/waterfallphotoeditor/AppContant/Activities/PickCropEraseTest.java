/*
 * Follows a gallery photo from the editor's pick through the crop and erase screens and back into
 * the editor, using Robolectric. Each test launches the editor and answers the picker with a
 * 160x100 photo whose halves are LEFT and RIGHT, written to a cache file. The crop screen shows
 * the photo at twice its size, and the erase screen shows the cropped bitmap at four times its
 * size. This lets the tests drag in view coordinates and check exact pixels of BitmapHolder's
 * bitmaps and of the bitmaps on screen. The erase test chains strokes, undo, restore, toggle,
 * brush size and revert in one order, because each check depends on the pixels the steps before it
 * left.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo from the gallery: picked, cropped, erased and handed to the editor. */
@RunWith(RobolectricTestRunner.class)
public class PickCropEraseTest extends AppDriver {
    /**
     * Colours different enough that a pixel shows which half it came from.
     */
    static final int LEFT = Color.rgb(230, 200, 20);
    static final int RIGHT = Color.rgb(20, 160, 90);

    /** A 160x100 photo fills the 320 px wide crop view at twice its size, in the middle. */
    static EditEraseActivity cropToMiddle(CropImageActivity crop) {
        View image = crop.findViewById(R.id.crop_image);
        // The photo is displayed 200 px tall (100 × 2) and centred vertically, so this is its top
        // edge in the view.
        int top = (image.getHeight() - 200) / 2;
        // From (80, top + 20) to (240, top + 120) in the view is (40, 10) to (120, 60) in the
        // photo, an 80x50 crop. Its x = 10 is photo x = 50, in the left half, and its x = 70 is
        // photo x = 110, in the right half.
        drag(image, 80, top + 20, 160, top + 70, 240, top + 120);
        assertEquals(View.VISIBLE, crop.findViewById(R.id.crop_rect).getVisibility());
        tap(crop, R.id.crop_done);
        return next(crop, EditEraseActivity.class);
    }

    static Bitmap erasing(EditEraseActivity erase) {
        return shown(erase.findViewById(R.id.erase_image));
    }

    /** A stroke across the photo's middle row (80x50 at four times its size). */
    static void stroke(EditEraseActivity erase) {
        View image = erase.findViewById(R.id.erase_image);
        // The 80x50 bitmap is shown 320 px wide, so the view's middle row is bitmap row 25; x from
        // 0 to 319 crosses its whole width.
        int middle = image.getHeight() / 2;
        drag(image, 0, middle, 160, middle, 319, middle);
    }

    @Test
    public void pickOpensTheCropScreenAndACancelledPickChangesNothing() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        tap(editor, R.id.image_select_view);
        // The pick opens a chooser that wraps a GET_CONTENT request for any image type.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // A cancelled result must leave no photo in BitmapHolder and start no screen.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(BitmapHolder.mainBitmap);
        assertNull(shadowOf(editor).getNextStartedActivity());

        CropImageActivity crop = pickPhoto(editor, photo(160, 100, LEFT, RIGHT));
        assertEquals(160, BitmapHolder.mainBitmap.getWidth());
        // The crop screen must show the same bitmap object that BitmapHolder holds.
        assertSame(BitmapHolder.mainBitmap, shown(crop.findViewById(R.id.crop_image)));
    }

    @Test
    public void cropKeepsTheDrawnRectangleOrTheWholePhoto() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        EditEraseActivity erase = cropToMiddle(pickPhoto(editor, photo(160, 100, LEFT, RIGHT)));
        assertEquals(80, BitmapHolder.bitmap.getWidth());
        assertEquals(50, BitmapHolder.bitmap.getHeight());
        assertEquals(LEFT, BitmapHolder.bitmap.getPixel(10, 25));
        assertEquals(RIGHT, BitmapHolder.bitmap.getPixel(70, 25));
        assertEquals(80, erasing(erase).getWidth());

        // Done with no rectangle drawn keeps the whole 120x90 photo.
        CropImageActivity crop = pickPhoto(editor, photo(120, 90, RIGHT, LEFT));
        tap(crop, R.id.crop_done);
        next(crop, EditEraseActivity.class);
        assertEquals(120, BitmapHolder.bitmap.getWidth());
        assertEquals(90, BitmapHolder.bitmap.getHeight());
    }

    @Test
    public void eraseRestoreUndoToggleAndRevertRules() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        EditEraseActivity erase = cropToMiddle(pickPhoto(editor, photo(160, 100, LEFT, RIGHT)));

        stroke(erase);
        // The stroke clears row 25 but leaves row 10.
        assertEquals(Color.TRANSPARENT, erasing(erase).getPixel(10, 25));
        assertEquals(LEFT, erasing(erase).getPixel(10, 10));
        tap(erase, R.id.erase_undo);
        assertEquals(LEFT, erasing(erase).getPixel(10, 25));

        stroke(erase);
        // erase_mode switches strokes to restoring from the unerased crop; erase_brush switches
        // them back to erasing.
        tap(erase, R.id.erase_mode);
        stroke(erase);
        assertEquals("restored from the unerased photo", LEFT, erasing(erase).getPixel(10, 25));
        assertEquals(RIGHT, erasing(erase).getPixel(70, 25));
        tap(erase, R.id.erase_brush);
        stroke(erase);
        assertEquals(Color.TRANSPARENT, erasing(erase).getPixel(70, 25));

        // Switched off, the toggle is drawn at alpha 0.55 and strokes change nothing; the undo
        // first brings row 25 back, so the check is not fooled by earlier erasing.
        tap(erase, R.id.erase_toggle);
        assertEquals(0.55f, erase.findViewById(R.id.erase_toggle).getAlpha(), 0f);
        tap(erase, R.id.erase_undo);
        stroke(erase);
        assertEquals("strokes do nothing while off", RIGHT, erasing(erase).getPixel(70, 25));
        tap(erase, R.id.erase_toggle);

        tap(erase, R.id.erase_options);
        SeekBar size = erase.findViewById(R.id.erase_size);
        assertEquals(View.VISIBLE, size.getVisibility());
        // Row 16, nine rows from the stroke, survives the default brush but is cleared at size
        // 100.
        assertEquals(LEFT, erasing(erase).getPixel(10, 16));
        size.setProgress(100);
        stroke(erase);
        assertEquals("a wider brush", Color.TRANSPARENT, erasing(erase).getPixel(10, 16));

        // No keeps the erased pixels; Yes brings back the unerased crop.
        tap(erase, R.id.erase_refresh);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.TRANSPARENT, erasing(erase).getPixel(10, 25));
        tap(erase, R.id.erase_refresh);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LEFT, erasing(erase).getPixel(10, 25));

        // Back finishes the screen after a stroke, and BitmapHolder still holds the same cropped
        // bitmap object.
        Bitmap cropped = BitmapHolder.bitmap;
        stroke(erase);
        tap(erase, R.id.erase_back);
        assertTrue(erase.isFinishing());
        assertSame("back saves nothing", cropped, BitmapHolder.bitmap);
    }

    @Test
    public void saveMakesTheErasedCropTheEditorsPhoto() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        EditEraseActivity erase = cropToMiddle(pickPhoto(editor, photo(160, 100, LEFT, RIGHT)));
        // Save passes the erased 80x50 crop to a new editor, so row 25 there is clear and row 10
        // is not.
        stroke(erase);
        tap(erase, R.id.erase_save);
        Bitmap erased = shown(photoView(next(erase, ImageEditingActivity.class)));
        assertEquals(80, erased.getWidth());
        assertEquals(Color.TRANSPARENT, erased.getPixel(10, 25));
        assertEquals(LEFT, erased.getPixel(10, 10));
    }
}
