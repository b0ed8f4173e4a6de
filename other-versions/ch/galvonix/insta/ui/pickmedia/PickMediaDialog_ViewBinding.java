/*
 * Butter Knife binding for the media picker dialog. The constructor looks up the tab layout and
 * pager by id, stores them in the dialog's fields and wires the close button to
 * closeAdHocAlarming. unbind reverses each of these steps.
 */
package ch.galvonix.insta.ui.pickmedia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class PickMediaDialog_ViewBinding implements Unbinder {
    private PickMediaDialog target;

    private View btnCloseActivity;

    @UiThread
    public PickMediaDialog_ViewBinding(PickMediaDialog target, View source) {
        this.target = target;

        target.tabMedia = Utils.findRequiredViewAsType(source, R.id.dialog_pick_media_tabMedia, "field 'tabMedia'", IGTabLayout.class);
        target.viewPagerMedia = Utils.findRequiredViewAsType(source, R.id.dialog_pick_media_viewPagerMedia, "field 'viewPagerMedia'", IGViewPager.class);
        this.btnCloseActivity = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'closeAdHocAlarming'");
        // The debouncing listener drops rapid repeat clicks, so a double tap triggers a single
        // close.
        this.btnCloseActivity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeAdHocAlarming();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PickMediaDialog boundTarget = this.target;
        // A second unbind throws, because the first call nulls the target.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        boundTarget.tabMedia = null;
        boundTarget.viewPagerMedia = null;

        // Removing the listener stops the button from calling back into a dialog whose fields are
        // already cleared.
        this.btnCloseActivity.setOnClickListener(null);
        this.btnCloseActivity = null;
    }
}
