/*
 * Binds the sensor warning layout, whose root is a CoordinatorLayout, to a cancel button, a header
 * view and a RecyclerView. Both inflate overloads end in bind, which checks the three views in
 * order. bind either returns a fully populated binding or throws, naming the first id that is
 * absent. After construction the binding only holds references and does no work of its own.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivitySensorWarningBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the return type to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final IGButton activitySensorWarningBtnCancelPreAlarm;

    @NonNull
    public final IGUnAuthorizedHeaderView activitySensorWarningHeader;

    /**
     * Bound as found; nothing here sets an adapter or a layout manager on it, so the caller must
     * supply both before it can show items.
     */
    @NonNull
    public final RecyclerView activitySensorWarningRvWarning;

    private ActivitySensorWarningBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull IGButton activitySensorWarningBtnCancelPreAlarm,
                                         @NonNull IGUnAuthorizedHeaderView activitySensorWarningHeader,
                                         @NonNull RecyclerView activitySensorWarningRvWarning) {
        this.rootView = rootView;
        this.activitySensorWarningBtnCancelPreAlarm = activitySensorWarningBtnCancelPreAlarm;
        this.activitySensorWarningHeader = activitySensorWarningHeader;
        this.activitySensorWarningRvWarning = activitySensorWarningRvWarning;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySensorWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySensorWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps root pointing at the
        // layout's own CoordinatorLayout. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_sensor_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySensorWarningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup jumps straight to the shared error path below the block. For example,
        // if the header is missing, the cancel button has already been found, but the RecyclerView
        // is never searched and id still holds the header's id.
        missingId:
        {
            id = R.id.activity_sensor_warning_btn_cancel_pre_alarm;
            IGButton activitySensorWarningBtnCancelPreAlarm = ViewBindings.findChildViewById(rootView, id);
            if (activitySensorWarningBtnCancelPreAlarm == null) {
                break missingId;
            }

            id = R.id.activity_sensor_warning_header;
            IGUnAuthorizedHeaderView activitySensorWarningHeader = ViewBindings.findChildViewById(rootView, id);
            if (activitySensorWarningHeader == null) {
                break missingId;
            }

            id = R.id.activity_sensor_warning_rv_warning;
            RecyclerView activitySensorWarningRvWarning = ViewBindings.findChildViewById(rootView, id);
            if (activitySensorWarningRvWarning == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views. The cast fails with
            // ClassCastException if the layout's root is not a CoordinatorLayout.
            return new ActivitySensorWarningBinding((CoordinatorLayout) rootView,
                    activitySensorWarningBtnCancelPreAlarm, activitySensorWarningHeader,
                    activitySensorWarningRvWarning);
        }
        // The message names the missing entry, for example
        // "ch.galvonix.insta:id/activity_sensor_warning_header", rather than the raw integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
