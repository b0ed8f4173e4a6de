/*
 * Binds a CardView-rooted layout to eight public fields: a button, an arrow image, two
 * RelativeLayout regions, three text views, and the card itself. Callers use either inflate
 * overload, which inflates detached, optionally adds the root to a parent and then calls bind.
 * bind can also be used alone on an existing view. bind checks the seven child ids one after
 * another and stops at the first absent one. Only when all are present does it call the private
 * constructor, so every field of a returned instance is non-null.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemFlowExeutionListViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference as itemFlowExecutionCrdRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IGButton itemFlowExecutionBtnActive;

  /**
   * Not looked up by id: bind assigns the root view itself here after a cast.
   */
  @NonNull
  public final CardView itemFlowExecutionCrdRoot;

  @NonNull
  public final IGImageView itemFlowExecutionIvArrow;

  @NonNull
  public final RelativeLayout itemFlowExecutionRlDetail;

  @NonNull
  public final RelativeLayout itemFlowExecutionRlInfo;

  @NonNull
  public final IGTextView itemFlowExecutionTvHeader;

  @NonNull
  public final IGTextView itemFlowExecutionTvStartDate;

  @NonNull
  public final IGTextView itemFlowExecutionTvVersion;

  @NonNull
  public static ItemFlowExeutionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowExeutionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent can supply layout parameters without adding
    // the view twice. The add below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_exeution_list_view, parent, false);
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

  /**
   * Called only from bind after every lookup has returned non-null, so no argument is null; all
   * fields are final and set once.
   */
  private ItemFlowExeutionListViewBinding(@NonNull CardView rootView,
      @NonNull IGButton itemFlowExecutionBtnActive, @NonNull CardView itemFlowExecutionCrdRoot,
      @NonNull IGImageView itemFlowExecutionIvArrow,
      @NonNull RelativeLayout itemFlowExecutionRlDetail,
      @NonNull RelativeLayout itemFlowExecutionRlInfo,
      @NonNull IGTextView itemFlowExecutionTvHeader,
      @NonNull IGTextView itemFlowExecutionTvStartDate,
      @NonNull IGTextView itemFlowExecutionTvVersion) {
    this.rootView = rootView;
    this.itemFlowExecutionBtnActive = itemFlowExecutionBtnActive;
    this.itemFlowExecutionCrdRoot = itemFlowExecutionCrdRoot;
    this.itemFlowExecutionIvArrow = itemFlowExecutionIvArrow;
    this.itemFlowExecutionRlDetail = itemFlowExecutionRlDetail;
    this.itemFlowExecutionRlInfo = itemFlowExecutionRlInfo;
    this.itemFlowExecutionTvHeader = itemFlowExecutionTvHeader;
    this.itemFlowExecutionTvStartDate = itemFlowExecutionTvStartDate;
    this.itemFlowExecutionTvVersion = itemFlowExecutionTvVersion;
  }

  @NonNull
  public static ItemFlowExeutionListViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Each step first stores the id in id and then searches rootView's children. A null result
    // breaks out with id still naming that child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.item_flow_execution_btn_active;
      IGButton itemFlowExecutionBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionBtnActive == null) {
        break missingId;
      }

      // The card root comes from a cast, not a search. If rootView is not a CardView this throws
      // ClassCastException before the later lookups run.
      CardView itemFlowExecutionCrdRoot = (CardView) rootView;

      id = R.id.item_flow_execution_iv_arrow;
      IGImageView itemFlowExecutionIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionIvArrow == null) {
        break missingId;
      }

      id = R.id.item_flow_execution_rl_detail;
      RelativeLayout itemFlowExecutionRlDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionRlDetail == null) {
        break missingId;
      }

      id = R.id.item_flow_execution_rl_info;
      RelativeLayout itemFlowExecutionRlInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionRlInfo == null) {
        break missingId;
      }

      id = R.id.item_flow_execution_tv_header;
      IGTextView itemFlowExecutionTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionTvHeader == null) {
        break missingId;
      }

      id = R.id.item_flow_execution_tv_start_date;
      IGTextView itemFlowExecutionTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionTvStartDate == null) {
        break missingId;
      }

      id = R.id.item_flow_execution_tv_version;
      IGTextView itemFlowExecutionTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowExecutionTvVersion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is passed twice, once as the
      // private root and once as the public card field.
      return new ItemFlowExeutionListViewBinding((CardView) rootView, itemFlowExecutionBtnActive,
          itemFlowExecutionCrdRoot, itemFlowExecutionIvArrow, itemFlowExecutionRlDetail,
          itemFlowExecutionRlInfo, itemFlowExecutionTvHeader, itemFlowExecutionTvStartDate,
          itemFlowExecutionTvVersion);
    }
    // Example: the button and the arrow are found, but item_flow_execution_rl_detail is missing.
    // Then id holds R.id.item_flow_execution_rl_detail, and the thrown message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
