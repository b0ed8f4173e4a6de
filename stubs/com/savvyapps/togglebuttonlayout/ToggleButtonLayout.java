// Stand-in for com.savvyapps.togglebuttonlayout.ToggleButtonLayout (ToggleButtonLayout): a row of toggles of which one
// is selected at a time; tapping a toggle selects it and tells the listener.
package com.savvyapps.togglebuttonlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ToggleButtonLayout extends LinearLayout {

    private final List<Toggle> toggles = new ArrayList<>();
    private final List<TextView> toggleViews = new ArrayList<>();
    private OnToggledListener onToggledListener;

    public ToggleButtonLayout(Context context) {
        this(context, null);
    }

    public ToggleButtonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds a button for the toggle at the end of the row. */
    public void addToggle(Toggle toggle) {
        TextView view = new TextView(getContext());
        view.setText(toggle.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(toggle.getIcon(), null, null, null);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        view.setPadding(pad, pad, pad, pad);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(Color.rgb(0xDD, 0xDD, 0xDD)));
        background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        view.setBackground(background);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (!v.isSelected()) {
                select(toggle);
                if (onToggledListener != null) {
                    onToggledListener.onToggled(this, toggle, true);
                }
            }
        });
        toggles.add(toggle);
        toggleViews.add(view);
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Selects (or unselects) the toggle with this id without telling the listener. */
    public void setToggled(int toggleId, boolean toggled) {
        for (int i = 0; i < toggles.size(); i++) {
            if (toggles.get(i).getId() == toggleId) {
                if (toggled) {
                    select(toggles.get(i));
                } else {
                    toggleViews.get(i).setSelected(false);
                }
            }
        }
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    private void select(Toggle toggle) {
        for (int i = 0; i < toggles.size(); i++) {
            toggleViews.get(i).setSelected(toggles.get(i) == toggle);
        }
    }

    public interface OnToggledListener {
        void onToggled(ToggleButtonLayout toggleButtonLayout, Toggle toggle, boolean selected);
    }
}
