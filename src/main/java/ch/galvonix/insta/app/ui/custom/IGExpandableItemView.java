/*
 * An expandable view whose content comes from the item layout. The constructors that take
 * attributes read them first and then inflate that layout into the view itself. Once inflation
 * finishes, the view gets an elevation of 1 dp, converted to pixels for the current screen.
 */
package ch.galvonix.insta.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.Utils;

public class IGExpandableItemView extends IGExpandableView {

    /**
     * The context-only constructor calls neither initAttributes nor initView.
     */
    public IGExpandableItemView(Context context) {
        super(context);
    }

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


    @Override
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ig_expandable_item_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setElevation(Utils.dpToPx(getContext(),1F));
    }
}
