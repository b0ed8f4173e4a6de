/*
 * Binds the group_centric_item layout, a LinearLayoutCompat root holding five AppCompatTextViews,
 * to final fields so callers can set each text directly. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks the five views up one after another among the root's
 * children; if all are found it builds the binding, and otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class GroupCentricItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirmTxt;

  @NonNull
  public final AppCompatTextView groupTxt;

  @NonNull
  public final AppCompatTextView noactionTxt;

  @NonNull
  public final AppCompatTextView progressTxt;

  @NonNull
  public final AppCompatTextView rejectTxt;

  private GroupCentricItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirmTxt, @NonNull AppCompatTextView groupTxt,
      @NonNull AppCompatTextView noactionTxt, @NonNull AppCompatTextView progressTxt,
      @NonNull AppCompatTextView rejectTxt) {
    this.rootView = rootView;
    this.confirmTxt = confirmTxt;
    this.groupTxt = groupTxt;
    this.noactionTxt = noactionTxt;
    this.progressTxt = progressTxt;
    this.rejectTxt = rejectTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCentricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCentricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; with false, the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.group_centric_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers wanting attachment must
      // pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCentricItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID first, so a break carries the exact ID that failed; e.g. if
    // group_txt is found but noaction_txt is not, id is R.id.noaction_txt and progress_txt and
    // reject_txt are never searched.
    missingId: {
      id = R.id.confirm_txt;
      AppCompatTextView confirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxt == null) {
        break missingId;
      }

      id = R.id.group_txt;
      AppCompatTextView groupTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupTxt == null) {
        break missingId;
      }

      id = R.id.noaction_txt;
      AppCompatTextView noactionTxt = ViewBindings.findChildViewById(rootView, id);
      if (noactionTxt == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      AppCompatTextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.reject_txt;
      AppCompatTextView rejectTxt = ViewBindings.findChildViewById(rootView, id);
      if (rejectTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new GroupCentricItemBinding((LinearLayoutCompat) rootView, confirmTxt, groupTxt,
          noactionTxt, progressTxt, rejectTxt);
    }
    // Only a break reaches this line, and id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
