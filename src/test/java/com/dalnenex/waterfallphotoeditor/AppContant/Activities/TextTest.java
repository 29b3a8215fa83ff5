/*
 * Runs the text screen from the editor and checks both what it returns and its own controls. A
 * styled text is typed and the screen is closed with done. Its recorded result is then handed back
 * to the editor, whose newest overlay is rendered. The drawn pixels are scanned for their bounds
 * and colours to compare size, opacity, background and text colour between two texts. The second
 * test walks the screen's toggles, panel buttons, input and error cases, and checks that reset
 * returns a cancel that adds no overlay.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The text screen, and its text coming back to the editor as an overlay. */
@RunWith(RobolectricTestRunner.class)
public class TextTest extends AppDriver {
    /**
     * apply_text is tapped after the input is set, so an empty string still goes through the apply
     * step.
     */
    static void type(AddTextActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.input_text)).setText(text);
        tap(screen, R.id.apply_text);
    }

    /** Back in the editor with what the text screen returned; the new overlay is out of edit mode. */
    static View returnTo(ImageEditingActivity editor, AddTextActivity screen) {
        // The screen's recorded result code and intent are delivered to the editor as if the
        // screen had returned, with the screen's own start intent as the request.
        ShadowActivity result = shadowOf(screen);
        shadowOf(editor).receiveResult(screen.getIntent(), result.getResultCode(), result.getResultIntent());
        settle(0);
        // Choosing the filter tool deselects the new overlay, so its red delete handle stays out
        // of the snapshot. Otherwise shows(..., Color.RED) could pass on the handle alone.
        tap(editor, R.id.id_img_fliters);
        FrameLayout overlays = editor.findViewById(R.id.layout_bitmap);
        // New overlays are appended, so the last child is the one just returned.
        return overlays.getChildAt(overlays.getChildCount() - 1);
    }

    static Rect drawnBounds(Bitmap drawn) {
        // The rect starts inverted, with left at the width and right at 0, so the first drawn
        // pixel sets left and top. With nothing drawn it comes back unchanged, with negative width
        // and height.
        Rect bounds = new Rect(drawn.getWidth(), drawn.getHeight(), 0, 0);
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (Color.alpha(drawn.getPixel(x, y)) != 0) {
                    bounds.union(x, y);
                }
            }
        }
        // right and bottom are the last drawn column and row themselves, so height() is one less
        // than the number of drawn rows.
        return bounds;
    }

    /** Whether some drawn pixel, made opaque again, is near the colour. */
    static boolean shows(Bitmap drawn, int color) {
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                // Alpha above 100 skips faint, mostly transparent pixels, whose colour says
                // little.
                if (Color.alpha(drawn.getPixel(x, y)) > 100 && near(drawn.getPixel(x, y), color)) {
                    return true;
                }
            }
        }
        // Also false for a fully transparent bitmap.
        return false;
    }

    @Test
    public void twoStyledTextsReachTheEditorAsOverlays() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        tap(editor, R.id.id_img_question_mark);
        AddTextActivity screen = next(editor, AddTextActivity.class);
        type(screen, "Hi");
        tap(screen, R.id.font_tab);
        pick(screen, R.id.font_list, 1);
        tap(screen, R.id.background_tab);
        pick(screen, R.id.background_list, 4);
        tap(screen, R.id.style_tab);
        pick(screen, R.id.style_list, 0);
        tap(screen, R.id.shadow_button);
        tap(screen, R.id.opacity_tab);
        ((SeekBar) screen.findViewById(R.id.alpha_seekbar)).setProgress(128);
        tap(screen, R.id.size_tab);
        ((SeekBar) screen.findViewById(R.id.size_seekbar)).setProgress(60);
        settle(0);
        tap(screen, R.id.text_done);
        assertTrue(screen.isFinishing());
        Bitmap first = snapshot(returnTo(editor, screen));

        tap(editor, R.id.id_img_question_mark);
        screen = next(editor, AddTextActivity.class);
        type(screen, "Hi");
        tap(screen, R.id.color_button);
        pick(screen, R.id.text_color_list, 6);
        tap(screen, R.id.background_tab);
        pick(screen, R.id.background_list, 5);
        tap(screen, R.id.size_tab);
        ((SeekBar) screen.findViewById(R.id.size_seekbar)).setProgress(30);
        settle(0);
        tap(screen, R.id.text_done);
        Bitmap second = snapshot(returnTo(editor, screen));

        assertEquals(2, ((FrameLayout) editor.findViewById(R.id.layout_bitmap)).getChildCount());
        Rect big = drawnBounds(first);
        Rect small = drawnBounds(second);
        assertTrue("size 60 against 30", big.height() > small.height() + 40);
        // The pixel one in from the drawn top-left corner is taken as the background colour, so
        // the checks below read opacity and background from it.
        int firstCorner = first.getPixel(big.left + 1, big.top + 1);
        int secondCorner = second.getPixel(small.left + 1, small.top + 1);
        // With a delta, this call goes to a floating-point overload, allowing 2 either side of 128
        // for rounding.
        assertEquals("opacity 128", 128, Color.alpha(firstCorner), 2);
        assertEquals(255, Color.alpha(secondCorner));
        assertTrue("yellow background", near(firstCorner, Color.YELLOW));
        // The second text is fully opaque, so its background must match exactly.
        assertEquals("green background", Color.GREEN, secondCorner);
        assertTrue("texture 1 is red and yellow", shows(first, Color.RED));
        assertFalse(shows(first, Color.BLUE));
        assertTrue("blue text", shows(second, Color.BLUE));
    }

    @Test
    public void textScreenRules() throws Exception {
        ImageEditingActivity editor = launch();
        settle(5);
        tap(editor, R.id.id_img_question_mark);
        AddTextActivity screen = next(editor, AddTextActivity.class);
        EditText preview = screen.findViewById(R.id.preview_text);

        // Shadow toggles, with its icon.
        ImageView shadow = screen.findViewById(R.id.shadow_button);
        tap(screen, R.id.shadow_button);
        // The first tap turns the shadow on with radius 5, and the second turns it off again. The
        // icon drawable switches with it.
        assertEquals(5f, preview.getShadowRadius(), 0f);
        assertEquals(0x7f0800d2, shadowOf(shadow.getDrawable()).getCreatedFromResId());
        tap(screen, R.id.shadow_button);
        assertEquals(0f, preview.getShadowRadius(), 0f);
        assertEquals(0x7f0800d0, shadowOf(shadow.getDrawable()).getCreatedFromResId());

        // Panel buttons: the chosen one is tinted and its panel alone shows, and stays on a second tap.
        tap(screen, R.id.color_button);
        // The chosen panel button is tinted with an SRC_ATOP filter of that colour, while the
        // shadow button stays untinted.
        assertEquals(new PorterDuffColorFilter(screen.getColor(0x7f060030), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) screen.findViewById(R.id.color_button)).getColorFilter());
        assertEquals(null, shadow.getColorFilter());
        tap(screen, R.id.color_button);
        assertEquals(View.VISIBLE, screen.colorPanel.getVisibility());
        assertEquals(View.GONE, screen.textPanel.getVisibility());
        tap(screen, R.id.style_tab);
        assertHighlighted(screen, R.id.style_tab);
        assertEquals(View.VISIBLE, screen.stylePanel.getVisibility());
        assertEquals(View.GONE, screen.colorPanel.getVisibility());
        tap(screen, R.id.size_tab);
        assertHighlighted(screen, R.id.size_tab);
        assertEquals(null, ((ImageView) screen.findViewById(R.id.style_tab)).getColorFilter());
        // Every panel but the size panel is hidden, not just the previous one.
        for (View panel : screen.panels) {
            assertEquals(panel == screen.sizePanel ? View.VISIBLE : View.GONE, panel.getVisibility());
        }
        tap(screen, R.id.text_panel_button);
        assertEquals(View.VISIBLE, screen.textPanel.getVisibility());

        // Typing: the input opens again, the keyboard button puts the focus on the preview.
        type(screen, "");
        // Applying hides the input row even for an empty string.
        assertEquals(View.GONE, screen.inputLayout.getVisibility());
        tap(screen, R.id.show_input);
        assertEquals(View.VISIBLE, screen.inputLayout.getVisibility());
        tap(screen, R.id.keyboard_toggle);
        assertTrue(preview.hasFocus());

        // Done with no text: an error, and the screen stays.
        tap(screen, R.id.text_done);
        // The error sits on the preview, not on the input field.
        assertNotNull(preview.getError());
        assertFalse(screen.isFinishing());

        // Reset: no text comes back.
        type(screen, "Hi");
        tap(screen, R.id.text_reset);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The cancel is delivered to the editor by hand. No sticker was picked in this test, so
        // any child would have come from the text.
        shadowOf(editor).receiveResult(screen.getIntent(), Activity.RESULT_CANCELED, new Intent());
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.layout_bitmap)).getChildCount());
    }
}
