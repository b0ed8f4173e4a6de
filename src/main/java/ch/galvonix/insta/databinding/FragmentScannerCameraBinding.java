/*
 * Gives typed, non-null access to the six child views of the fragment_scanner_camera layout, whose
 * root is a ConstraintLayout. These include a CompoundBarcodeView from the ZXing Android Embedded
 * library and the text and image views around it. inflate builds the tree and passes it to bind,
 * which looks up each child by ID. bind then constructs the binding or throws NullPointerException
 * naming the first ID not found, so every public field is non-null once an instance exists.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public final class FragmentScannerCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields are assigned once in the constructor from views that bind has already found.
   */
  @NonNull
  public final CardView cameraPreviewParentCard;

  @NonNull
  public final AppCompatImageView clearScanResultButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView noCameraPermissionMessage;

  @NonNull
  public final AppCompatTextView scanResultValueField;

  /**
   * Exposed only as a reference; this class does not start, pause or configure the scanner.
   */
  @NonNull
  public final CompoundBarcodeView zxingBarcodeScanner;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private FragmentScannerCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cameraPreviewParentCard, @NonNull AppCompatImageView clearScanResultButton,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView noCameraPermissionMessage,
      @NonNull AppCompatTextView scanResultValueField,
      @NonNull CompoundBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.cameraPreviewParentCard = cameraPreviewParentCard;
    this.clearScanResultButton = clearScanResultButton;
    this.linearLayoutCompat = linearLayoutCompat;
    this.noCameraPermissionMessage = noCameraPermissionMessage;
    this.scanResultValueField = scanResultValueField;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the return value the layout root rather
    // than the parent. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scanner_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerCameraBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was not
    // found.
    missingId: {
      // Lookups run in this order. When several views are absent, the earliest here is reported,
      // starting with this card.
      id = R.id.camera_preview_parent_card;
      CardView cameraPreviewParentCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewParentCard == null) {
        break missingId;
      }

      id = R.id.clear_scan_result_button;
      AppCompatImageView clearScanResultButton = ViewBindings.findChildViewById(rootView, id);
      if (clearScanResultButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.no_camera_permission_message;
      TextView noCameraPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionMessage == null) {
        break missingId;
      }

      id = R.id.scan_result_value_field;
      AppCompatTextView scanResultValueField = ViewBindings.findChildViewById(rootView, id);
      if (scanResultValueField == null) {
        break missingId;
      }

      // A view with this ID but of another type fails with ClassCastException at this assignment,
      // not with the missing-ID error.
      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException if the root is of another type.
      return new FragmentScannerCameraBinding((ConstraintLayout) rootView,
          cameraPreviewParentCard, clearScanResultButton, linearLayoutCompat,
          noCameraPermissionMessage, scanResultValueField, zxingBarcodeScanner);
    }
    // getResourceName gives the package:type/entry form of the failed ID. It throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
