/*
 * Checks the editor's tools with Robolectric on a 200x200 photo whose left half is LEFT and right
 * half RIGHT, which a fresh pick, whole crop and empty erase put in the editor before each test.
 * Each test drives the screen through AppDriver's taps, list picks, drags and dialog answers, then
 * checks what shows: view visibility, which drawable a view was made from, or pixel colours.
 * Pixels come either from the displayed bitmap or from a snapshot of the drawn view, so changes
 * made only at draw time are also seen. The settle calls let the editor's delayed work finish
 * before each check.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.R;
import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The editor's tools, each used from the start screen on a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest extends AppDriver {
    /**
     * Two clearly different colours, so a check can tell which half it sees and whether a tool
     * changed it.
     */
    static final int LEFT = Color.rgb(200, 60, 40);
    static final int RIGHT = Color.rgb(40, 120, 200);
    ImageEditingActivity editor;

    @Before
    public void openPhoto() throws Exception {
        editor = editorWithPhoto(photo(200, 200, LEFT, RIGHT));
    }

    /** The photo's left and right halves as drawn, colour filters included. */
    List<Integer> drawnHalves() {
        // Equality with Arrays.asList(LEFT, RIGHT) means both sampled points are drawn unchanged.
        Bitmap drawn = snapshot(photoView(editor));
        return Arrays.asList(drawn.getPixel(40, 80), drawn.getPixel(120, 80));
    }

    int visibility(int id) {
        return editor.findViewById(id).getVisibility();
    }

    int backgroundId() {
        // Robolectric's shadow tells which resource the background ImageView's drawable was made
        // from.
        return shadowOf(((ImageView) editor.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backgroundsChangeWithTheListAndItsButtonTogglesIt() {
        // tapItem sends the touch through the list's own handling, and pick calls performItemClick
        // directly; the test covers both paths.
        tapItem(editor, R.id.listView_fliters, 3);
        assertEquals(2131230825, backgroundId());
        pick(editor, R.id.listView_fliters, 15);
        assertEquals(2131230823, backgroundId());
        // Two taps: the first hides the list, the second shows it again.
        tap(editor, R.id.id_img_fliters);
        assertEquals(View.GONE, visibility(R.id.listView_fliters));
        tap(editor, R.id.id_img_fliters);
        assertEquals(View.VISIBLE, visibility(R.id.listView_fliters));
    }

    @Test
    public void filtersShowAFilteredCopyAfterTwoSecondsAndPositionZeroTheOriginal() {
        tap(editor, R.id.id_img_black_and_white);
        assertEquals(View.VISIBLE, visibility(R.id.listView_frame));
        // The filtered picture is not shown at once: the progress view stays visible until two
        // seconds have passed on the main looper.
        pick(editor, R.id.listView_frame, 1);
        assertEquals(View.VISIBLE, visibility(R.id.progress_view));
        settle(2);
        assertEquals(View.GONE, visibility(R.id.progress_view));
        int first = shown(photoView(editor)).getPixel(50, 100);
        assertNotEquals(LEFT, first);

        // A second filter has to give a different pixel than the first one.
        pick(editor, R.id.listView_frame, 16);
        settle(2);
        assertNotEquals(first, shown(photoView(editor)).getPixel(50, 100));
        // The filters change only what is shown, so BitmapHolder.bitmap must still hold the
        // unfiltered photo, and position 0 brings that back.
        assertEquals("the original is kept", LEFT, BitmapHolder.bitmap.getPixel(50, 100));
        pick(editor, R.id.listView_frame, 0);
        settle(2);
        assertEquals(LEFT, shown(photoView(editor)).getPixel(50, 100));
    }

    @Test
    public void presetsTintThePhotoAndTheFirstLeavesItAsItIs() {
        // The set-default tap comes first; then the resize button opens listView2.
        tap(editor, R.id.id_img_set_default);
        tap(editor, R.id.id_img_resize);
        assertEquals(View.VISIBLE, visibility(R.id.listView2));
        pick(editor, R.id.listView2, 3);
        List<Integer> tinted = drawnHalves();
        assertNotEquals(Arrays.asList(LEFT, RIGHT), tinted);
        pick(editor, R.id.listView2, 8);
        assertNotEquals(tinted, drawnHalves());
        pick(editor, R.id.listView2, 0);
        assertEquals(Arrays.asList(LEFT, RIGHT), drawnHalves());
    }

    /**
     * Border pixels are read from a snapshot of the frame, since the border is a separate
     * ImageView drawn over the photo.
     */
    @Test
    public void bordersShowOverThePictureWithTheirOpacityAndPositionZeroHidesThem() {
        tap(editor, R.id.id_img_set_default);
        tap(editor, R.id.id_img_dehaze_same);
        pick(editor, R.id.listView_border, 2);
        ImageView border = editor.findViewById(R.id.id_img_gallery_return);
        assertEquals(View.VISIBLE, border.getVisibility());
        // Position 2 of the list shows border_1.
        assertEquals(R.drawable.border_1, shadowOf(border.getDrawable()).getCreatedFromResId());
        View frame = editor.findViewById(R.id.layout_bitmap_filter);
        int edge = snapshot(frame).getPixel(2, 160);

        SeekBar opacity = editor.findViewById(R.id.seekBar_boder_opacity);
        assertEquals(View.VISIBLE, opacity.getVisibility());
        // Progress 51 must give an alpha of 0.2 (51/255), and the edge pixel at (2, 160) must
        // change with it.
        opacity.setProgress(51);
        assertEquals(0.2f, border.getAlpha(), 0.01f);
        assertNotEquals(edge, snapshot(frame).getPixel(2, 160));

        // Position 0 hides both the border and its opacity bar.
        pick(editor, R.id.listView_border, 0);
        assertEquals(View.GONE, border.getVisibility());
        assertEquals(View.GONE, opacity.getVisibility());
    }

    @Test
    public void adjustBarsEachChangeThePhotoTheirOwnWayAndTheRowsSwitch() {
        tap(editor, R.id.id_img_set_default);
        assertEquals(View.VISIBLE, visibility(R.id.layoutAd));
        assertEquals(View.GONE, visibility(R.id.layout_layoutAd2));
        tap(editor, R.id.id_img_adjust);
        assertEquals(View.VISIBLE, visibility(R.id.layout_layoutAd3));
        assertEquals(View.GONE, visibility(R.id.layoutAd));

        // Bars and buttons are paired by index: each button shows only its own bar.
        int[] bars = {R.id.seekBar_contrast, R.id.seekBar_saturation, R.id.seekBar_warmth, R.id.seekBar_sharpness};
        int[] buttons = {R.id.id_img_brightness, R.id.id_img_saturation, R.id.id_img_temperatuer, R.id.id_img_sharpen_same};
        Set<List<Integer>> looks = new HashSet<>();
        for (int i = 0; i < bars.length; i++) {
            tap(editor, buttons[i]);
            assertHighlighted(editor, buttons[i]);
            assertEquals(View.VISIBLE, visibility(R.id.layout_layoutAd4));
            for (int bar : bars) {
                assertEquals(bar == bars[i] ? View.VISIBLE : View.GONE, visibility(bar));
            }
            SeekBar seekBar = editor.findViewById(bars[i]);
            // At 60 each bar gives its own look; at 10 the photo must be drawn unchanged. Each bar
            // goes back to 10 before the next is tried, so every look in the set comes from one
            // bar alone.
            seekBar.setProgress(60);
            looks.add(drawnHalves());
            seekBar.setProgress(10);
            assertEquals("all four at 10 change nothing", Arrays.asList(LEFT, RIGHT), drawnHalves());
        }
        // Four distinct pairs mean each bar changed the photo differently, and none of them equals
        // the unchanged pair.
        assertEquals("four bars, four different pictures", 4, looks.size());
        assertFalse(looks.contains(Arrays.asList(LEFT, RIGHT)));

        tap(editor, R.id.id_img_exposure);
        assertEquals(View.GONE, visibility(R.id.layout_layoutAd3));
        assertEquals(View.VISIBLE, visibility(R.id.layoutAd));
        tap(editor, R.id.id_img_brush);
        assertEquals(View.VISIBLE, visibility(R.id.layout_layoutAd2));
        assertEquals(View.GONE, visibility(R.id.layoutAd));
    }

    @Test
    public void oneFingerMovesThePhotoAndTwoScaleIt() {
        View frame = editor.findViewById(R.id.layout_bitmap_filter);
        View layout = editor.findViewById(R.id.main_layout);
        View photo = photoView(editor);
        // The drags start at the photo's left edge and 80 px below its top, in the layout's
        // coordinates.
        int x = photo.getLeft();
        int y = photo.getTop() + 80;
        assertNotEquals(RIGHT, snapshot(frame).getPixel(250, 160));
        // A 30 px drag to the right, in two steps, moves the right half under the frame's point
        // (250, 160).
        drag(layout, x + 100, y, x + 115, y, x + 130, y);
        assertEquals(RIGHT, snapshot(frame).getPixel(250, 160));

        assertNotEquals(LEFT, snapshot(frame).getPixel(70, 160));
        // The pointer index is shifted into the action bits, marking the second finger for
        // POINTER_DOWN and POINTER_UP.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 80, y));
        // The fingers start 40 px apart and move to 80 px apart, so the scale goes from 1 to 1 ×
        // 80 / 40 = 2.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, x + 80, y, x + 120, y));
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 60, y, x + 140, y));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        // The same points again give a span ratio of 1, so the scale stays at 2.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 60, y, x + 140, y));
        assertEquals("the fingers rest, the zoom holds", 2f, photo.getScaleX(), 0.01f);
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, x + 60, y, x + 140, y));
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 60, y));
        // At twice the size the left half now covers the frame's point (70, 160).
        assertEquals(LEFT, snapshot(frame).getPixel(70, 160));
    }

    @Test
    public void revertYesBringsBackTheUneditedPhotoAndNoLeavesTheEdits() {
        // Changes the background and applies a preset before asking to revert.
        pick(editor, R.id.listView_fliters, 4);
        tap(editor, R.id.id_img_set_default);
        tap(editor, R.id.id_img_resize);
        pick(editor, R.id.listView2, 5);
        List<Integer> tinted = drawnHalves();

        tap(editor, R.id.id_img_delete);
        // No keeps both the chosen background and the tint.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2131230826, backgroundId());
        assertEquals(tinted, drawnHalves());

        tap(editor, R.id.id_img_delete);
        // Yes restores the first background, the unfiltered left half, contrast 10 and the brush
        // row.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0x7f08005f, backgroundId());
        assertEquals(LEFT, (int) drawnHalves().get(0));
        assertEquals(10, ((SeekBar) editor.findViewById(R.id.seekBar_contrast)).getProgress());
        assertEquals(View.VISIBLE, visibility(R.id.layout_layoutAd2));
        assertEquals(View.GONE, visibility(R.id.layoutAd));
    }

    @Test
    public void backArrowClosesTheEditor() {
        tap(editor, R.id.id_img_back_arrow);
        assertTrue(editor.isFinishing());
    }
}
