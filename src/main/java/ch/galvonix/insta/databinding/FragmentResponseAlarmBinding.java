/*
 * Gives typed, non-null access to the three child views of the fragment_response_alarm layout,
 * whose root is a CoordinatorLayout. inflate builds the tree and hands it to bind, which finds
 * each child by ID in a fixed order and throws NullPointerException naming the first one absent.
 * Only after all are found does bind build the binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class FragmentResponseAlarmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView alarmOptionHeader;

  @NonNull
  public final RecyclerView alarmOptionList;

  @NonNull
  public final IGButton btnAlarmResponse;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private FragmentResponseAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGUnAuthorizedHeaderView alarmOptionHeader,
      @NonNull RecyclerView alarmOptionList, @NonNull IGButton btnAlarmResponse) {
    this.rootView = rootView;
    this.alarmOptionHeader = alarmOptionHeader;
    this.alarmOptionList = alarmOptionList;
    this.btnAlarmResponse = btnAlarmResponse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the layout root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_response_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseAlarmBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // On a break, id holds the ID whose lookup just failed, since each step assigns it before
    // searching.
    missingId: {
      id = R.id.alarm_option_header;
      IGUnAuthorizedHeaderView alarmOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionHeader == null) {
        break missingId;
      }

      id = R.id.alarm_option_list;
      RecyclerView alarmOptionList = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionList == null) {
        break missingId;
      }

      id = R.id.btn_alarm_response;
      IGButton btnAlarmResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmResponse == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after the lookups, so a root of another type gives
      // ClassCastException.
      return new FragmentResponseAlarmBinding((CoordinatorLayout) rootView, alarmOptionHeader,
          alarmOptionList, btnAlarmResponse);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
