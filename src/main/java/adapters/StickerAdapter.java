package adapters;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/** The editor's stickers, one drawable each. */
public class StickerAdapter extends MarkedRowAdapter {
    final ArrayList<Integer> drawableIds;

    public StickerAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds.size());
        this.drawableIds = drawableIds;
    }

    @Override
    void bind(TextView row, int position) {
        showPicture(row, context.getDrawable(drawableIds.get(position)));
    }
}
