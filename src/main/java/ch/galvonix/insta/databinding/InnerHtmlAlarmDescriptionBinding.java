/*
 * Binds the inner_html_alarm_description layout, whose LinearLayout root holds an IGTextView and a
 * WebView. inflate creates the tree, optionally adds it to a parent and hands it to bind. bind
 * resolves both children by id before it constructs the immutable binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class InnerHtmlAlarmDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView innerAlarmDescriptionIGTvDesc;

  @NonNull
  public final WebView innerAlarmDescriptionWebview;

  private InnerHtmlAlarmDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView innerAlarmDescriptionIGTvDesc,
      @NonNull WebView innerAlarmDescriptionWebview) {
    this.rootView = rootView;
    this.innerAlarmDescriptionIGTvDesc = innerAlarmDescriptionIGTvDesc;
    this.innerAlarmDescriptionWebview = innerAlarmDescriptionWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerHtmlAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerHtmlAlarmDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inner_html_alarm_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerHtmlAlarmDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is inferred to IGTextView here, so a view of another class under this
      // id fails with ClassCastException on assignment instead of binding.
      IGTextView innerAlarmDescriptionIGTvDesc = ViewBindings.findChildViewById(rootView, R.id.inner_alarm_description_IGTv_desc);
      if (innerAlarmDescriptionIGTvDesc == null) {
        id = R.id.inner_alarm_description_IGTv_desc;
        break missingId;
      }

      WebView innerAlarmDescriptionWebview = ViewBindings.findChildViewById(rootView, R.id.inner_alarm_description_webview);
      if (innerAlarmDescriptionWebview == null) {
        id = R.id.inner_alarm_description_webview;
        break missingId;
      }

      // Both lookups succeeded by this point; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new InnerHtmlAlarmDescriptionBinding((LinearLayout) rootView,
          innerAlarmDescriptionIGTvDesc, innerAlarmDescriptionWebview);
    }
    // Only reached after a break, so id always holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
