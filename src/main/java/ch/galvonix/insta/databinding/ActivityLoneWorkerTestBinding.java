/*
 * Binds the five required views of the activity_lone_worker_test layout, whose root must be a
 * CoordinatorLayout, to typed final fields. Either inflate overload inflates that layout and
 * passes its root to bind, and bind can also be called on an existing tree. Lookups run in a fixed
 * order: header container, sensor list, cancel, done, then header text. The first missing view
 * ends the search with a NullPointerException that names its id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ActivityLoneWorkerTestBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It holds the CoordinatorLayout that bind cast from its argument.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RelativeLayout activityLoneWorkerTestLlHeader;
    @NonNull
    public final RecyclerView activityLoneWorkerTestRvSensor;
    @NonNull
    public final IGTextView activityLoneWorkerTestTvCancel;
    @NonNull
    public final IGTextView activityLoneWorkerTestTvDone;
    @NonNull
    public final IGTextView activityLoneWorkerTestTvHeader;

    /**
     * The constructor is private, so each instance comes from bind after all five lookups have
     * returned non-null views.
     */
    private ActivityLoneWorkerTestBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout activityLoneWorkerTestLlHeader,
            @NonNull RecyclerView activityLoneWorkerTestRvSensor,
            @NonNull IGTextView activityLoneWorkerTestTvCancel,
            @NonNull IGTextView activityLoneWorkerTestTvDone,
            @NonNull IGTextView activityLoneWorkerTestTvHeader) {
        this.rootView = rootView;
        this.activityLoneWorkerTestLlHeader = activityLoneWorkerTestLlHeader;
        this.activityLoneWorkerTestRvSensor = activityLoneWorkerTestRvSensor;
        this.activityLoneWorkerTestTvCancel = activityLoneWorkerTestTvCancel;
        this.activityLoneWorkerTestTvDone = activityLoneWorkerTestTvDone;
        this.activityLoneWorkerTestTvHeader = activityLoneWorkerTestTvHeader;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoneWorkerTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoneWorkerTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach false even when attachToParent is true, so it returns
        // this layout's root, which is what bind needs. A non-null parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_lone_worker_test, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoneWorkerTestBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // A break leaves id at the view that failed. For example, if the header, sensor list and
        // cancel views are found but done is not, id equals R.id.activity_lone_worker_test_tv_done
        // when the error is built.
        missingId: {
            id = R.id.activity_lone_worker_test_ll_header;
            RelativeLayout activityLoneWorkerTestLlHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorkerTestLlHeader == null) {
                break missingId;
            }

            id = R.id.activity_lone_worker_test_rv_sensor;
            RecyclerView activityLoneWorkerTestRvSensor = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorkerTestRvSensor == null) {
                break missingId;
            }

            id = R.id.activity_lone_worker_test_tv_cancel;
            IGTextView activityLoneWorkerTestTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorkerTestTvCancel == null) {
                break missingId;
            }

            id = R.id.activity_lone_worker_test_tv_done;
            IGTextView activityLoneWorkerTestTvDone = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorkerTestTvDone == null) {
                break missingId;
            }

            id = R.id.activity_lone_worker_test_tv_header;
            IGTextView activityLoneWorkerTestTvHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityLoneWorkerTestTvHeader == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. So a missing view is
            // reported before a root of the wrong type raises a ClassCastException.
            return new ActivityLoneWorkerTestBinding((CoordinatorLayout) rootView,
                    activityLoneWorkerTestLlHeader, activityLoneWorkerTestRvSensor,
                    activityLoneWorkerTestTvCancel, activityLoneWorkerTestTvDone,
                    activityLoneWorkerTestTvHeader);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into readable
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
