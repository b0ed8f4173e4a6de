/*
 * Inflates the fragment_asset_wp layout and binds its LinearLayout root together with a TextView,
 * a Material TabLayout and a ViewPager2. Each inflate overload ends in bind, which resolves the
 * three children in order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers that already hold an
 * inflated view can call bind directly with the same guarantees.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ch.galvonix.insta.R;

public final class FragmentAssetWpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TabLayout assetWpTabLayout;

  @NonNull
  public final ViewPager2 assetWpViewPager;

  private FragmentAssetWpBinding(@NonNull LinearLayout rootView, @NonNull TextView assetName,
      @NonNull TabLayout assetWpTabLayout, @NonNull ViewPager2 assetWpViewPager) {
    this.rootView = rootView;
    this.assetName = assetName;
    this.assetWpTabLayout = assetWpTabLayout;
    this.assetWpViewPager = assetWpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters from it.
    // Attachment then happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_asset_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetWpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: a layout holding asset_name and asset_wp_tab_layout but no asset_wp_view_pager
    // passes the first two checks. id is left set to R.id.asset_wp_view_pager, and the break jumps
    // to the throw with that name.
    missingId: {
      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_wp_tab_layout;
      TabLayout assetWpTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetWpTabLayout == null) {
        break missingId;
      }

      id = R.id.asset_wp_view_pager;
      ViewPager2 assetWpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (assetWpViewPager == null) {
        break missingId;
      }

      return new FragmentAssetWpBinding((LinearLayout) rootView, assetName, assetWpTabLayout,
          assetWpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
