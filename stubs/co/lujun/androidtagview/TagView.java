// Stand-in for co.lujun.androidtagview.TagView (AndroidTagView): one rounded tag of a TagContainerLayout.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The library's TagView extends View and paints its own text and border, while here a TextView
 * with a rounded drawable shows them.
 */
public class TagView extends TextView {

    TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.rgb(0x33, 0x33, 0x33));
        int horizontal = dp(10);
        int vertical = dp(6);
        setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        background.setStroke(dp(1), Color.rgb(0xBB, 0xBB, 0xBB));
        setBackground(background);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
