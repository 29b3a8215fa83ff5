/*
 * Keeps the photo from BitmapHolder.bitmap unchanged as original and draws strokes onto a mutable
 * copy, working, which the image view shows. On each stroke's down event, working is snapshotted
 * onto an undo stack. The stroke then draws line segments from the last point, and the brush's
 * transfer mode decides whether it erases or restores. Undo pops a snapshot and revert replaces
 * working with a fresh copy. Save publishes working as both holder bitmaps and returns to the
 * editor. The button listeners receive the activity and call its package-visible methods.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;
import com.dalnenex.waterfallphotoeditor.R;

import java.util.ArrayList;

/**
 * Erases parts of the cropped photo with finger strokes, or paints them back from the unerased
 * photo, and hands the result to the editor.
 */
public class EditEraseActivity extends AppCompatActivity implements View.OnTouchListener, DialogInterface.OnClickListener {
    /**
     * When false, touches are still consumed but nothing is drawn.
     */
    boolean eraseToggleEnabled = true;
    View eraseToggleButton;
    private ImageView eraseImage;
    private Button modeButton;
    private SeekBar brushSizeBar;
    private Bitmap original;
    private Bitmap working;
    /**
     * Holds one full bitmap copy per stroke. Only revert empties it.
     */
    private final ArrayList<Bitmap> undoStack = new ArrayList<>();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean restoring;
    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_erase);
        original = BitmapHolder.bitmap;
        // Canvas needs a mutable bitmap. The copy is mutable, while original may not be, so
        // drawing never touches original.
        working = original.copy(Bitmap.Config.ARGB_8888, true);
        eraseImage = findViewById(R.id.erase_image);
        eraseImage.setImageBitmap(working);
        eraseImage.setOnTouchListener(this);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brushSizeBar = findViewById(R.id.erase_size);
        modeButton = findViewById(R.id.erase_mode);
        eraseToggleButton = findViewById(R.id.erase_toggle);
        eraseToggleButton.setOnClickListener(new EraseToggleClickListener(this));
        modeButton.setOnClickListener(new EraseModeClickListener(this));
        findViewById(R.id.erase_brush).setOnClickListener(new EditEraseButtonListener(this));
        findViewById(R.id.erase_options).setOnClickListener(new EraseOptionClickListener(this));
        findViewById(R.id.erase_undo).setOnClickListener(new EraseUndoClickListener(this));
        findViewById(R.id.erase_refresh).setOnClickListener(new EraseRefreshClickListener(this));
        findViewById(R.id.erase_save).setOnClickListener(new EraseSaveClickListener(this));
        findViewById(R.id.erase_back).setOnClickListener(new EditEraseClickListener(this));
        // Sets the initial mode. It must run after modeButton is found, because it writes that
        // button's text.
        applyErase();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true still consumes the event, so a disabled eraser gets no other touch
        // handling.
        if (!eraseToggleEnabled) {
            return true;
        }
        // Recomputed on every event, so the mapping follows the image matrix the view has at that
        // moment.
        Matrix toBitmap = CropImageActivity.viewToBitmap(eraseImage, working);
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The snapshot is taken before the first segment is drawn, so one undo removes the
            // whole stroke.
            undoStack.add(working.copy(Bitmap.Config.ARGB_8888, true));
            lastX = point[0];
            lastY = point[1];
        }
        // Converts the bar's value from view size to bitmap pixels. For example, a bar at 20 with
        // a bitmap scale of 2 gives a 40-pixel stroke.
        brush.setStrokeWidth(toBitmap.mapRadius(brushSizeBar.getProgress()));
        // On the down event the last point equals this point, so the first segment starts and ends
        // in the same place.
        new Canvas(working).drawLine(lastX, lastY, point[0], point[1], brush);
        lastX = point[0];
        lastY = point[1];
        // The bitmap changed in place, so the view has to be told to redraw.
        eraseImage.invalidate();
        return true;
    }

    /** Strokes erase to transparent. */
    void applyErase() {
        restoring = false;
        brush.setShader(null);
        // CLEAR sets touched pixels to fully transparent. The shader is removed because no colour
        // is drawn.
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        modeButton.setText("Erasing");
    }

    /** Switches between erasing and painting back the unerased photo. */
    void switchEraseMode() {
        if (restoring) {
            applyErase();
            return;
        }
        restoring = true;
        // working is a copy of original and has the same size, so the shader paints original's
        // pixel at the same coordinates. SRC replaces the pixel instead of blending, which brings
        // the alpha back too.
        brush.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        modeButton.setText("Restoring");
    }

    void showEraseOptions() {
        brushSizeBar.setVisibility(brushSizeBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Takes back the last stroke. */
    void undo() {
        if (!undoStack.isEmpty()) {
            // The popped snapshot is a different object from the one shown, so the view must be
            // given it.
            working = undoStack.remove(undoStack.size() - 1);
            eraseImage.setImageBitmap(working);
        }
    }

    void refreshImage() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to revert all changes?")
                .setPositiveButton("YES", this)
                .setNegativeButton("NO", new EraseCancelDialogListener(this))
                .show();
    }

    /** YES in the revert dialog: back to the unerased photo. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Revert also empties the undo stack, so a revert cannot be undone.
        undoStack.clear();
        working = original.copy(Bitmap.Config.ARGB_8888, true);
        eraseImage.setImageBitmap(working);
    }

    void saveImage() {
        // Both holders point at the same working object, not at copies.
        BitmapHolder.bitmap = working;
        BitmapHolder.mainBitmap = working;
        // The editor on the back stack is recreated, so it shows this photo.
        startActivity(new Intent(this, ImageEditingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /** The back button: leaves without saving. */
    void onButtonClicked() {
        finish();
    }
}
