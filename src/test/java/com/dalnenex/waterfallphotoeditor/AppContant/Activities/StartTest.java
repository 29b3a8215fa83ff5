/*
 * Launches the app's entry activity and checks its first state: the loading dialog up at launch
 * and gone soon after, a fullscreen window with no action bar, the default picture in the main
 * image view, and the filter list shown with its tool highlighted. It then renders the whole
 * window and writes it as a PNG for inspection.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalnenex.waterfallphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The app's start: the manifest's launcher opens the editor. Also writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppDriver {
    @Test
    public void launcherOpensTheEditorReadyToEdit() throws Exception {
        ImageEditingActivity editor = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle(2);
        assertFalse("the stand-in's no-fill closes the loading dialog before the 5 s task", ShadowDialog.getLatestDialog().isShowing());

        assertTrue((editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(editor.getSupportActionBar());
        assertEquals(0x7f08005f, shadowOf(((ImageView) editor.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.listView_fliters).getVisibility());
        assertHighlighted(editor, R.id.id_img_fliters);

        Bitmap screen = snapshot(editor.getWindow().getDecorView());
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
