/*
 * Binds the fragment's view fields to the inflated layout and wires the action row's click to
 * fireAlarm; unbind reverses each step. The constructor looks up each view by id and throws when a
 * required view is missing or has the wrong type. unbind clears the fields and the click listener,
 * so the fragment holds no views once its view is gone.
 */
package ch.galvonix.insta.ui.detail.event;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class DetailEventFragment_ViewBinding implements Unbinder {
    private DetailEventFragment target;

    /**
     * Kept separately because unbind nulls target.llEvent1 before it removes the listener.
     */
    private View llEvent1ClickView;

    @UiThread
    public DetailEventFragment_ViewBinding(final DetailEventFragment target, View source) {
        this.target = target;

        target.igTabs = Utils.findRequiredViewAsType(source, R.id.fragment_detail_alarm_igTabs, "field 'igTabs'", IGTabLayout.class);
        target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_detail_alarm_igViewpager, "field 'igViewpager'", IGViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_tab_detail_llEvent1, "field 'llEvent1' and method 'fireAlarm'");
        target.llEvent1 = Utils.castView(view, R.id.fragment_tab_detail_llEvent1, "field 'llEvent1'", LinearLayout.class);
        llEvent1ClickView = view;
        // The debouncing listener ignores taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.fireAlarm();
            }
        });

        target.igIvEvent1 = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvEvent1, "field 'igIvEvent1'", IGImageView.class);
        target.igBtnContainer = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igBtnContainer, "field 'igBtnContainer'", LinearLayout.class);
        target.igTvActionTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvEvent1, "field 'igTvActionTitle'", IGTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailEventFragment target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igTabs = null;
        target.igViewpager = null;
        target.llEvent1 = null;
        target.igIvEvent1 = null;
        target.igBtnContainer = null;
        target.igTvActionTitle = null;

        // Removing the listener stops the view from keeping the fragment reachable through the
        // click callback.
        llEvent1ClickView.setOnClickListener(null);
        llEvent1ClickView = null;
    }
}
