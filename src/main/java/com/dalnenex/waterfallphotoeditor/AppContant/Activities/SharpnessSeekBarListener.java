/*
 * Rebuilds the base image's color filter whenever the sharpness slider moves, using the current
 * contrast, saturation, warmth and sharpness values together.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.ColorFilterUtil;

class SharpnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;

    SharpnessSeekBarListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All four sliders are read instead of the progress argument, so one combined filter
        // replaces the old one and the other adjustments are kept.
        activity.baseImage.setColorFilter(ColorFilterUtil.buildFilter(
                activity.contrastSeekBar.getProgress(),
                activity.saturationSeekBar.getProgress(),
                activity.warmthSeekBar.getProgress(),
                activity.sharpnessSeekBar.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
