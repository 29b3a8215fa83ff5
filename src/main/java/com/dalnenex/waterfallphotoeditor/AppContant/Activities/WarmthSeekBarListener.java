/*
 * Rebuilds the base image's color filter on each change of the warmth bar, the same way
 * ColorFilterSeekListener does, from all four adjustment bars through ColorFilterUtil.buildFilter.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.widget.SeekBar;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.ColorFilterUtil;

class WarmthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;

    WarmthSeekBarListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Reading the bars themselves rather than i keeps the contrast, saturation and sharpness
        // settings in the result. After a reset, all four bars read 10.
        activity.baseImage.setColorFilter(ColorFilterUtil.buildFilter(activity.contrastSeekBar.getProgress(),
                activity.saturationSeekBar.getProgress(), activity.warmthSeekBar.getProgress(), activity.sharpnessSeekBar.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
