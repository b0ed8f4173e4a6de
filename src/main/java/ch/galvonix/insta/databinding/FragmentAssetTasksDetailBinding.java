/*
 * Inflates the fragment_asset_tasks_detail layout and holds references to nine of its views: two
 * TextViews, two LinearLayouts, two IGButton views, a ScrollView, a LinearLayoutCompat and a
 * TextBlockKeyboardInfoPage. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks each id in a fixed order and constructs the binding only after all nine are found.
 * Every field is final and set once in the private constructor, so the references never change and
 * none is null. A failed lookup ends bind at the first absent id, and only that id is named in the
 * thrown exception.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockKeyboardInfoPage;

public final class FragmentAssetTasksDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assetNote;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final IGButton igBtnReopen;

  @NonNull
  public final IGButton igBtnSend;

  @NonNull
  public final LinearLayout tasksContentLayout;

  @NonNull
  public final ScrollView tasksDetailLayout;

  @NonNull
  public final TextBlockKeyboardInfoPage textBlockKeyboard;

  @NonNull
  public final LinearLayoutCompat textblockLayout;

  private FragmentAssetTasksDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assetNote, @NonNull LinearLayout btnContainer, @NonNull TextView comment,
      @NonNull IGButton igBtnReopen, @NonNull IGButton igBtnSend,
      @NonNull LinearLayout tasksContentLayout, @NonNull ScrollView tasksDetailLayout,
      @NonNull TextBlockKeyboardInfoPage textBlockKeyboard,
      @NonNull LinearLayoutCompat textblockLayout) {
    this.rootView = rootView;
    this.assetNote = assetNote;
    this.btnContainer = btnContainer;
    this.comment = comment;
    this.igBtnReopen = igBtnReopen;
    this.igBtnSend = igBtnSend;
    this.tasksContentLayout = tasksContentLayout;
    this.tasksDetailLayout = tasksDetailLayout;
    this.textBlockKeyboard = textBlockKeyboard;
    this.textblockLayout = textblockLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTasksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTasksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_tasks_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTasksDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if comment is absent, assetNote and
    // btnContainer have already been found, id holds R.id.comment, and the break skips the
    // remaining six lookups.
    missingId: {
      id = R.id.asset_note;
      TextView assetNote = ViewBindings.findChildViewById(rootView, id);
      if (assetNote == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ig_btn_reopen;
      IGButton igBtnReopen = ViewBindings.findChildViewById(rootView, id);
      if (igBtnReopen == null) {
        break missingId;
      }

      id = R.id.ig_btn_send;
      IGButton igBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (igBtnSend == null) {
        break missingId;
      }

      id = R.id.tasks_content_layout;
      LinearLayout tasksContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksContentLayout == null) {
        break missingId;
      }

      id = R.id.tasks_detail_layout;
      ScrollView tasksDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksDetailLayout == null) {
        break missingId;
      }

      id = R.id.text_block_keyboard;
      // The lookup result is cast to the declared variable type. A view with this id that is not a
      // TextBlockKeyboardInfoPage therefore fails with a ClassCastException rather than the
      // missing-view exception.
      TextBlockKeyboardInfoPage textBlockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textBlockKeyboard == null) {
        break missingId;
      }

      id = R.id.textblock_layout;
      LinearLayoutCompat textblockLayout = ViewBindings.findChildViewById(rootView, id);
      if (textblockLayout == null) {
        break missingId;
      }

      return new FragmentAssetTasksDetailBinding((FrameLayout) rootView, assetNote, btnContainer,
          comment, igBtnReopen, igBtnSend, tasksContentLayout, tasksDetailLayout, textBlockKeyboard,
          textblockLayout);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
