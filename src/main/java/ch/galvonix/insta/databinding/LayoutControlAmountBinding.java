/*
 * Binds the amount-entry control layout, made of a currency edit text, a currency spinner, a
 * currency text view and an inner LinearLayout, all under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind finds the four children by id in field order. It returns a
 * holder only when all of them exist; otherwise it throws, naming the first id it could not find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.rk.libcurrencyview.CurrencyEditText;

public final class LayoutControlAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText controlIGEdtCurrency;

  @NonNull
  public final Spinner controlIGSpCurrency;

  @NonNull
  public final IGTextView controlIGTvCurrency;

  /**
   * Found by id as a descendant, so unlike the root it is a separate LinearLayout inside the tree.
   */
  @NonNull
  public final LinearLayout controlLlCurrency;

  private LayoutControlAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText controlIGEdtCurrency, @NonNull Spinner controlIGSpCurrency,
      @NonNull IGTextView controlIGTvCurrency, @NonNull LinearLayout controlLlCurrency) {
    this.rootView = rootView;
    this.controlIGEdtCurrency = controlIGEdtCurrency;
    this.controlIGSpCurrency = controlIGSpCurrency;
    this.controlIGTvCurrency = controlIGTvCurrency;
    this.controlLlCurrency = controlLlCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_control_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before each search, so a break leaves it set to the missing view; if only the
    // spinner is absent, the message names controlIGSpCurrency and the last two ids are never
    // searched.
    missingId: {
      id = R.id.controlIGEdtCurrency;
      CurrencyEditText controlIGEdtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdtCurrency == null) {
        break missingId;
      }

      id = R.id.controlIGSpCurrency;
      Spinner controlIGSpCurrency = ViewBindings.findChildViewById(rootView, id);
      if (controlIGSpCurrency == null) {
        break missingId;
      }

      id = R.id.controlIGTvCurrency;
      IGTextView controlIGTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvCurrency == null) {
        break missingId;
      }

      id = R.id.controlLlCurrency;
      LinearLayout controlLlCurrency = ViewBindings.findChildViewById(rootView, id);
      if (controlLlCurrency == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // if the tree is not rooted in a LinearLayout.
      return new LayoutControlAmountBinding((LinearLayout) rootView, controlIGEdtCurrency,
          controlIGSpCurrency, controlIGTvCurrency, controlLlCurrency);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
