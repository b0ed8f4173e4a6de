/*
 * Turns an inflated fragment_wo_info_item layout into an object whose final fields point at its
 * views, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind, which finds the four child views and builds the binding, or throws
 * naming the first required ID it cannot find. The woLayout field is not searched for: it is the
 * root CardView itself, the same object getRoot returns.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentWoInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout assetInfoItem;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final CardView woLayout;

  @NonNull
  public final AppCompatTextView woTxt;

  private FragmentWoInfoItemBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout assetInfoItem, @NonNull ImageView clockIcon,
      @NonNull CardView woLayout, @NonNull AppCompatTextView woTxt) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.assetInfoItem = assetInfoItem;
    this.clockIcon = clockIcon;
    this.woLayout = woLayout;
    this.woTxt = woTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wo_info_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the view that failed; e.g. with
    // arrow_icon and asset_info_item present but clock_icon absent, id is R.id.clock_icon and
    // wo_txt is never searched.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.asset_info_item;
      ConstraintLayout assetInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoItem == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout root must be a CardView or a
      // ClassCastException follows.
      CardView woLayout = (CardView) rootView;

      id = R.id.wo_txt;
      AppCompatTextView woTxt = ViewBindings.findChildViewById(rootView, id);
      if (woTxt == null) {
        break missingId;
      }

      return new FragmentWoInfoItemBinding((CardView) rootView, arrowIcon, assetInfoItem, clockIcon,
          woLayout, woTxt);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
