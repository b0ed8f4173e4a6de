/*
 * Sizes a RecyclerView to fit its items, capped at a height given in dp. The detail-log variant
 * uses an item height in pixels: twice margin_m plus height_event_card_layout.
 */
package ch.galvonix.insta.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;

public class RecyclerViewUtils {
    public static void adjustDetailLogToParent(RecyclerView recyclerView, int maxHeightRecyclerView, Activity act, int listItemActual) {
        RecyclerViewUtils.adjustRecyclerViewToParent(recyclerView, maxHeightRecyclerView, (int) (
                act.getResources().getDimension(R.dimen.margin_m) * 2
                        + act.getResources().getDimension(R.dimen.height_event_card_layout)
        ), act, listItemActual);
    }

    // limit the height of the recyclerview with respect to the display
    // listHeight = dp2px
    public static void adjustRecyclerViewToParent(RecyclerView recyclerView, int maxListHeight, int itemViewHeight, Activity act, int listItemActual) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float density = displayMetrics.density;
        // maxListHeight is in dp, while itemViewHeight is already in pixels and must be positive
        // because it divides. For example, 300 dp at density 2 gives 600 px, and 100 px items fit
        // 6. Then 4 items give 400 px, and 6 or more give 600 px. Integer division drops any
        // partial item of space.
        int listHeightPx = (int) Math.ceil(maxListHeight * density);

        if (listItemActual < listHeightPx / itemViewHeight) {
            layoutParams.height = listItemActual * itemViewHeight;

            recyclerView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = listHeightPx;
            recyclerView.setLayoutParams(layoutParams);
        }
    }
}
