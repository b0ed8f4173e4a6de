/*
 * Wraps fragment_arm_disarm_group, a LinearLayout holding a header text, a content text and a
 * RecyclerView event list, in an object with typed fields. inflate creates the layout and passes
 * the root to bind. bind looks up the three children in a fixed order and creates the instance
 * only when none of them is missing.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentArmDisarmGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvEventList;

  @NonNull
  public final IGTextView tvContent;

  @NonNull
  public final IGTextView tvHeader;

  private FragmentArmDisarmGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvEventList, @NonNull IGTextView tvContent,
      @NonNull IGTextView tvHeader) {
    this.rootView = rootView;
    this.rcvEventList = rcvEventList;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArmDisarmGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArmDisarmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root with suitable layout params. Attaching is left to
    // the addView call, which runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arm_disarm_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArmDisarmGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rcv_event_list;
      RecyclerView rcvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      IGTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      IGTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The fields are filled only here, after every lookup succeeded, so rcvEventList, tvContent
      // and tvHeader are always non-null. The root has to be a LinearLayout for this cast to
      // succeed.
      return new FragmentArmDisarmGroupBinding((LinearLayout) rootView, rcvEventList, tvContent,
          tvHeader);
    }
    // The first child absent in the order rcv_event_list, tv_content, tv_header is the one named.
    // For example, if only tv_header is missing, the two earlier checks pass and tv_header is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
