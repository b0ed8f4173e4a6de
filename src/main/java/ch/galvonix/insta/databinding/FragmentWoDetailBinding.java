/*
 * Ties the views of the fragment_wo_detail layout to typed fields: the search view, task spinner,
 * time text, start, pause/resume and stop buttons, and the list. The static inflate builds the
 * tree detached, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind finds every view under the root in a fixed order, and only a complete set produces an
 * instance. Otherwise it throws with the name of the first missing id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

/**
 * Holds the views of fragment_wo_detail: search and filter of the work order's points, its working
 * time with the start, pause/resume and stop buttons, and the list of points and tasks.
 */
public final class FragmentWoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pauseresumeBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final Spinner taskSpinner;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final RecyclerView woList;

  /**
   * Private, so every instance comes from bind, with all seven views present and non-null.
   */
  private FragmentWoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button pauseresumeBtn, @NonNull SearchView searchView, @NonNull Button startBtn,
      @NonNull Button stopBtn, @NonNull Spinner taskSpinner, @NonNull TextView timeTxt,
      @NonNull RecyclerView woList) {
    this.rootView = rootView;
    this.pauseresumeBtn = pauseresumeBtn;
    this.searchView = searchView;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
    this.taskSpinner = taskSpinner;
    this.timeTxt = timeTxt;
    this.woList = woList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, not the parent; addView attaches it
    // afterwards when asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so the message names only that
    // view even when later ones are missing too; for example, with searchView and woList both
    // absent, only searchView is reported.
    missingId: {
      id = R.id.pauseresumeBtn;
      Button pauseresumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseresumeBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.taskSpinner;
      Spinner taskSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskSpinner == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.woList;
      RecyclerView woList = ViewBindings.findChildViewById(rootView, id);
      if (woList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentWoDetailBinding((LinearLayout) rootView, pauseresumeBtn, searchView,
          startBtn, stopBtn, taskSpinner, timeTxt, woList);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
