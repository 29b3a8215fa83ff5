/*
 * Discards the text being composed by clearing the preview and restoring its default opacity,
 * background and text color. It then closes with RESULT_CANCELED.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

class ResetTextClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ResetTextClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.previewText.setText("");
        activity.previewText.clearFocus();
        activity.previewText.setAlpha(255.0f);
        activity.alphaSeekBar.setProgress(255);
        activity.previewText.setBackgroundColor(Color.TRANSPARENT);
        activity.previewText.setTextColor(Color.BLACK);
        // RESULT_CANCELED tells the caller this screen produced no new text bitmap.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
