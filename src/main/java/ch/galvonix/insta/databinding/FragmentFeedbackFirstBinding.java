/*
 * Binds the views of the fragment_feedback_first layout to sixteen typed fields under a
 * LinearLayout root. There are four CircleSeekBar views, four IGImageView views and eight
 * IGTextView views, and each group uses the suffixes Inner, Latest, Middle and Out; the text views
 * add a Title variant for each suffix. Both inflate overloads build the tree and then call bind.
 * bind checks every child before it builds anything, so a caller gets either a fully filled
 * binding or an exception that names the first missing id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

public final class FragmentFeedbackFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds a LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of four CircleSeekBar fields, one for each of the Inner, Latest, Middle and Out
   * suffixes. Like every field here, it is set once from a lookup that succeeded.
   */
  @NonNull
  public final CircleSeekBar innerAlarmLiveLogIgIcSBInner;

  @NonNull
  public final CircleSeekBar innerAlarmLiveLogIgIcSBLatest;

  @NonNull
  public final CircleSeekBar innerAlarmLiveLogIgIcSBMiddle;

  @NonNull
  public final CircleSeekBar innerAlarmLiveLogIgIcSBOut;

  /**
   * The four image fields follow the same four suffixes as the seek bars.
   */
  @NonNull
  public final IGImageView innerAlarmLiveLogIgIvInner;

  @NonNull
  public final IGImageView innerAlarmLiveLogIgIvLatest;

  @NonNull
  public final IGImageView innerAlarmLiveLogIgIvMiddle;

  @NonNull
  public final IGImageView innerAlarmLiveLogIgIvOut;

  /**
   * The eight text fields come in pairs for each suffix: a plain view and a Title view, such as
   * innerAlarmLiveLogIgTvInner and innerAlarmLiveLogIgTvInnerTitle.
   */
  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvInner;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvInnerTitle;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvLatest;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvLatestTitle;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvMiddle;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvMiddleTitle;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvOut;

  @NonNull
  public final IGTextView innerAlarmLiveLogIgTvOutTitle;

  private FragmentFeedbackFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CircleSeekBar innerAlarmLiveLogIgIcSBInner,
      @NonNull CircleSeekBar innerAlarmLiveLogIgIcSBLatest,
      @NonNull CircleSeekBar innerAlarmLiveLogIgIcSBMiddle,
      @NonNull CircleSeekBar innerAlarmLiveLogIgIcSBOut,
      @NonNull IGImageView innerAlarmLiveLogIgIvInner,
      @NonNull IGImageView innerAlarmLiveLogIgIvLatest,
      @NonNull IGImageView innerAlarmLiveLogIgIvMiddle,
      @NonNull IGImageView innerAlarmLiveLogIgIvOut,
      @NonNull IGTextView innerAlarmLiveLogIgTvInner,
      @NonNull IGTextView innerAlarmLiveLogIgTvInnerTitle,
      @NonNull IGTextView innerAlarmLiveLogIgTvLatest,
      @NonNull IGTextView innerAlarmLiveLogIgTvLatestTitle,
      @NonNull IGTextView innerAlarmLiveLogIgTvMiddle,
      @NonNull IGTextView innerAlarmLiveLogIgTvMiddleTitle,
      @NonNull IGTextView innerAlarmLiveLogIgTvOut,
      @NonNull IGTextView innerAlarmLiveLogIgTvOutTitle) {
    this.rootView = rootView;
    this.innerAlarmLiveLogIgIcSBInner = innerAlarmLiveLogIgIcSBInner;
    this.innerAlarmLiveLogIgIcSBLatest = innerAlarmLiveLogIgIcSBLatest;
    this.innerAlarmLiveLogIgIcSBMiddle = innerAlarmLiveLogIgIcSBMiddle;
    this.innerAlarmLiveLogIgIcSBOut = innerAlarmLiveLogIgIcSBOut;
    this.innerAlarmLiveLogIgIvInner = innerAlarmLiveLogIgIvInner;
    this.innerAlarmLiveLogIgIvLatest = innerAlarmLiveLogIgIvLatest;
    this.innerAlarmLiveLogIgIvMiddle = innerAlarmLiveLogIgIvMiddle;
    this.innerAlarmLiveLogIgIvOut = innerAlarmLiveLogIgIvOut;
    this.innerAlarmLiveLogIgTvInner = innerAlarmLiveLogIgTvInner;
    this.innerAlarmLiveLogIgTvInnerTitle = innerAlarmLiveLogIgTvInnerTitle;
    this.innerAlarmLiveLogIgTvLatest = innerAlarmLiveLogIgTvLatest;
    this.innerAlarmLiveLogIgTvLatestTitle = innerAlarmLiveLogIgTvLatestTitle;
    this.innerAlarmLiveLogIgTvMiddle = innerAlarmLiveLogIgTvMiddle;
    this.innerAlarmLiveLogIgTvMiddleTitle = innerAlarmLiveLogIgTvMiddleTitle;
    this.innerAlarmLiveLogIgTvOut = innerAlarmLiveLogIgTvOut;
    this.innerAlarmLiveLogIgTvOutTitle = innerAlarmLiveLogIgTvOutTitle;
  }

  /**
   * Gives callers the LinearLayout root to return from a fragment or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the call returns the layout root and not the
    // parent. A non-null parent still supplies fitting layout parameters. Attaching is done
    // afterwards by hand, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_feedback_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root from inflate or for one the caller has already inflated from
   * fragment_feedback_first. Lookups run in field order, which here is also alphabetical by name,
   * and each one searches only the children of rootView.
   */
  @NonNull
  public static FragmentFeedbackFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The four seek bar lookups come first, then the four image views at the next step, then the
      // eight text views.
      id = R.id.innerAlarmLiveLogIgIcSBInner;
      CircleSeekBar innerAlarmLiveLogIgIcSBInner = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIcSBInner == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIcSBLatest;
      CircleSeekBar innerAlarmLiveLogIgIcSBLatest = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIcSBLatest == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIcSBMiddle;
      CircleSeekBar innerAlarmLiveLogIgIcSBMiddle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIcSBMiddle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIcSBOut;
      CircleSeekBar innerAlarmLiveLogIgIcSBOut = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIcSBOut == null) {
        break missingId;
      }

      // If any seek bar is missing, execution never reaches this point, so the image lookups only
      // run on a root that holds all four seek bars.
      id = R.id.innerAlarmLiveLogIgIvInner;
      IGImageView innerAlarmLiveLogIgIvInner = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIvInner == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIvLatest;
      IGImageView innerAlarmLiveLogIgIvLatest = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIvLatest == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIvMiddle;
      IGImageView innerAlarmLiveLogIgIvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIvMiddle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgIvOut;
      IGImageView innerAlarmLiveLogIgIvOut = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgIvOut == null) {
        break missingId;
      }

      // The text lookups alternate between a plain view and its Title partner, suffix by suffix:
      // Inner, Latest, Middle, Out.
      id = R.id.innerAlarmLiveLogIgTvInner;
      IGTextView innerAlarmLiveLogIgTvInner = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvInner == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvInnerTitle;
      IGTextView innerAlarmLiveLogIgTvInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvInnerTitle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvLatest;
      IGTextView innerAlarmLiveLogIgTvLatest = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvLatest == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvLatestTitle;
      IGTextView innerAlarmLiveLogIgTvLatestTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvLatestTitle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvMiddle;
      IGTextView innerAlarmLiveLogIgTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvMiddle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvMiddleTitle;
      IGTextView innerAlarmLiveLogIgTvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvOut;
      IGTextView innerAlarmLiveLogIgTvOut = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvOut == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogIgTvOutTitle;
      IGTextView innerAlarmLiveLogIgTvOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogIgTvOutTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even after all sixteen
      // children have been found.
      return new FragmentFeedbackFirstBinding((LinearLayout) rootView,
          innerAlarmLiveLogIgIcSBInner, innerAlarmLiveLogIgIcSBLatest, innerAlarmLiveLogIgIcSBMiddle,
          innerAlarmLiveLogIgIcSBOut, innerAlarmLiveLogIgIvInner, innerAlarmLiveLogIgIvLatest,
          innerAlarmLiveLogIgIvMiddle, innerAlarmLiveLogIgIvOut, innerAlarmLiveLogIgTvInner,
          innerAlarmLiveLogIgTvInnerTitle, innerAlarmLiveLogIgTvLatest,
          innerAlarmLiveLogIgTvLatestTitle, innerAlarmLiveLogIgTvMiddle,
          innerAlarmLiveLogIgTvMiddleTitle, innerAlarmLiveLogIgTvOut, innerAlarmLiveLogIgTvOutTitle);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if
    // innerAlarmLiveLogIgTvMiddleTitle is absent, the thirteen lookups before it succeed and it is
    // the fourteenth of sixteen. Its name in package:type/entry form then ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
