/*
 * Connects the seven view fields of a ChatAdapter.ChatViewHolder to the views with matching ids
 * inside an item layout, and later sets them all back to null. The constructor does the lookups
 * once per holder. unbind releases the holder and may run only once.
 */
package ch.galvonix.insta.app.ui.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class ChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatViewHolder target;

  @UiThread
  public ChatAdapter$ChatViewHolder_ViewBinding(ChatAdapter.ChatViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view is not of the given class.
    target.mLlAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'mLlAvatar'", LinearLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mIgTvTitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_title, "field 'mIgTvTitle'", TextView.class);
    target.mIgTvSubtitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_subtitle, "field 'mIgTvSubtitle'", TextView.class);
    target.mIgTvTime = Utils.findRequiredViewAsType(source, R.id.ig_tv_time, "field 'mIgTvTime'", TextView.class);
    target.mIgTvCounter = Utils.findRequiredViewAsType(source, R.id.ig_tv_counter, "field 'mIgTvCounter'", TextView.class);
    target.mCardViewChat = Utils.findRequiredViewAsType(source, R.id.cv_chat, "field 'mCardViewChat'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatViewHolder target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAvatar = null;
    target.mRlContent = null;
    target.mIgTvTitle = null;
    target.mIgTvSubtitle = null;
    target.mIgTvTime = null;
    target.mIgTvCounter = null;
    target.mCardViewChat = null;
  }
}
