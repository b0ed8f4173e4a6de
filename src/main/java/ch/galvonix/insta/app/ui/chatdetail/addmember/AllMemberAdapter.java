/*
 * Shows users as checkable rows in a RecyclerView for adding to a chat, and keeps the ids of
 * checked users across recycled rows. createItemViewHolder inflates a row and wires its clicks:
 * tapping the row toggles the checkbox, and the checkbox listener reports the position to
 * onItemClickListener and adds or removes the user's id in the shared selected list.
 * bindItemViewHolder passes the item, header, members and selected to the holder. The holder
 * restores the check state from selected and disables rows of users already in members.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.GlideApp;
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

public class AllMemberAdapter extends BaseAdapter<User> {
    public static final String TAG = "AllMemberAdapter";

    /**
     * Ids of checked users, shared by every row; the checkbox listener adds an id only when it is
     * absent, so each id appears at most once.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Users already in the chat; a row whose user id matches one of these is disabled and loses
     * its checkbox. May be null, which checkExist treats as empty.
     */
    private List<User> members;
    /**
     * Passed to CommonUtils.setImageUtils with each avatar URL when an avatar is loaded.
     */
    Map<String, String> header;

    public AllMemberAdapter(List<User> list, List<User> members, Map<String, String> header) {
        super(list);
        this.members = members;
        this.header = header;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChatCreateViewHolder) {
            ChatCreateViewHolder holder = (ChatCreateViewHolder) viewHolder;
            User user = getItem(position);
            // A null item is skipped, so the row keeps whatever a previous bind put there.
            if(user != null) {
                holder.bind(user, header, members, selected);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user, viewGroup, false);
        ChatCreateViewHolder holder = new ChatCreateViewHolder(itemView);

        // Row taps only flip the checkbox, so the selection bookkeeping stays in the checkbox
        // listener below; a disabled row does not perform clicks, so existing members cannot be
        // toggled.
        holder.llRoot.setOnClickListener(v -> holder.igChkSelect.setChecked(!holder.igChkSelect.isChecked()));

        holder.igChkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is read when the event fires, not when the holder is created, because
            // the same holder is rebound to other positions.
            int current = holder.getAdapterPosition();
            onItemClickListener.onItemClick(current, holder.igChkSelect);
            User user = getItem(current);
            if (isChecked) {
                // For example, checking user "7" twice still leaves a single "7" in selected.
                if (!selected.contains(user.getId())) {
                    selected.add(user.getId());
                }
            } else {
                // remove(Object) drops the first matching id and does nothing if the id is not
                // there.
                selected.remove(user.getId());
            }
        });

        return holder;
    }

    public static class ChatCreateViewHolder extends BaseViewHolder {
        // Views
        @BindView(R.id.llRoot)
        public LinearLayout llRoot;

        @BindView(R.id.igIvAvatar)
        public IGRectCornerImageView igIvAvatar;

        @BindView(R.id.igTvName)
        public TextView igTvName;

        @BindView(R.id.igChkSelect)
        public IGCheckBox igChkSelect;

        public ChatCreateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(User user, Map<String, String> header, List<User> members, List<String> selected) {
            // init avatar
            if (!TextUtils.isEmpty(user.getAvatar())) {
                CommonUtils.setImageUtils(user.getAvatar(), igIvAvatar, R.drawable.ic_user, header);
            } else {
                GlideApp.with(igIvAvatar.getContext())
                        .load(Integer.valueOf(R.drawable.ic_user))
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .fitCenter()
                        .into(igIvAvatar);
            }
            // Recycled holders carry the previous user's check state, so it is reset from selected
            // on every bind.
            igChkSelect.setChecked(selected.contains(user.getId()));

            // init name
            igTvName.setText(user.getName());

            // disable exists member
            if(checkExist(members, user.getId())) {
                // Existing members get a disabled row and a hidden checkbox; the else branch must
                // undo both because the holder may have shown such a member before.
                llRoot.setEnabled(false);
                igChkSelect.setVisibility(View.GONE);
            } else {
                llRoot.setEnabled(true);
                igChkSelect.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Linear scan comparing ids with equals; returns false for a null or empty list. Example:
         * members with ids "3" and "5" and id "5" gives true, id "8" gives false.
         */
        public boolean checkExist(List<User> list, String id) {
            if(list != null && list.size() > 0) {
                for(User i : list) {
                    if(i.getId().equals(id)) return true;
                }
            }

            return false;
        }

        @Override
        protected void clear() {
            // Resets only the name and check state; the avatar, enabled state and checkbox
            // visibility are set again by bind.
            igTvName.setText("");
            igChkSelect.setChecked(false);
        }
    }
}
