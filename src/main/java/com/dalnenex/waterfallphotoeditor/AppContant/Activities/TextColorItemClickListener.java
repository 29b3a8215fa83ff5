/*
 * Sets the preview's text and hint color to the tapped palette entry and marks that entry as
 * selected through the adapter's static position.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class TextColorItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final adapters.TextColorAdapter colorAdapter;

    TextColorItemClickListener(AddTextActivity activity,
                               adapters.TextColorAdapter colorAdapter) {
        this.activity = activity;
        this.colorAdapter = colorAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.previewText.getText().toString() != null) {
            activity.previewText.setTextColor(Color.TRANSPARENT);
            activity.previewText.setTextColor(activity.colors[position]);
            // The hint color is set too, so the placeholder shown for empty text takes the same
            // color.
            activity.previewText.setHintTextColor(activity.colors[position]);
            // The position indexes activity.colors, the same array the background color list uses.
            adapters.TextColorAdapter.selectedPosition = position;
            colorAdapter.notifyDataSetChanged();
        }
    }
}
