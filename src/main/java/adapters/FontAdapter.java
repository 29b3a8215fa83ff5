package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** The text screen's fonts, each row a sample in its font; the selection is shared. */
public class FontAdapter extends MarkedRowAdapter {
    public static int selectedPosition = -1;
    final String[] fontPaths;

    public FontAdapter(Context context, String[] fontPaths) {
        super(context, fontPaths.length);
        this.fontPaths = fontPaths;
    }

    @Override
    boolean isMarked(int position) {
        return position == selectedPosition;
    }

    @Override
    void bind(TextView row, int position) {
        row.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        row.setTextSize(24);
        row.setText("Abc");
    }
}
