/*
 * When the preview holds text, renders it to a bitmap and stores the bitmap with the chosen
 * opacity in static fields on BitmapHolder. It then resets the preview styling and closes the
 * activity with RESULT_OK. With empty text it shows an error on the preview instead and stays
 * open.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

class DoneTextClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    DoneTextClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("Range")
    @Override
    public void onClick(View view) {
        // length() counts characters, so a preview holding only spaces still passes this check.
        if (activity.previewText.length() != 0) {
            AddTextActivity.textAdded = true;
            // The slider is read here, before it is reset to 255 below, so the stored alpha is the
            // user's choice.
            BitmapHolder.textAlpha = activity.alphaSeekBar.getProgress();
            activity.previewText.setCursorVisible(false);
            // The cursor is hidden on the line before, so it is not shown in the view when it is
            // captured.
            BitmapHolder.textBitmap = AddTextActivity.createBitmapFromView(activity.previewText);
            // Resetting comes only after the capture, since clearing earlier would capture an
            // empty view.
            activity.previewText.setText("");
            activity.previewText.clearFocus();
            activity.previewText.setAlpha(255.0f);
            activity.alphaSeekBar.setProgress(255);
            activity.previewText.setBackgroundColor(Color.TRANSPARENT);
            activity.previewText.setTextColor(Color.BLACK);
            activity.previewText.setHintTextColor(Color.BLACK);
            // RESULT_OK tells the caller that BitmapHolder now holds the new text bitmap and its
            // alpha.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.previewText.setError("Please Enter Something !!");
        }
    }
}
