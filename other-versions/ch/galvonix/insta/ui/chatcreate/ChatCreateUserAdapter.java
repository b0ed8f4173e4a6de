/*
 * Shows a list of users, each with a checkbox, and keeps the ids of ticked users for creating a
 * chat. createItemViewHolder inflates a row and wires its listeners: tapping the row flips the
 * checkbox, and the checkbox listener reports the click and then adds or removes that user's id in
 * mSelected. bindItemViewHolder redraws each row from mSelected, so a recycled row shows the right
 * tick state. On bind, the sender's own row is ticked and disabled, and its checkbox is hidden.
 */
package ch.galvonix.insta.ui.chatcreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatCreateUserAdapter extends BaseAdapter<User> {
  public static final String TAG = "ChatAdapter";
  /**
   * Ticked user ids. The checked listener keeps them unique. Rows are rebound from this list
   * rather than from old checkbox state, so selection survives scrolling.
   */
  private final List<String> mSelected = new ArrayList<>();
  private final String mSenderId;
  /**
   * Passed unchanged to the image loader with each avatar request.
   */
  Map<String, String> mHeader;

  public ChatCreateUserAdapter(List<User> conversations, String senderId,
      Map<String, String> header) {
    super(conversations);
    mSenderId = senderId;
    mHeader = header;
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ChatCreateViewHolder) {
      ChatCreateViewHolder viewHolder = (ChatCreateViewHolder) holder;
      User item = getItem(position);
      if (item != null) {
        viewHolder.bind(item, mSenderId, mHeader, mSelected);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_user, parent, false);
    ChatCreateViewHolder viewHolder = new ChatCreateViewHolder(view);
    if (viewHolder.mLlRoot != null) {
      // A tap anywhere on the row only toggles the checkbox; the checked listener below does all
      // the bookkeeping.
      viewHolder.mLlRoot.setOnClickListener(v -> {
        viewHolder.mIgChkSelect.setChecked(!viewHolder.mIgChkSelect.isChecked());
      });
    }
    if (viewHolder.mIgChkSelect != null) {
      viewHolder.mIgChkSelect.setOnCheckedChangeListener((compoundButton, isCheck) -> {
        // The position is read when the event fires, not when the holder is created, because the
        // same holder is reused for different rows.
        int position = viewHolder.getAdapterPosition();
        onItemClickListener.onItemClick(position, viewHolder.mIgChkSelect);
        User item = getItem(position);
        // This also runs when bind calls setChecked and the state changes, so binding the sender's
        // row adds the sender id here and also reaches onItemClick.
        if (isCheck) {
          // The contains check stops an id from being added twice if the box is ticked again.
          if (!mSelected.contains(item.getId()))
            mSelected.add(item.getId());
        } else {
          mSelected.remove(item.getId());
        }
      });
    }
    return viewHolder;
  }

  public static class ChatCreateViewHolder extends BaseViewHolder {

    @BindView(R.id.item_user_llRoot)
    public LinearLayout mLlRoot;
    @BindView(R.id.item_user_igIvAvatar)
    public IGRectCornerImageView mIgIvAvatar;
    @BindView(R.id.item_user_igTvName)
    public TextView mIgTvName;
    @BindView(R.id.item_user_igChkSelect)
    public IGCheckBox mIgChkSelect;

    public ChatCreateViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(User user, String senderId, Map<String, String> header,
        List<String> selected) {
      mIgTvName.setText(user.getName());
      CommonUtils.setImageUtils(user.getAvatar(), mIgIvAvatar, R.drawable.ic_user, header);
      // Restores the tick from the shared selection first; the sender branch below may then
      // override it.
      mIgChkSelect.setChecked(selected.contains(user.getId()));
      // Example: with senderId u1, the row for u1 ends up ticked, not clickable and with no
      // visible checkbox, while every other row stays selectable.
      if (user.getId().equals(senderId)) {
        mLlRoot.setEnabled(false);
        mIgChkSelect.setChecked(true);
        mIgChkSelect.setVisibility(View.GONE);
      } else {
        // Re-enabling is needed because a recycled row may last have shown the sender.
        mLlRoot.setEnabled(true);
        mIgChkSelect.setVisibility(View.VISIBLE);
      }
    }

    @Override
    protected void clear() {
      mIgTvName.setText("");
      mIgChkSelect.setChecked(false);
    }
  }
}
