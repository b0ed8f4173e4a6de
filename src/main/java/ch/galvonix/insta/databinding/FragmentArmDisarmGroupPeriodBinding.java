/*
 * Wraps fragment_arm_disarm_group_period, whose root is an IGScrollView, in an object whose typed
 * fields expose a disarm switch, a password code field and nine IGTextViews for labels and
 * from/until values. inflate creates the layout and hands it to bind. bind resolves all ten
 * children by ID, in the same order as the constructor arguments, and creates the instance only
 * when every one is present. A single missing child aborts the whole bind with an exception, so
 * callers never get a partly filled object.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentArmDisarmGroupPeriodBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGSwitch swDisarmOnOff;

  @NonNull
  public final IGPasswordEditText tvCode;

  @NonNull
  public final IGTextView tvContent;

  @NonNull
  public final IGTextView tvContent2;

  @NonNull
  public final IGTextView tvDisarmCode;

  @NonNull
  public final IGTextView tvDisarmFrom;

  @NonNull
  public final IGTextView tvDisarmUtil;

  @NonNull
  public final IGTextView tvEvent;

  @NonNull
  public final IGTextView tvFrom;

  @NonNull
  public final IGTextView tvUtil;

  private FragmentArmDisarmGroupPeriodBinding(@NonNull IGScrollView rootView,
      @NonNull IGSwitch swDisarmOnOff, @NonNull IGPasswordEditText tvCode,
      @NonNull IGTextView tvContent, @NonNull IGTextView tvContent2,
      @NonNull IGTextView tvDisarmCode, @NonNull IGTextView tvDisarmFrom,
      @NonNull IGTextView tvDisarmUtil, @NonNull IGTextView tvEvent, @NonNull IGTextView tvFrom,
      @NonNull IGTextView tvUtil) {
    this.rootView = rootView;
    this.swDisarmOnOff = swDisarmOnOff;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDisarmCode = tvDisarmCode;
    this.tvDisarmFrom = tvDisarmFrom;
    this.tvDisarmUtil = tvDisarmUtil;
    this.tvEvent = tvEvent;
    this.tvFrom = tvFrom;
    this.tvUtil = tvUtil;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArmDisarmGroupPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArmDisarmGroupPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. The explicit addView below is the only place
    // the root joins the parent, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arm_disarm_group_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArmDisarmGroupPeriodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before it searches, so any break leaves id at the lookup that just
    // failed. The labeled block lets ten checks share one error path instead of ten throw
    // statements.
    missingId: {
      id = R.id.sw_disarm_on_off;
      IGSwitch swDisarmOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swDisarmOnOff == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // A view with ID tv_code that is not an IGPasswordEditText fails with ClassCastException at
      // this assignment instead of producing null.
      IGPasswordEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      IGTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      IGTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_disarm_code;
      IGTextView tvDisarmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDisarmCode == null) {
        break missingId;
      }

      id = R.id.tv_disarm_from;
      IGTextView tvDisarmFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDisarmFrom == null) {
        break missingId;
      }

      id = R.id.tv_disarm_util;
      IGTextView tvDisarmUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvDisarmUtil == null) {
        break missingId;
      }

      id = R.id.tv_event;
      IGTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      IGTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_util;
      IGTextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      // The root is cast to IGScrollView only after all ten children have been found. A root of
      // another class throws ClassCastException at this point.
      return new FragmentArmDisarmGroupPeriodBinding((IGScrollView) rootView, swDisarmOnOff, tvCode,
          tvContent, tvContent2, tvDisarmCode, tvDisarmFrom, tvDisarmUtil, tvEvent, tvFrom, tvUtil);
    }
    // The resource name of the failing ID makes up the message. For example, if tv_event and
    // tv_util are both missing, tv_event is named because it is checked first. The exception is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
