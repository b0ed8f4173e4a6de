/*
 * Gives typed access to the fire-alarm dialog layout, a RelativeLayout root with fifteen required
 * descendant views, among them tab, pager, button, text and container views. inflate creates the
 * tree and passes its root to bind, which resolves the fifteen IDs one after another and stops at
 * the first that is absent. Six of these IDs, such as igTvCountDown and igTvStart, are R.id
 * constants that the count-down dialog binding also resolves. All fields are final and set only by
 * the private constructor, so each reference stays fixed for the binding's life.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class DialogFireAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named like its type; inside expressions the name refers to this field, not to
   * android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final IGImageView iGIvEventIcon;

  /**
   * The tab layout and the view pager are bound as separate fields; this class does not connect
   * them to each other.
   */
  @NonNull
  public final IGTabLayout iGTlAdHoc;

  @NonNull
  public final IGViewPager iGVpAdHoc;

  @NonNull
  public final IGButton igBtnActiveAdHocAlarm;

  @NonNull
  public final IGButton igBtnCancelAlarm;

  @NonNull
  public final IGTextView igTvCountDown;

  @NonNull
  public final IGTextView igTvEventName;

  @NonNull
  public final IGTextView igTvEventStartedSuccessful;

  @NonNull
  public final IGTextView igTvSkipCountDown;

  @NonNull
  public final IGTextView igTvStart;

  @NonNull
  public final IGTextView igTvTapToClose;

  /**
   * rlAdHoc and rlFireAlarmSuccessfully are typed CoordinatorLayout and rlFireAlarmStart is typed
   * RelativeLayout. Each is a descendant found by ID, never the root itself.
   */
  @NonNull
  public final CoordinatorLayout rlAdHoc;

  @NonNull
  public final RelativeLayout rlFireAlarmStart;

  @NonNull
  public final CoordinatorLayout rlFireAlarmSuccessfully;

  /**
   * All sixteen parameters are stored unchanged. Because the constructor is private, it is reached
   * only from bind after every lookup has returned non-null.
   */
  private DialogFireAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull IGImageView iGIvEventIcon,
      @NonNull IGTabLayout iGTlAdHoc, @NonNull IGViewPager iGVpAdHoc,
      @NonNull IGButton igBtnActiveAdHocAlarm, @NonNull IGButton igBtnCancelAlarm,
      @NonNull IGTextView igTvCountDown, @NonNull IGTextView igTvEventName,
      @NonNull IGTextView igTvEventStartedSuccessful, @NonNull IGTextView igTvSkipCountDown,
      @NonNull IGTextView igTvStart, @NonNull IGTextView igTvTapToClose,
      @NonNull CoordinatorLayout rlAdHoc, @NonNull RelativeLayout rlFireAlarmStart,
      @NonNull CoordinatorLayout rlFireAlarmSuccessfully) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.iGIvEventIcon = iGIvEventIcon;
    this.iGTlAdHoc = iGTlAdHoc;
    this.iGVpAdHoc = iGVpAdHoc;
    this.igBtnActiveAdHocAlarm = igBtnActiveAdHocAlarm;
    this.igBtnCancelAlarm = igBtnCancelAlarm;
    this.igTvCountDown = igTvCountDown;
    this.igTvEventName = igTvEventName;
    this.igTvEventStartedSuccessful = igTvEventStartedSuccessful;
    this.igTvSkipCountDown = igTvSkipCountDown;
    this.igTvStart = igTvStart;
    this.igTvTapToClose = igTvTapToClose;
    this.rlAdHoc = rlAdHoc;
    this.rlFireAlarmStart = rlFireAlarmStart;
    this.rlFireAlarmSuccessfully = rlFireAlarmSuccessfully;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFireAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFireAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fire_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFireAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      // Each findChildViewById call searches the whole tree below the root, so bind performs
      // fifteen such searches before it can return.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.iGIvEventIcon;
      IGImageView iGIvEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (iGIvEventIcon == null) {
        break missingId;
      }

      id = R.id.iGTlAdHoc;
      IGTabLayout iGTlAdHoc = ViewBindings.findChildViewById(rootView, id);
      if (iGTlAdHoc == null) {
        break missingId;
      }

      id = R.id.iGVpAdHoc;
      IGViewPager iGVpAdHoc = ViewBindings.findChildViewById(rootView, id);
      if (iGVpAdHoc == null) {
        break missingId;
      }

      id = R.id.igBtnActiveAdHocAlarm;
      IGButton igBtnActiveAdHocAlarm = ViewBindings.findChildViewById(rootView, id);
      if (igBtnActiveAdHocAlarm == null) {
        break missingId;
      }

      id = R.id.igBtnCancelAlarm;
      IGButton igBtnCancelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (igBtnCancelAlarm == null) {
        break missingId;
      }

      id = R.id.igTvCountDown;
      IGTextView igTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (igTvCountDown == null) {
        break missingId;
      }

      id = R.id.igTvEventName;
      IGTextView igTvEventName = ViewBindings.findChildViewById(rootView, id);
      if (igTvEventName == null) {
        break missingId;
      }

      id = R.id.igTvEventStartedSuccessful;
      IGTextView igTvEventStartedSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (igTvEventStartedSuccessful == null) {
        break missingId;
      }

      id = R.id.igTvSkipCountDown;
      IGTextView igTvSkipCountDown = ViewBindings.findChildViewById(rootView, id);
      if (igTvSkipCountDown == null) {
        break missingId;
      }

      id = R.id.igTvStart;
      IGTextView igTvStart = ViewBindings.findChildViewById(rootView, id);
      if (igTvStart == null) {
        break missingId;
      }

      id = R.id.igTvTapToClose;
      IGTextView igTvTapToClose = ViewBindings.findChildViewById(rootView, id);
      if (igTvTapToClose == null) {
        break missingId;
      }

      id = R.id.rlAdHoc;
      CoordinatorLayout rlAdHoc = ViewBindings.findChildViewById(rootView, id);
      if (rlAdHoc == null) {
        break missingId;
      }

      // The root is itself a RelativeLayout, but this lookup searches only its descendants, so
      // rlFireAlarmStart must be a separate view inside it.
      id = R.id.rlFireAlarmStart;
      RelativeLayout rlFireAlarmStart = ViewBindings.findChildViewById(rootView, id);
      if (rlFireAlarmStart == null) {
        break missingId;
      }

      id = R.id.rlFireAlarmSuccessfully;
      CoordinatorLayout rlFireAlarmSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (rlFireAlarmSuccessfully == null) {
        break missingId;
      }

      // Arguments are positional. The six IGTextView values share one type, as do the two IGButton
      // and the two CoordinatorLayout values, so a swapped pair would compile yet bind the wrong
      // views.
      return new DialogFireAlarmBinding((RelativeLayout) rootView, ProgressBar, iGIvEventIcon,
          iGTlAdHoc, iGVpAdHoc, igBtnActiveAdHocAlarm, igBtnCancelAlarm, igTvCountDown,
          igTvEventName, igTvEventStartedSuccessful, igTvSkipCountDown, igTvStart, igTvTapToClose,
          rlAdHoc, rlFireAlarmStart, rlFireAlarmSuccessfully);
    }
    // Example: if only igTvTapToClose is absent, eleven lookups succeed and the twelfth breaks out
    // with id set to R.id.igTvTapToClose. The last three IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
