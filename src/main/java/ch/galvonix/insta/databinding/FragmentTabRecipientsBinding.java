/*
 * Binds the fragment_tab_recipients layout: a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Whichever entry point is used, the root reaches bind, which resolves both
 * children by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException whose message carries the missing view's resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentTabRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentTabRecipientRvRecipient;

  @NonNull
  public final SwipeRefreshLayout fragmentTabRecipientSrRefresh;

  private FragmentTabRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentTabRecipientRvRecipient,
      @NonNull SwipeRefreshLayout fragmentTabRecipientSrRefresh) {
    this.rootView = rootView;
    this.fragmentTabRecipientRvRecipient = fragmentTabRecipientRvRecipient;
    this.fragmentTabRecipientSrRefresh = fragmentTabRecipientSrRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the layout's own root, which bind needs.
    // addView attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRecipientsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The RecyclerView is checked first, so a layout lacking both children reports
    // fragment_tab_recipient_rv_recipient.
    missingId: {
      id = R.id.fragment_tab_recipient_rv_recipient;
      RecyclerView fragmentTabRecipientRvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabRecipientRvRecipient == null) {
        break missingId;
      }

      id = R.id.fragment_tab_recipient_sr_refresh;
      SwipeRefreshLayout fragmentTabRecipientSrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabRecipientSrRefresh == null) {
        break missingId;
      }

      return new FragmentTabRecipientsBinding((RelativeLayout) rootView,
          fragmentTabRecipientRvRecipient, fragmentTabRecipientSrRefresh);
    }
    // getResourceName gives a package:id/name string, for example one ending in
    // id/fragment_tab_recipient_sr_refresh when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
