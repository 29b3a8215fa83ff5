/*
 * Shows one drawable per row, looked up by position in the id array. The row count is fixed at the
 * array's length when the adapter is built.
 */
package adapters;

import android.content.Context;
import android.widget.TextView;

/** The editor's borders, one drawable each. */
public class BorderAdapter extends MarkedRowAdapter {
    final int[] drawableIds;

    public BorderAdapter(Context context, int[] drawableIds) {
        super(context, drawableIds.length);
        this.drawableIds = drawableIds;
    }

    @Override
    void bind(TextView row, int position) {
        showPicture(row, context.getDrawable(drawableIds[position]));
    }
}
