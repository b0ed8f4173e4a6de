/*
 * Binds the event-order dialog, whose LinearLayoutCompat root holds three IGRadioButton views and
 * one IGSwitch, to final fields. Callers reach it through inflate or bind. bind resolves the four
 * views in declaration order and builds the binding only once all exist; otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;

public final class DialogEventOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IGRadioButton dialogEventOrderRBtnAlphAZ;

  @NonNull
  public final IGRadioButton dialogEventOrderRBtnAlphZA;

  @NonNull
  public final IGRadioButton dialogEventOrderRBtnPriority;

  @NonNull
  public final IGSwitch dialogEventOrderShowAll;

  private DialogEventOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IGRadioButton dialogEventOrderRBtnAlphAZ,
      @NonNull IGRadioButton dialogEventOrderRBtnAlphZA,
      @NonNull IGRadioButton dialogEventOrderRBtnPriority,
      @NonNull IGSwitch dialogEventOrderShowAll) {
    this.rootView = rootView;
    this.dialogEventOrderRBtnAlphAZ = dialogEventOrderRBtnAlphAZ;
    this.dialogEventOrderRBtnAlphZA = dialogEventOrderRBtnAlphZA;
    this.dialogEventOrderRBtnPriority = dialogEventOrderRBtnPriority;
    this.dialogEventOrderShowAll = dialogEventOrderShowAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and callers
    // add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached afterwards only on request; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_event_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, so when several views are absent
      // the earliest in this sequence is the one reported.
      id = R.id.dialog_event_order_rBtnAlphAZ;
      IGRadioButton dialogEventOrderRBtnAlphAZ = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventOrderRBtnAlphAZ == null) {
        break missingId;
      }

      id = R.id.dialog_event_order_rBtnAlphZA;
      IGRadioButton dialogEventOrderRBtnAlphZA = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventOrderRBtnAlphZA == null) {
        break missingId;
      }

      id = R.id.dialog_event_order_rBtnPriority;
      IGRadioButton dialogEventOrderRBtnPriority = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventOrderRBtnPriority == null) {
        break missingId;
      }

      id = R.id.dialog_event_order_show_all;
      IGSwitch dialogEventOrderShowAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventOrderShowAll == null) {
        break missingId;
      }

      // The three IGRadioButton arguments share a type, so only their position ties each to its
      // field; reordering them would compile and mix up the bindings.
      return new DialogEventOrderBinding((LinearLayoutCompat) rootView, dialogEventOrderRBtnAlphAZ,
          dialogEventOrderRBtnAlphZA, dialogEventOrderRBtnPriority, dialogEventOrderShowAll);
    }
    // Example: a layout missing both dialog_event_order_rBtnPriority and
    // dialog_event_order_show_all breaks out at the third lookup, so only rBtnPriority appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
