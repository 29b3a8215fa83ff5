/*
 * Anchors a finger drag in view coordinates and sizes an overlay rectangle from it on every touch
 * event. On the done tap it maps that rectangle into bitmap pixels, clips it to the photo and
 * crops. The cropped bitmap goes into BitmapHolder.bitmap before the erase screen starts.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;
import com.dalnenex.waterfallphotoeditor.R;

/**
 * Shows the picked photo; a drag over it draws the crop rectangle, and done crops to it (to the
 * whole photo when none was drawn) and opens the erase screen.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    private ImageView cropImage;
    private View cropRect;
    /**
     * Held in view coordinates. It stays empty until the first touch.
     */
    private final RectF rect = new RectF();
    private float startX;
    private float startY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        cropImage = findViewById(R.id.crop_image);
        cropImage.setImageBitmap(BitmapHolder.mainBitmap);
        cropImage.setOnTouchListener(this);
        cropRect = findViewById(R.id.crop_rect);
        findViewById(R.id.crop_done).setOnClickListener(this);
    }

    /** Maps points on the view onto the pixels of the bitmap that it shows. */
    static Matrix viewToBitmap(ImageView view, Bitmap bitmap) {
        Matrix inverse = new Matrix();
        view.getImageMatrix().invert(inverse);
        // Inverting the image matrix maps view points to drawable pixels. The extra scale covers a
        // bitmap whose width differs from the drawable's intrinsic width; for example, a 2000-wide
        // bitmap behind a 1000-wide drawable gives a scale of 2.
        float scale = (float) bitmap.getWidth() / view.getDrawable().getIntrinsicWidth();
        inverse.postScale(scale, scale);
        return inverse;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The anchor is set only on the down event. Move and up events stretch the rectangle from
        // that anchor, and min/max keep it valid whichever way the finger goes.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        }
        rect.set(Math.min(startX, event.getX()), Math.min(startY, event.getY()),
                Math.max(startX, event.getX()), Math.max(startY, event.getY()));
        // The overlay is positioned by margins. This needs the overlay's parent to be a
        // FrameLayout, and the rectangle lines up only if that parent's origin matches the image
        // view's.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) rect.width(), (int) rect.height());
        params.leftMargin = (int) rect.left;
        params.topMargin = (int) rect.top;
        cropRect.setLayoutParams(params);
        cropRect.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onClick(View v) {
        Bitmap photo = BitmapHolder.mainBitmap;
        // Mapped on a copy, so rect keeps its view coordinates.
        RectF crop = new RectF(rect);
        viewToBitmap(cropImage, photo).mapRect(crop);
        // Only the part of the rectangle that lies on the photo counts.
        if (crop.width() < 1 || crop.height() < 1
                || !crop.intersect(0, 0, photo.getWidth(), photo.getHeight())) {
            // For example, a tap with no drag gives a 0 by 0 rectangle and crops the whole photo.
            // So does a rectangle wholly off the photo, because intersect then returns false.
            crop.set(0, 0, photo.getWidth(), photo.getHeight());
        }
        // Each edge is rounded separately and the width is taken after rounding. For example,
        // 10.4..20.6 gives x 10 and width 11. Math.max keeps both sizes at least 1.
        BitmapHolder.bitmap = Bitmap.createBitmap(photo, Math.round(crop.left), Math.round(crop.top),
                Math.max(1, Math.round(crop.right) - Math.round(crop.left)),
                Math.max(1, Math.round(crop.bottom) - Math.round(crop.top)));
        // The erase screen reads BitmapHolder.bitmap in its onCreate, so it must be set before
        // this call.
        startActivity(new Intent(this, EditEraseActivity.class));
        finish();
    }
}
