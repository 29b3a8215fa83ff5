/*
 * Drives the sticker tool through touches on the overlay container, then checks the result by
 * rendering single overlay views. A red pixel at a sticker's top-left corner means it is in edit
 * mode, and any non-transparent pixel means it covers that point. The editor's overlayViews list
 * must match the container's children in order. A touched overlay becomes selected and moves to
 * the end, and touching the top-left handle of the selected one removes it from both.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import sticker.EditableOverlayView;

/** Stickers and text overlays over the picture: add, select, move, scale, delete, deselect. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest extends AppDriver {
    /** The delete handle, red, is drawn at the bitmap's top left corner only in edit mode. */
    static boolean inEdit(View overlay, int cornerX, int cornerY) {
        // The comparison is exact, so any other colour at that pixel, including the sticker's own,
        // counts as not in edit mode.
        return snapshot(overlay).getPixel(cornerX, cornerY) == Color.RED;
    }

    static boolean drawnAt(View overlay, int x, int y) {
        // Any alpha above zero counts, so even a faint edge pixel is enough.
        return Color.alpha(snapshot(overlay).getPixel(x, y)) != 0;
    }

    @Test
    public void stickersAreAddedSelectedDraggedScaledDeletedAndDeselected() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        tap(editor, R.id.id_img_sticker);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.listView_sticker).getVisibility());
        pick(editor, R.id.listView_sticker, 0);
        pick(editor, R.id.listView_sticker, 7);
        FrameLayout overlays = editor.findViewById(R.id.layout_bitmap);
        View first = overlays.getChildAt(0);
        View second = overlays.getChildAt(1);
        assertEquals(Arrays.asList(first, second), editor.overlayViews);
        // 64 px stickers in the middle of the 320 px frame: corners at 128 and 192.
        assertTrue(inEdit(second, 128, 128));
        assertFalse(inEdit(first, 128, 128));

        // Starting on (160, 160) picks the last-added sticker. Moving it 80 px right puts its
        // bounds at x 208..272, y 128..192, off the middle, while the first stays at 128..192.
        drag(overlays, 160, 160, 200, 160, 240, 160);
        assertTrue(drawnAt(second, 240, 160));
        assertFalse(drawnAt(second, 160, 160));
        assertTrue(drawnAt(first, 160, 160));

        // The scale handle, now at (272, 192), dragged twice as far from the middle (240, 160).
        assertFalse(drawnAt(second, 190, 160));
        // The handle's distance from the middle grows from (32, 32) to (64, 64), so the sticker
        // becomes 128 px and spans x 176..304, which now covers x 190.
        drag(overlays, 272, 192, 288, 208, 304, 224);
        assertTrue(drawnAt(second, 190, 160));

        // (176, 96) is the top-left corner of the scaled sticker, at 240 - 64 and 160 - 64, where
        // the delete handle sits, so this touch deletes it.
        drag(overlays, 176, 96);
        assertEquals(1, overlays.getChildCount());
        assertEquals(Arrays.asList(first), editor.overlayViews);

        drag(overlays, 160, 160);
        assertTrue(inEdit(first, 128, 128));
        drag(editor.findViewById(R.id.layout_bitmap_filter), 20, 20);
        assertFalse("a touch on the frame deselects", inEdit(first, 128, 128));
        drag(overlays, 160, 160);
        tap(editor, R.id.id_img_fliters);
        assertFalse("a tool change deselects", inEdit(first, 128, 128));
    }

    @Test
    public void bridgesSelectOneMoveTheTouchedToTheEndAndRemoveFromBoth() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        tap(editor, R.id.id_img_sticker);
        pick(editor, R.id.listView_sticker, 0);
        pick(editor, R.id.listView_sticker, 1);
        // A text comes back from the text screen: 40x20, doubled to 80x40 in the middle.
        BitmapHolder.textBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        BitmapHolder.textBitmap.eraseColor(Color.BLACK);
        BitmapHolder.textAlpha = 255;
        tap(editor, R.id.id_img_question_mark);
        Intent textScreen = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(textScreen, android.app.Activity.RESULT_OK, new Intent());
        settle(0);
        FrameLayout overlays = editor.findViewById(R.id.layout_bitmap);
        EditableOverlayView a = editor.overlayViews.get(0);
        EditableOverlayView b = editor.overlayViews.get(1);
        EditableOverlayView text = editor.overlayViews.get(2);
        assertTrue(inEdit(text, 120, 140));
        assertFalse(inEdit(b, 128, 128));

        // The text, added last, spans x 120..200, y 140..180 and is on top at (160, 160). Dragging
        // it up 100 px leaves it at y 40..80, with its corner at (120, 40).
        drag(overlays, 160, 160, 160, 60);
        assertEquals("the last one stays last", Arrays.asList(a, b, text), editor.overlayViews);
        // (160, 160) now misses the text and hits b, the topmost sticker there, which is selected
        // and moved to the end.
        drag(overlays, 160, 160);
        assertEquals(Arrays.asList(a, text, b), editor.overlayViews);
        assertTrue(inEdit(b, 128, 128));
        assertFalse(inEdit(text, 120, 40));

        // (128, 128) is the delete corner of the selected b.
        drag(overlays, 128, 128);
        assertEquals(Arrays.asList(a, text), editor.overlayViews);
        drag(overlays, 160, 160);
        assertEquals(Arrays.asList(text, a), editor.overlayViews);
        // (160, 60) lies inside the moved text, so the text comes back to the end.
        drag(overlays, 160, 60);
        assertEquals(Arrays.asList(a, text), editor.overlayViews);
        drag(overlays, 120, 40);
        assertEquals(Arrays.asList(a), editor.overlayViews);
        assertEquals(1, overlays.getChildCount());
        assertEquals(a, overlays.getChildAt(0));
    }
}
