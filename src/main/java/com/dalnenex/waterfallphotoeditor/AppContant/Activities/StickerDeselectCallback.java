package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

/**
 * Clears edit mode on the current sticker without clearing the selectedItemView field.
 */
final class StickerDeselectCallback implements StickerLayer.EditModeListener {
    @Override
    public void deselect() {
        StickerLayer.EditableOverlayView selectedStickerView = ImageEditingActivity.selectedItemView;
        // There may be no sticker selected yet.
        if (selectedStickerView != null) {
            selectedStickerView.setInEdit(false);
        }
    }
}
