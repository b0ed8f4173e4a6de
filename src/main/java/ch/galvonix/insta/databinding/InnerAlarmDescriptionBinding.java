/*
 * Binds a small layout with a LinearLayout root and a single text view, exposing that view as a
 * typed final field. Both inflate overloads route to bind, which finds the text view by id and
 * throws with its resource name if it is absent.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class InnerAlarmDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView innerAlarmDescriptionIGTvDesc;

  private InnerAlarmDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView innerAlarmDescriptionIGTvDesc) {
    this.rootView = rootView;
    this.innerAlarmDescriptionIGTvDesc = innerAlarmDescriptionIGTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below so bind receives the inflated root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.inner_alarm_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerAlarmDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inner_alarm_description_IGTv_desc;
      IGTextView innerAlarmDescriptionIGTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmDescriptionIGTvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // the text view was found.
      return new InnerAlarmDescriptionBinding((LinearLayout) rootView,
          innerAlarmDescriptionIGTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
