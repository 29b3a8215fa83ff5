/*
 * Fills the preview text with a tiled texture from a pick in the texture list. The pick is
 * recorded in the adapter's static selectedIndex so the highlight moves.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final int[] textures;
    final adapters.TextureAdapter adapter;

    TextureItemClickListener(AddTextActivity activity, int[] textures, adapters.TextureAdapter adapter) {
        this.activity = activity;
        this.textures = textures;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), textures[i]);
        // REPEAT on both axes tiles the texture across the text wherever the glyphs are larger
        // than the bitmap.
        BitmapShader shader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The shader replaces any earlier one on the paint, so only the latest texture is drawn.
        activity.previewText.getPaint().setShader(shader);
        adapters.TextureAdapter.selectedIndex = i;
        // selectedIndex is static, so every TextureAdapter instance shares the pick;
        // notifyDataSetChanged redraws this adapter.
        adapter.notifyDataSetChanged();
    }
}
