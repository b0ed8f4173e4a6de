/*
 * Connects LastFragment's start button to its onStartClick handler and removes that link on
 * unbind. The constructor finds the button in the given root view, throwing if it is missing, and
 * installs a debouncing click listener. unbind may run only once: a second call throws because
 * target is already null. It also clears the listener so the button no longer references the
 * fragment.
 */
package ch.galvonix.insta.ui.welcome.last;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class LastFragment_ViewBinding implements Unbinder {
    private ch.galvonix.insta.ui.welcome.last.LastFragment target;

    private View view7f0a0266;

    @UiThread
    public LastFragment_ViewBinding(final ch.galvonix.insta.ui.welcome.last.LastFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_guide_last_igBtnStart, "method 'onStartClick'");
        view7f0a0266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
    }
}
