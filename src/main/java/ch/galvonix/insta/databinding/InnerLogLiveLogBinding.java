/*
 * Gives typed access to the views of the inner_log_live_log layout. A caller gets an instance from
 * either inflate method, both of which end in bind, or by calling bind on a view tree that is
 * already inflated. bind resolves nine required children by id, one after another, and only passes
 * them to the private constructor once every lookup has succeeded. The instance holds final
 * references only, so it stays tied to the one view tree it was built from.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class InnerLogLiveLogBinding implements ViewBinding {
  /**
   * The view the binding was created from; getRoot returns it typed as LinearLayout, and bind
   * casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerAlarmLiveLogLlContainer;

  @NonNull
  public final IGImageView innerAlarmLiveLogRefresh;

  @NonNull
  public final ConstraintLayout innerLogLiveLogCardRefresh;

  @NonNull
  public final CardView innerLogLiveLogCardViewWarning;

  @NonNull
  public final LinearLayout innerLogLiveLogLlLiveLog;

  @NonNull
  public final RecyclerView innerLogLiveLogLlLiveLogRecyclerview;

  @NonNull
  public final RelativeLayout innerLogLiveLogLlTop;

  @NonNull
  public final TextView showUserTxt;

  @NonNull
  public final Spinner userSpinner;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private InnerLogLiveLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerAlarmLiveLogLlContainer,
      @NonNull IGImageView innerAlarmLiveLogRefresh,
      @NonNull ConstraintLayout innerLogLiveLogCardRefresh,
      @NonNull CardView innerLogLiveLogCardViewWarning,
      @NonNull LinearLayout innerLogLiveLogLlLiveLog,
      @NonNull RecyclerView innerLogLiveLogLlLiveLogRecyclerview,
      @NonNull RelativeLayout innerLogLiveLogLlTop, @NonNull TextView showUserTxt,
      @NonNull Spinner userSpinner) {
    this.rootView = rootView;
    this.innerAlarmLiveLogLlContainer = innerAlarmLiveLogLlContainer;
    this.innerAlarmLiveLogRefresh = innerAlarmLiveLogRefresh;
    this.innerLogLiveLogCardRefresh = innerLogLiveLogCardRefresh;
    this.innerLogLiveLogCardViewWarning = innerLogLiveLogCardViewWarning;
    this.innerLogLiveLogLlLiveLog = innerLogLiveLogLlLiveLog;
    this.innerLogLiveLogLlLiveLogRecyclerview = innerLogLiveLogLlLiveLogRecyclerview;
    this.innerLogLiveLogLlTop = innerLogLiveLogLlTop;
    this.showUserTxt = showUserTxt;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static InnerLogLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLogLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the parent supply the root's layout params
    // without attaching it. Attaching happens below only when asked, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.inner_log_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static InnerLogLiveLogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the message below names the
    // view that was not found.
    int id;
    // The lookups run in the order listed, and the first null result leaves this block and skips
    // the rest. Only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.innerAlarmLiveLogLlContainer;
      // The result is cast to the declared type at this assignment, so a view of another class
      // with this id throws ClassCastException instead of giving null.
      LinearLayout innerAlarmLiveLogLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogLlContainer == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogRefresh;
      IGImageView innerAlarmLiveLogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogRefresh == null) {
        break missingId;
      }

      id = R.id.innerLogLiveLogCardRefresh;
      ConstraintLayout innerLogLiveLogCardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (innerLogLiveLogCardRefresh == null) {
        break missingId;
      }

      id = R.id.innerLogLiveLogCardViewWarning;
      CardView innerLogLiveLogCardViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (innerLogLiveLogCardViewWarning == null) {
        break missingId;
      }

      id = R.id.innerLogLiveLogLlLiveLog;
      LinearLayout innerLogLiveLogLlLiveLog = ViewBindings.findChildViewById(rootView, id);
      if (innerLogLiveLogLlLiveLog == null) {
        break missingId;
      }

      id = R.id.innerLogLiveLogLlLiveLogRecyclerview;
      RecyclerView innerLogLiveLogLlLiveLogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (innerLogLiveLogLlLiveLogRecyclerview == null) {
        break missingId;
      }

      id = R.id.innerLogLiveLogLlTop;
      RelativeLayout innerLogLiveLogLlTop = ViewBindings.findChildViewById(rootView, id);
      if (innerLogLiveLogLlTop == null) {
        break missingId;
      }

      id = R.id.show_user_txt;
      TextView showUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (showUserTxt == null) {
        break missingId;
      }

      id = R.id.userSpinner;
      Spinner userSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userSpinner == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. A root that is not a LinearLayout
      // still throws ClassCastException here.
      return new InnerLogLiveLogBinding((LinearLayout) rootView, innerAlarmLiveLogLlContainer,
          innerAlarmLiveLogRefresh, innerLogLiveLogCardRefresh, innerLogLiveLogCardViewWarning,
          innerLogLiveLogLlLiveLog, innerLogLiveLogLlLiveLogRecyclerview, innerLogLiveLogLlTop,
          showUserTxt, userSpinner);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/userSpinner, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
