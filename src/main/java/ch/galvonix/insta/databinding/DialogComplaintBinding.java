/*
 * Gives typed access to the complaint dialog layout: a LinearLayoutCompat root and two
 * AppCompatButton children. Both inflate overloads end in bind, which looks each child up by ID
 * and constructs the binding only when all are found. Every public field is therefore set once and
 * is non-null afterwards.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton dialogComplaint;

  @NonNull
  public final AppCompatButton dialogScanner;

  private DialogComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton dialogComplaint, @NonNull AppCompatButton dialogScanner) {
    this.rootView = rootView;
    this.dialogComplaint = dialogComplaint;
    this.dialogScanner = dialogScanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params that suit
    // that parent, while attaching is done below. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.dialogComplaint;
      AppCompatButton dialogComplaint = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplaint == null) {
        break missingId;
      }

      id = R.id.dialog_scanner;
      AppCompatButton dialogScanner = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogComplaintBinding((LinearLayoutCompat) rootView, dialogComplaint,
          dialogScanner);
    }
    // Example: with dialogComplaint found and dialog_scanner absent, id still holds
    // R.id.dialog_scanner, so the message names that entry in the form package:id/dialog_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
