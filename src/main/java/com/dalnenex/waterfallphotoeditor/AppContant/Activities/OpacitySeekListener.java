/*
 * Maps the opacity seek bar to the alpha of the static border overlay image.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;

    OpacitySeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is divided by 255, so 255 gives alpha 1.0 (opaque), 128 gives about 0.50, and 0
        // makes the border invisible.
        ImageEditingActivity.borderImageView.setAlpha(i / 255f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
