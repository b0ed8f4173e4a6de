/*
 * Finds the swipe-refresh layout and the recycler view by id in the inflated fragment view and
 * assigns them to the fragment's fields. unbind clears those fields again.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class AddMemberFragment_ViewBinding implements Unbinder {
    private AddMemberFragment target;

    @UiThread
    public AddMemberFragment_ViewBinding(AddMemberFragment target, View source) {
        this.target = target;

        // The lookup fails at bind time if the id is missing from the layout or has another view
        // type, instead of leaving the field null.
        target.mSrUser = Utils.findRequiredViewAsType(source, R.id.fragment_user_list_srUser, "field 'mSrUser'", SwipeRefreshLayout.class);
        target.mRvMember = Utils.findRequiredViewAsType(source, R.id.fragment_user_list_rvUser, "field 'mRvMember'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMemberFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSrUser = null;
        target.mRvMember = null;
    }
}
