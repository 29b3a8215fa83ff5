/*
 * Turns each colour int into a solid swatch drawn above the row's text. The row count is the
 * colours array's length, so a names array must be at least that long.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

/** Colour swatches, each over its name where names are given. */
public class ColorPickerAdapter extends MarkedRowAdapter {
    final int[] colors;
    final String[] names;

    public ColorPickerAdapter(Context context, int[] colors, String[] names) {
        super(context, colors.length);
        this.colors = colors;
        this.names = names;
    }

    @Override
    void bind(TextView row, int position) {
        showPicture(row, new ColorDrawable(colors[position]));
        // With no names, the text is set to empty so that a recycled row loses its earlier word.
        row.setText(names == null ? "" : names[position]);
    }
}
