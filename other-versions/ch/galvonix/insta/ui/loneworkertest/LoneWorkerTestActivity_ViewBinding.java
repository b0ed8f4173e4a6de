/*
 * Binds LoneWorkerTestActivity's views and click handlers with ButterKnife's helpers, and undoes
 * this in unbind. The constructor first lets BaseActivity_ViewBinding bind the base fields. It
 * then looks up the cancel and done text views, the header layout, the header text and the sensor
 * list under the given root view. A missing id or a view of the wrong type throws at once, so
 * every listed field is set after construction. unbind clears these fields and listeners, then
 * hands off to the base unbind, and it may run only once.
 */
package ch.galvonix.insta.ui.loneworkertest;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class LoneWorkerTestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoneWorkerTestActivity target;

    /**
     * The cancel and done views are kept apart from the activity fields. This lets unbind remove
     * their click listeners after the matching activity fields have been nulled.
     */
    private View cancelView;

    private View doneView;

    @UiThread
    public LoneWorkerTestActivity_ViewBinding(LoneWorkerTestActivity target) {
        // The window's decor view is used as the root, so every bound id is searched for in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoneWorkerTestActivity_ViewBinding(final LoneWorkerTestActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_lone_worker_test_tvCancel, "field 'tvLWCancel' and method 'onCancelClick'");
        target.tvLWCancel = Utils.castView(view, R.id.activity_lone_worker_test_tvCancel, "field 'tvLWCancel'", IGTextView.class);
        cancelView = view;
        // Each click on the cancel view is forwarded, with the clicked view, to the activity's
        // onCancelClick, through ButterKnife's debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lone_worker_test_tvDone, "field 'tvLWDone' and method 'onDoneClick'");
        target.tvLWDone = Utils.castView(view, R.id.activity_lone_worker_test_tvDone, "field 'tvLWDone'", IGTextView.class);
        doneView = view;
        // The done view follows the same pattern and forwards clicks to onDoneClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDoneClick(clickedView);
            }
        });
        target.llLWHeader = Utils.findRequiredViewAsType(source, R.id.activity_lone_worker_test_llHeader, "field 'llLWHeader'", RelativeLayout.class);
        target.tvLWHeader = Utils.findRequiredViewAsType(source, R.id.activity_lone_worker_test_tvHeader, "field 'tvLWHeader'", IGTextView.class);
        target.rvSensor = Utils.findRequiredViewAsType(source, R.id.activity_lone_worker_test_rvSensor, "field 'rvSensor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoneWorkerTestActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of touching
        // fields that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLWCancel = null;
        target.tvLWDone = null;
        target.llLWHeader = null;
        target.tvLWHeader = null;
        target.rvSensor = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // reach it after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        doneView.setOnClickListener(null);
        doneView = null;

        super.unbind();
    }
}
