/*
 * Gives every RecyclerView item equal pixel offsets on all four sides. RecyclerView asks
 * getItemOffsets for each item before laying it out.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same margin on every side of each item, so two neighbours are twice the margin apart.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int mMargin;

    public MarginItemDecoration(int margin) {
        this.mMargin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offsets are in pixels. Items at the list's edges get only one margin, so a margin of
        // 8 leaves 8 at the edge but 16 between items.
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
