/*
 * Shows users as selectable rows for building a chat and keeps the ids of the checked users. A row
 * click flips that row's checkbox. The checkbox listener reports each change to the inherited
 * item-click listener and adds or removes the user's id in mSelected. On bind, each row reads
 * mSelected to restore its check state. The row whose id equals the sender id is locked as
 * checked, with its box hidden.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatCreateUserAdapter extends BaseAdapter<User> {

    public static final String TAG = "ChatAdapter";
    private final String mSenderId;
    /**
     * Ids of checked users, kept without duplicates and read by every holder through bind.
     */
    private final List<String> mSelected = new ArrayList<>();
    Map<String, String> mHeader;

    public ChatCreateUserAdapter(List<User> users, String senderId, Map<String, String> headers) {
        super(users);
        this.mSenderId = senderId;
        this.mHeader = headers;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_member, parent, false);
        ChatCreateViewHolder holder = new ChatCreateViewHolder(v);

        // Tapping the row only toggles the box; the selection bookkeeping happens in the checkbox
        // listener below, so both paths update mSelected the same way.
        if (holder.mLlRoot != null) holder.mLlRoot.setOnClickListener(view -> holder.mIgChkSelect.setChecked(!holder.mIgChkSelect.isChecked()));
        if (holder.mIgChkSelect != null) holder.mIgChkSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is read when the event fires, not when the holder is made, because the
            // holder is reused for other rows.
            int position = holder.getAdapterPosition();
            onItemClickListener.onItemClick(position, holder.mIgChkSelect);
            User u = getItem(position);
            if (isChecked) {
                // This guard keeps ids unique, so the single remove below drops an id completely.
                if (!mSelected.contains(u.getId())) {
                    mSelected.add(u.getId());
                }
            } else {
                mSelected.remove(u.getId());
            }
        });

        return holder;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatCreateViewHolder) {
            ChatCreateViewHolder viewHolder = (ChatCreateViewHolder) holder;

            User user = getItem(position);
            if (user != null) {
                viewHolder.bind(user, mSenderId, mHeader, mSelected);
            }
        }
    }

    public static class ChatCreateViewHolder extends BaseViewHolder {

        @BindView(R.id.ig_iv_avatar)
        public IGRectCornerImageView mIgIvAvatar;
        @BindView(R.id.ig_tv_name)
        public TextView mIgTvName;
        @BindView(R.id.ig_chk_select)
        public IGCheckBox mIgChkSelect;
        @BindView(R.id.ll_root)
        public LinearLayout mLlRoot;

        public ChatCreateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(User user, String mSenderId, Map<String, String> headers, List<String> mSelected) {
            mIgTvName.setText(user.getName());

            CommonUtils.setImageUtils(user.getAvatar(), mIgIvAvatar, R.drawable.img_default, headers);

            // CompoundButton runs the checked-change listener only when the state actually
            // changes, so restoring a recycled row can fire it.
            mIgChkSelect.setChecked(mSelected.contains(user.getId()));

            // The sender's root is disabled, so its click listener does not run, and its box is
            // hidden, so the row cannot be unchecked from this list.
            if (user.getId().equals(mSenderId)) {
                mLlRoot.setEnabled(false);
                mIgChkSelect.setChecked(true);
                mIgChkSelect.setVisibility(View.GONE);
            } else {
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
