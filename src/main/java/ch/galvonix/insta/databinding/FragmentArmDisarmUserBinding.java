/*
 * Binds the fragment_arm_disarm_user layout to typed references: a NestedScrollView root holding a
 * RecyclerView, an IGSwitch and seven IGTextView children. The inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by resource ID. It either returns a fully
 * populated binding or throws, naming the first ID it could not find. Callers reach the tree
 * through getRoot and the public final fields, which are set once in the constructor and never
 * reassigned.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentArmDisarmUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcvEventList;

  @NonNull
  public final IGSwitch swOnOffAll;

  @NonNull
  public final IGTextView tvContent;

  @NonNull
  public final IGTextView tvDisarmFrom;

  @NonNull
  public final IGTextView tvDisarmUtil;

  @NonNull
  public final IGTextView tvFrom;

  @NonNull
  public final IGTextView tvHeader;

  @NonNull
  public final IGTextView tvUserInfo;

  @NonNull
  public final IGTextView tvUtil;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentArmDisarmUserBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcvEventList, @NonNull IGSwitch swOnOffAll,
      @NonNull IGTextView tvContent, @NonNull IGTextView tvDisarmFrom,
      @NonNull IGTextView tvDisarmUtil, @NonNull IGTextView tvFrom, @NonNull IGTextView tvHeader,
      @NonNull IGTextView tvUserInfo, @NonNull IGTextView tvUtil) {
    this.rootView = rootView;
    this.rcvEventList = rcvEventList;
    this.swOnOffAll = swOnOffAll;
    this.tvContent = tvContent;
    this.tvDisarmFrom = tvDisarmFrom;
    this.tvDisarmUtil = tvDisarmUtil;
    this.tvFrom = tvFrom;
    this.tvHeader = tvHeader;
    this.tvUserInfo = tvUserInfo;
    this.tvUtil = tvUtil;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArmDisarmUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArmDisarmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so parent only supplies layout params
    // here and the attach happens below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_arm_disarm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a child view is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentArmDisarmUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.rcvEventList;
      // Lookups run in this fixed order and stop at the first failure. With both rcvEventList and
      // tvHeader absent, the message names only rcvEventList.
      RecyclerView rcvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventList == null) {
        break missingId;
      }

      id = R.id.swOnOffAll;
      IGSwitch swOnOffAll = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffAll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IGTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisarmFrom;
      IGTextView tvDisarmFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDisarmFrom == null) {
        break missingId;
      }

      id = R.id.tvDisarmUtil;
      IGTextView tvDisarmUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvDisarmUtil == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      IGTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      IGTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      IGTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUtil;
      IGTextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root of another type therefore fails
      // here with ClassCastException, not with the missing-ID exception.
      return new FragmentArmDisarmUserBinding((NestedScrollView) rootView, rcvEventList, swOnOffAll,
          tvContent, tvDisarmFrom, tvDisarmUtil, tvFrom, tvHeader, tvUserInfo, tvUtil);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
