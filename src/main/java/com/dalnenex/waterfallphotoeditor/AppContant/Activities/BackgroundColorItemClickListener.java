/*
 * Handles taps on the background color list by filling the preview text's background with the
 * chosen color and marking that entry as selected in the adapter.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;
import android.widget.AdapterView;

class BackgroundColorItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final adapters.BackgroundColorAdapter backgroundAdapter;

    BackgroundColorItemClickListener(AddTextActivity activity,
                                     adapters.BackgroundColorAdapter backgroundAdapter) {
        this.activity = activity;
        this.backgroundAdapter = backgroundAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.previewText.setBackgroundColor(activity.colors[position]);
        // The selected position is static on the adapter class, so every instance shares it, and
        // the position indexes activity.colors, so the list must not offer more entries than that
        // array holds.
        adapters.BackgroundColorAdapter.selectedPosition = position;
        // Redraws the rows so the old highlight clears and the new one shows.
        backgroundAdapter.notifyDataSetChanged();
    }
}
