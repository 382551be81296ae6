package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for an icon-ad cell: a View that can be a layout's root and joins an icon loader. */
public class IconCell extends View {
    public IconLoader<?> loader;

    public IconCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addToIconLoader(IconLoader<?> loader) {
        this.loader = loader;
        loader.cells.add(this);
    }
}
