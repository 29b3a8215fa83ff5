/*
 * Applies the tapped font to the preview text, records the choice in the activity and highlights
 * it in the font list.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final adapters.FontAdapter fontAdapter;

    FontItemClickListener(AddTextActivity activity, adapters.FontAdapter fontAdapter) {
        this.activity = activity;
        this.fontAdapter = fontAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The typeface is loaded from assets on every tap using fontPaths[position]; the adapter's
        // positions must line up with that array, and a missing asset makes createFromAsset throw.
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), AddTextActivity.fontPaths[position]));
        // fontChanged and fontIndex keep the chosen font on the activity, where other code can
        // read it.
        activity.fontChanged = true;
        activity.fontIndex = position;
        adapters.FontAdapter.selectedPosition = position;
        fontAdapter.notifyDataSetChanged();
    }
}
