/*
 * Builds every row as a bare TextView, reusing the recycled view when it is one. It then styles
 * the row, sets the mark colour and lets the subclass bind the picture and text. Subclasses supply
 * bind and may override isMarked to compare against their own static index instead of
 * selectedPosition. The row count is fixed at construction.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the list adapters: one TextView a row, with a picture above an optional word, and a
 * coloured background on the selected row.
 */
public abstract class MarkedRowAdapter extends android.widget.BaseAdapter {
    static final int MARK_COLOR = Color.rgb(255, 193, 7);
    final Context context;
    private final int count;
    private int selectedPosition = -1;

    MarkedRowAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    boolean isMarked(int position) {
        return position == selectedPosition;
    }

    /** Puts the row's picture and word on the row. */
    abstract void bind(TextView row, int position);

    void showPicture(TextView row, Drawable picture) {
        // Compound drawables need bounds before they are set. Without them the picture has no
        // size. The 40 here is raw pixels, not dp.
        picture.setBounds(0, 0, 40, 40);
        row.setCompoundDrawables(null, picture, null, null);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its position, boxed. Listeners map it back to their own arrays.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(8, 8, 8, 8);
        row.setTextColor(Color.WHITE);
        // The background is set on every call, so a recycled row that was marked is unmarked
        // unless its new position is marked.
        row.setBackgroundColor(isMarked(position) ? MARK_COLOR : Color.TRANSPARENT);
        bind(row, position);
        return row;
    }
}
