/*
 * Maps the opacity slider to the preview text's view alpha while it moves.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextActivity activity;

    TextAlphaSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 255.0f turns progress into a 0 to 1 fraction, e.g. 128 gives about 0.502;
        // the float literal avoids integer division.
        activity.previewText.setAlpha(progress / 255.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
