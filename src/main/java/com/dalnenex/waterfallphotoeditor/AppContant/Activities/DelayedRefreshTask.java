/*
 * Runs after a filter pick to redraw the base image. It shows either the untouched bitmap from
 * BitmapHolder or the activity's current imageProcessor applied to a fresh copy, then hides the
 * progress view.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnenex.waterfallphotoeditor.AppContant.Utilities.BitmapHolder;

class DelayedRefreshTask implements Runnable {
    final FilterItemClickListener owner;

    DelayedRefreshTask(FilterItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // showOriginal is set only by list position 0: show the untouched bitmap and clear the
        // flag instead of filtering.
        if (owner.activity.showOriginal) {
            owner.activity.baseImage.setImageBitmap(BitmapHolder.bitmap);
            owner.activity.showOriginal = false;
        } else {
            // A mutable ARGB_8888 copy is filtered on each run, so BitmapHolder.bitmap stays as
            // loaded and filters never stack on earlier results.
            owner.activity.workingBitmap = BitmapHolder.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            owner.activity.baseImage.setImageBitmap(
                    owner.activity.imageProcessor.process(owner.activity.workingBitmap)
            );
        }
        // Runs on both branches and ends the progress that FilterItemClickListener shows.
        owner.activity.progressView.setVisibility(View.GONE);
    }
}
