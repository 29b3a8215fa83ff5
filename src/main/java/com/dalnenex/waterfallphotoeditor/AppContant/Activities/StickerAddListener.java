/*
 * Adds a sticker from a pick in the sticker list. The drawable at that position is decoded into a
 * new editable overlay view with a StickerOperationBridge for its callbacks. The view is added to
 * overlayContainer and overlayViews, then made the selected item.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

class StickerAddListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;

    StickerAddListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        sticker.EditableOverlayView stickerView = new sticker.EditableOverlayView(activity);
        stickerView.setBitmap(BitmapFactory.decodeResource(activity.getResources(), activity.stickerIds.get(i)));
        // The bridge holds this listener and the new view, so its remove and reorder calls act on
        // this same sticker and activity.
        stickerView.setOperationListener(new StickerOperationBridge(this, stickerView));
        FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        activity.overlayContainer.addView(stickerView, parentParams);
        // Adding the view to both the container and overlayViews keeps them paired, and
        // StickerOperationBridge.remove takes it out of both.
        activity.overlayViews.add(stickerView);
        activity.selectItem(stickerView);
    }
}
