/*
 * Handles a pick in the border list. Position 0 hides the border image and its opacity bar. Any
 * other position shows both and loads that position's drawable. In either case the adapter moves
 * its highlight.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;
import android.widget.AdapterView;

class OverlayItemClickListener implements AdapterView.OnItemClickListener  {
    final ImageEditingActivity activity;
    /**
     * Indexed by list position, so it needs at least as many entries as the list has rows.
     */
    final int[] borderDrawables;
    final adapters.BorderAdapter adapter;

    OverlayItemClickListener(ImageEditingActivity activity, int[] borderDrawables, adapters.BorderAdapter adapter) {
        this.activity = activity;
        this.borderDrawables = borderDrawables;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // position 0 means "no overlay"
        if (i == 0) {
            // The opacity bar is hidden along with the border, since with no border shown it has
            // nothing to act on.
            ImageEditingActivity.borderImageView.setVisibility(View.GONE);
            ImageEditingActivity.borderOpacitySeekBar.setVisibility(View.GONE);
        } else {
            ImageEditingActivity.borderImageView.setVisibility(View.VISIBLE);
            ImageEditingActivity.borderOpacitySeekBar.setVisibility(View.VISIBLE);
            // Read only for i > 0, so borderDrawables[0] is never used.
            ImageEditingActivity.borderImageView.setImageResource(borderDrawables[i]);
        }
        adapter.setSelectedPosition(i);
        adapter.notifyDataSetChanged();
    }
}
