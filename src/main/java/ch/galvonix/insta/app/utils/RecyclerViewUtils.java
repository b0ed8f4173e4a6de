package ch.galvonix.insta.app.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;

public class RecyclerViewUtils {

    public static void adjustDetailLogToParent(RecyclerView rvLog, int maxHeight, Activity activity, int count){
        // Row height in pixels is the content height plus top and bottom padding. For example, 8px
        // padding and a 48px item give 64px.
        int calculateHeight= (int) (activity.getResources().getDimension(R.dimen.item_log_padding_top_bottom) * 2 + activity.getResources().getDimension(R.dimen.item_log_height_AUTO));

        RecyclerViewUtils.adjustRecyclerViewToParent(rvLog, maxHeight, calculateHeight, activity, count);
    }

    /**
     * maxHeightDp is in dp and viewHeight in pixels. Example: 200dp at density 2 is 400px, and
     * 64px rows fit 6 deep. A count of 6 or more clamps to 400px, while 3 rows give 192px. A
     * viewHeight of 0 throws ArithmeticException.
     */
    public static void adjustRecyclerViewToParent(RecyclerView rv, int maxHeightDp, int viewHeight, Activity activity, int count){
        ViewGroup.LayoutParams params = rv.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int maxHeightInPixels = (int) Math.ceil(maxHeightDp * displayMetrics.density);
        if(count >= maxHeightInPixels / viewHeight){
            params.height = maxHeightInPixels;
        }else{
            params.height = count * viewHeight;
        }
        rv.setLayoutParams(params);
    }

}
