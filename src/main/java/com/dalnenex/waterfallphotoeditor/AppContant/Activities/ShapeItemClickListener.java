/*
 * Sets the background image from a pick in the effect list. It stores the position in the static
 * selectedBackground and moves the adapter's highlight.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;
import android.widget.AdapterView;

class ShapeItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;

    ShapeItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ImageEditingActivity.selectedBackground = i;
        activity.effectAdapter.setSelectedPosition(ImageEditingActivity.selectedBackground);
        activity.effectAdapter.notifyDataSetChanged();
        // effectItems must hold an item for every list position; that item's getResourceId
        // supplies the drawable.
        activity.backgroundImage.setImageResource(activity.effectItems.get(i).getResourceId());
    }
}
