/*
 * Binds the fragment_tab_sos layout, a ConstraintLayout root with one Button whose id is
 * fragment_tab_sos_btn_sendSOS. The inflate overloads inflate that layout and pass its root to
 * bind. bind returns the binding when the button is found and otherwise throws a
 * NullPointerException naming the id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentTabSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentTabSosBtnSendSOS;

  private FragmentTabSosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentTabSosBtnSendSOS) {
    this.rootView = rootView;
    this.fragmentTabSosBtnSendSOS = fragmentTabSosBtnSendSOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the ConstraintLayout root, not the parent, comes
    // back. Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSosBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // With a single lookup, any break here reports fragment_tab_sos_btn_sendSOS.
    missingId: {
      id = R.id.fragment_tab_sos_btn_sendSOS;
      Button fragmentTabSosBtnSendSOS = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSosBtnSendSOS == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentTabSosBinding((ConstraintLayout) rootView, fragmentTabSosBtnSendSOS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
