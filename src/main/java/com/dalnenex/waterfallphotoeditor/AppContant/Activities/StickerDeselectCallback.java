package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

/**
 * Clears edit mode on the current sticker without clearing the selectedItemView field.
 */
final class StickerDeselectCallback implements sticker.EditModeListener {
    @Override
    public void deselect() {
        sticker.EditableOverlayView selectedStickerView = ImageEditingActivity.selectedItemView;
        // There may be no sticker selected yet.
        if (selectedStickerView != null) {
            selectedStickerView.setInEdit(false);
        }
    }

    // A tool change ends editing of the selected sticker, as a touch on the frame does.
    @Override
    public void onToolChanged() {
        deselect();
    }
}
