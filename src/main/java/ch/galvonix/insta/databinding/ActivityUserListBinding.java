/*
 * Binds the user list layout, whose root is a LinearLayout, to a RecyclerView and a
 * SwipeRefreshLayout. A caller either inflates through one of the two overloads or passes an
 * existing root to bind. bind finds both views in order and throws, naming the first one that is
 * absent. Nothing here wires the refresh layout to the list; the binding only holds the
 * references.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class ActivityUserListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fragmentUserListRvUser;

    @NonNull
    public final SwipeRefreshLayout fragmentUserListSrUser;

    private ActivityUserListBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView fragmentUserListRvUser,
                                    @NonNull SwipeRefreshLayout fragmentUserListSrUser) {
        this.rootView = rootView;
        this.fragmentUserListRvUser = fragmentUserListRvUser;
        this.fragmentUserListSrUser = fragmentUserListSrUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root container layout params while
        // leaving it detached. attachToParent set to true requires a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the RecyclerView is missing, id stays R.id.fragment_user_list_rv_user and the
        // SwipeRefreshLayout is never searched. If only the refresh layout is missing, id has
        // already moved on to the refresh layout's id.
        missingId:
        {
            id = R.id.fragment_user_list_rv_user;
            RecyclerView fragmentUserListRvUser = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserListRvUser == null) {
                break missingId;
            }

            id = R.id.fragment_user_list_sr_user;
            SwipeRefreshLayout fragmentUserListSrUser = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUserListSrUser == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast needs the layout's root to be a
            // LinearLayout, or it throws ClassCastException.
            return new ActivityUserListBinding((LinearLayout) rootView, fragmentUserListRvUser,
                    fragmentUserListSrUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, not a resource error, so callers
        // catching layout problems must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
