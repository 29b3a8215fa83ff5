/*
 * Sets the preview text size directly from the size slider's progress as it moves.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.util.TypedValue;
import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextActivity activity;

    TextSizeSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // COMPLEX_UNIT_PX makes progress a raw pixel size, so 40 gives 40-pixel text whatever the
        // screen density, and 0 gives zero-size text.
        activity.previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
