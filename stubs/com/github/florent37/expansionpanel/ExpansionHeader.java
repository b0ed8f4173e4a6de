// Stand-in for com.github.florent37.expansionpanel.ExpansionHeader (ExpansionPanel): a panel header; a tap on it opens or
// closes the ExpansionLayout that follows it in the same parent.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ExpansionHeader extends FrameLayout {

    private boolean toggleOnClick = true;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            ExpansionLayout body = findBody();
            if (toggleOnClick && body != null) {
                body.toggle(true);
            }
        });
    }

    /** Whether a tap on the header opens and closes its panel; on by default. */
    public void setToggleOnClick(boolean toggleOnClick) {
        this.toggleOnClick = toggleOnClick;
    }

    /**
     * The library finds its body by the id in the expansion_layout attribute and also turns an
     * indicator view; here the body is the next later sibling.
     */
    private ExpansionLayout findBody() {
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            View sibling = parent.getChildAt(i);
            if (sibling instanceof ExpansionLayout) {
                return (ExpansionLayout) sibling;
            }
        }
        return null;
    }
}
