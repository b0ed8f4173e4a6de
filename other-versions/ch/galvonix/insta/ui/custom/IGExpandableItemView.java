/*
 * Expandable view that fills itself from the expandable_item layout and gives itself a small
 * elevation once inflation finishes.
 */
package ch.galvonix.insta.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.Utils;

public class IGExpandableItemView extends IGExpandableView {

    @Override
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view passed as root, the inflated layout is attached, so its views become
        // children of this view.
        inflater.inflate(R.layout.expandable_item, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setElevation(Utils.dpToPx(getContext(), 1.0f));
    }

    /**
     * Unlike the two constructors below, this one calls neither initAttributes nor initView
     * itself.
     */
    public IGExpandableItemView(Context context) {
        super(context);
    }

    /**
     * XML attributes are read before the layout is inflated, the same order the three-argument
     * constructor uses.
     */
    public IGExpandableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initView(context);
    }

    public IGExpandableItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initView(context);
    }

}
