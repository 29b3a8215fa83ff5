/*
 * Shows each EffectItem's thumbnail drawable as the row's picture. The count is the list size read
 * once in the constructor, so items added later are not shown.
 */
package adapters;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import models.EffectItem;

/** The editor's backgrounds. */
public class EffectAdapter extends MarkedRowAdapter {
    final ArrayList<EffectItem> items;

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        super(context, items.size());
        this.items = items;
    }

    @Override
    void bind(TextView row, int position) {
        showPicture(row, context.getDrawable(items.get(position).getThumbnailId()));
    }
}
