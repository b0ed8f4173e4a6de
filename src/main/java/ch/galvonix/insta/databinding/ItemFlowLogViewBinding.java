/*
 * Gives typed access to a CardView-rooted layout with a button, an image, two LinearLayout groups
 * and four text views. inflate always inflates detached, optionally adds the root to a parent, and
 * hands it to bind. bind resolves the eight children by id in a fixed order. Any missing child
 * ends binding with a NullPointerException that names it, so a returned instance never holds null
 * fields.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemFlowLogViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its CardView type kept; unlike some sibling layouts, the
   * card is not also exposed as a public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IGButton btnFlowIcon;

  @NonNull
  public final IGImageView imageView1;

  @NonNull
  public final LinearLayout itemFlowLogLlInfo;

  @NonNull
  public final LinearLayout llFlowDetail;

  @NonNull
  public final IGTextView tvEndTime;

  @NonNull
  public final IGTextView tvFlowVersion;

  @NonNull
  public final IGTextView tvHeader;

  @NonNull
  public final IGTextView tvStartTime;

  @NonNull
  public static ItemFlowLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters; if attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_flow_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ItemFlowLogViewBinding(@NonNull CardView rootView, @NonNull IGButton btnFlowIcon,
      @NonNull IGImageView imageView1, @NonNull LinearLayout itemFlowLogLlInfo,
      @NonNull LinearLayout llFlowDetail, @NonNull IGTextView tvEndTime,
      @NonNull IGTextView tvFlowVersion, @NonNull IGTextView tvHeader,
      @NonNull IGTextView tvStartTime) {
    this.rootView = rootView;
    this.btnFlowIcon = btnFlowIcon;
    this.imageView1 = imageView1;
    this.itemFlowLogLlInfo = itemFlowLogLlInfo;
    this.llFlowDetail = llFlowDetail;
    this.tvEndTime = tvEndTime;
    this.tvFlowVersion = tvFlowVersion;
    this.tvHeader = tvHeader;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Works on any view that is a CardView containing all eight ids. A view inflated elsewhere can
   * be bound too, as long as it has that structure.
   */
  @NonNull
  public static ItemFlowLogViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups are scoped to rootView's children, so ids such as tv_header or imageView1, which
    // other layouts also use, resolve only inside this view tree.
    missingId: {
      id = R.id.btn_flow_icon;
      IGButton btnFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnFlowIcon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      IGImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_flow_log_ll_info;
      LinearLayout itemFlowLogLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowLogLlInfo == null) {
        break missingId;
      }

      id = R.id.ll_flow_detail;
      LinearLayout llFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      IGTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_flow_version;
      IGTextView tvFlowVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowVersion == null) {
        break missingId;
      }

      id = R.id.tv_header;
      IGTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      IGTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all eight lookups, so a different root type
      // with matching children throws ClassCastException.
      return new ItemFlowLogViewBinding((CardView) rootView, btnFlowIcon, imageView1,
          itemFlowLogLlInfo, llFlowDetail, tvEndTime, tvFlowVersion, tvHeader, tvStartTime);
    }
    // Example: if every view through tv_flow_version is found but tv_header is not, id is
    // R.id.tv_header. The message then reads "Missing required view with ID: " followed by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
