/*
 * Displays a list of conversations as cards in a RecyclerView, each with avatars, a title, a
 * preview of the last message, a relative time and an unread counter. Selection is stored on the
 * Conversation models: setSelectedPosition marks at most one and refreshes, and bindItemViewHolder
 * copies the flag onto the row views. Those views' background tint reacts to it when a hover
 * colour was set before the holders were created. updateAndMoveToStart swaps in a newer copy of a
 * conversation found by id and moves it to the top. ChatViewHolder.bind empties the row first,
 * then picks the avatar layout from the conversation type and the number of active participants.
 */
package ch.galvonix.insta.app.ui.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.data.chat.model.Message;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChatAdapter extends BaseAdapter<Conversation> {
    public static final String TAG = "ChatAdapter";
    /**
     * Id of the current user; bind uses it to skip oneself when choosing the title and avatars.
     */
    private String mSenderId;
    /**
     * Colour string read only in createItemViewHolder, so it affects only holders created after
     * setHoverColor. It must be a form Color.parseColor accepts, such as "#RRGGBB", or holder
     * creation throws IllegalArgumentException.
     */
    String hoverColor;
    /**
     * Handed unchanged to every CommonUtils.setImageUtils call made while binding rows.
     */
    Map<String, String> mHeader;

    public ChatAdapter(List<Conversation> data, String id, Map<String, String> header) {
        super(data);
        mSenderId = id;
        mHeader = header;
    }

    /**
     * Linear scan that returns the index of the first conversation whose id has the same
     * characters as id, or -1 when none matches.
     */
    private int getPositionById(String id) {
        for (int i = 0; i < mListResponse.size(); i++) {
            if (mListResponse.get(i).getId().contentEquals(id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ChatViewHolder rows are bound here; a null item leaves the holder untouched.
        if (holder instanceof ChatViewHolder) {
            ChatViewHolder chatHolder = (ChatViewHolder) holder;
            Conversation model = getItem(position);
            if (model != null) {
                // Both branches set all three views, so a recycled holder never keeps the previous
                // row's selected state, which drives the tint set up in createItemViewHolder.
                if (model.isSelected()) {
                    chatHolder.mRlContent.setSelected(true);
                    chatHolder.mIgTvTitle.setSelected(true);
                    chatHolder.mIgTvSubtitle.setSelected(true);
                } else {
                    chatHolder.mRlContent.setSelected(false);
                    chatHolder.mIgTvTitle.setSelected(false);
                    chatHolder.mIgTvSubtitle.setSelected(false);
                }

                chatHolder.bind(model, mSenderId, mHeader);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false: the parent supplies layout params, but RecyclerView
        // attaches the view itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itm_fragment_chat_list, parent, false);

        final ChatViewHolder holder = new ChatViewHolder(view);

        if (holder.mCardViewChat != null) {
            holder.mCardViewChat.setOnClickListener(v -> {
                // The position is read at click time rather than captured now, because the holder
                // is reused for other rows. It is NO_POSITION while a removal or change is
                // pending, and such clicks are dropped.
                int position = holder.getAdapterPosition();

                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, holder.mCardViewChat);
                }
            });

            // The two state specs are exclusive: a row that is not selected is tinted white and a
            // selected one takes hoverColor, so "#FF0000" makes the selected row red. Without a
            // hover colour no tint list is set.
            if (!TextUtils.isEmpty(hoverColor)) {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected}
                };
                int[] colors = new int[]{
                        Color.WHITE,
                        Color.parseColor(hoverColor)
                };
                android.content.res.ColorStateList csl = new android.content.res.ColorStateList(states, colors);
                holder.mRlContent.setBackgroundTintList(csl);
            }
        }

        return holder;
    }

    @Override
    public int getSelectedPosition() {
        for (int i = 0; i < mListResponse.size(); i++) {
            if (mListResponse.get(i).isSelected()) {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    public void removeItem(int position) {
        // position must be a valid index; notifyItemRemoved lets RecyclerView animate the single
        // removal instead of rebinding everything.
        mListResponse.remove(position);
        notifyItemRemoved(position);
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    @Override
    public void setSelectedPosition(int position) {
        // Every item is set, so at most one stays selected, and a position outside the list, such
        // as -1, clears the selection. notifyDataSetChanged follows because both the old and the
        // new selected rows may change.
        for (int i = 0; i < mListResponse.size(); i++) {
            mListResponse.get(i).setSelected(i == position);
        }

        notifyDataSetChanged();
    }

    public void updateAndMoveToStart(Conversation response) {
        // A conversation whose id is not in the list is ignored rather than added. Example: a
        // match at index 3 is removed there and the new object is inserted at 0, so old items 0..2
        // move to 1..3. notifyItemMoved animates the move and notifyItemChanged(0) rebinds the row
        // with the new content.
        int position = getPositionById(response.getId());

        if (position >= 0) {
            mListResponse.remove(position);
            mListResponse.add(0, response);
            notifyItemMoved(position, 0);
            notifyItemChanged(0);
        }
    }

    /**
     * Holds one conversation row; ButterKnife.bind fills its fields in the constructor.
     */
    public static class ChatViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_avatar)
        LinearLayout mLlAvatar;

        @BindView(R.id.rl_content)
        RelativeLayout mRlContent;

        @BindView(R.id.ig_tv_title)
        TextView mIgTvTitle;

        @BindView(R.id.ig_tv_subtitle)
        TextView mIgTvSubtitle;

        @BindView(R.id.ig_tv_time)
        TextView mIgTvTime;

        @BindView(R.id.ig_tv_counter)
        TextView mIgTvCounter;

        @BindView(R.id.cv_chat)
        CardView mCardViewChat;

        public ChatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Shows a single image loaded from the avatar string, with the download-progress drawable
         * as its placeholder.
         */
        private void setChatEventIcon(LinearLayout avatarLayout, String avatar, Map<String, String> mHeader) {
            LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a root, so the view has no layout params until addView gives it the
            // LinearLayout defaults.
            final IGImageView avatarImageView = (IGImageView) inflater.inflate(R.layout.ig_conversation_avatar, null);
            avatarLayout.addView(avatarImageView);

            // Set avatar's Layout params
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatarImageView.getLayoutParams();
            // The cast above works only because addView already supplied LinearLayout params; the
            // avatar then fills the height with no margins.
            params.setMargins(0, 0, 0, 0);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            params.weight = -1;
            avatarImageView.setLayoutParams(params);
            CommonUtils.setImageUtils(avatar, avatarImageView, R.drawable.ic_progress_download, mHeader);
        }

        /**
         * Separates the current user from the other active users and picks a layout by how many
         * remain; a null list adds nothing.
         */
        private void setChatGroupIcon(LinearLayout avatarLayout, List<User> users, String myId, Map<String, String> mHeader) {
            if (users != null) {
                List<User> activeUsers = new ArrayList<>();
                User current = null;
                for (User user : users) {
                    // The current user is never counted among the active users, even when active,
                    // and is kept only as a fallback.
                    if (user.getId().equals(myId)) {
                        current = user;
                    } else if (user.isActive()) {
                        activeUsers.add(user);
                    }
                }

                // Fall back to the current user when nobody else is active
                if (activeUsers.isEmpty() && current != null) {
                    activeUsers.add(current);
                }

                // Example: one user gets a single image, two to four get the matching group
                // layout, and six users show the first three avatars with a "+3" badge. With no
                // one active and no current user in the list, the avatar area stays empty.
                if (activeUsers.size() == 1) {
                    LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    final ImageView avatar = (ImageView) inflater.inflate(R.layout.iv_avatar, null);
                    avatarLayout.addView(avatar);

                    // Set avatar's Layout params
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatar.getLayoutParams();
                    // As in setChatEventIcon, these params exist only after addView.
                    params.setMargins(0, 0, 0, 0);
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.weight = -1;
                    avatar.setLayoutParams(params);

                    CommonUtils.setImageUtils(activeUsers.get(0).getAvatar(), avatar, R.drawable.img_placeholder_avatar,mHeader);
                } else if (activeUsers.size() == 2) {
                    LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    CoordinatorLayout avatarGroup = (CoordinatorLayout) inflater.inflate(R.layout.ll_group_avatar_2, null);
                    avatarLayout.addView(avatarGroup);

                    CircleImageView avatar1 = avatarGroup.findViewById(R.id.avatar_1);
                    CircleImageView avatar2 = avatarGroup.findViewById(R.id.avatar_2);

                    CommonUtils.setImageUtils(activeUsers.get(0).getAvatar(), avatar1, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(1).getAvatar(), avatar2, R.drawable.img_placeholder_avatar, mHeader);
                } else if (activeUsers.size() == 3) {
                    LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    CoordinatorLayout avatarGroup = (CoordinatorLayout) inflater.inflate(R.layout.ll_group_avatar_3, null);
                    avatarLayout.addView(avatarGroup);

                    CircleImageView avatar1 = avatarGroup.findViewById(R.id.avatar_1);
                    CircleImageView avatar2 = avatarGroup.findViewById(R.id.avatar_2);
                    CircleImageView avatar3 = avatarGroup.findViewById(R.id.avatar_3);

                    CommonUtils.setImageUtils(activeUsers.get(0).getAvatar(), avatar1, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(1).getAvatar(), avatar2, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(2).getAvatar(), avatar3, R.drawable.img_placeholder_avatar, mHeader);
                } else if (activeUsers.size() == 4) {
                    LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    CoordinatorLayout avatarGroup = (CoordinatorLayout) inflater.inflate(R.layout.ll_group_avatar, null);
                    avatarLayout.addView(avatarGroup);

                    CircleImageView avatar1 = avatarGroup.findViewById(R.id.avatar_1);
                    CircleImageView avatar2 = avatarGroup.findViewById(R.id.avatar_2);
                    CircleImageView avatar3 = avatarGroup.findViewById(R.id.avatar_3);
                    CircleImageView avatar4 = avatarGroup.findViewById(R.id.avatar_4);

                    CommonUtils.setImageUtils(activeUsers.get(0).getAvatar(), avatar1, R.drawable.img_placeholder_avatar , mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(1).getAvatar(), avatar2, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(2).getAvatar(), avatar3, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(3).getAvatar(), avatar4, R.drawable.img_placeholder_avatar, mHeader);
                } else if (activeUsers.size() > 4) {
                    LayoutInflater inflater = (LayoutInflater) avatarLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    CoordinatorLayout avatarGroup = (CoordinatorLayout) inflater.inflate(R.layout.ll_group_avatar_more, null);
                    avatarLayout.addView(avatarGroup);

                    CircleImageView avatar1 = avatarGroup.findViewById(R.id.avatar_1);
                    CircleImageView avatar2 = avatarGroup.findViewById(R.id.avatar_2);
                    CircleImageView avatar3 = avatarGroup.findViewById(R.id.avatar_3);
                    TextView tvAvatarMore = avatarGroup.findViewById(R.id.tv_avatar_more);

                    CommonUtils.setImageUtils(activeUsers.get(0).getAvatar(), avatar1, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(1).getAvatar(), avatar2, R.drawable.img_placeholder_avatar, mHeader);
                    CommonUtils.setImageUtils(activeUsers.get(2).getAvatar(), avatar3, R.drawable.img_placeholder_avatar, mHeader);
                    // Counts the users beyond the three shown avatars, formatted with the device
                    // locale, so five active users give "+2".
                    tvAvatarMore.setText(String.format(Locale.getDefault(), "+%d", activeUsers.size() - 3));
                }
            }
        }

        @Override
        protected void clear() {
            mIgTvTitle.setText("");
            mIgTvSubtitle.setText("");
            mIgTvCounter.setText("");
            if (mLlAvatar.getChildCount() > 0) {
                mLlAvatar.removeAllViews();
            }
        }

        public void bind(Conversation response, String myId, Map<String, String> mHeader) {
            // Must run first, for the reason given in clear.
            clear();

            // One-to-one conversation: show the other participant
            if (response.getUsers() != null && response.getType() == 3) {
                LayoutInflater inflater = (LayoutInflater) mLlAvatar.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Type 3 rows get one avatar set up the same way as in setChatEventIcon.
                final CircleImageView avatarImageView = (CircleImageView) inflater.inflate(R.layout.iv_avatar, null);
                mLlAvatar.addView(avatarImageView);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatarImageView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.weight = -1;
                avatarImageView.setLayoutParams(params);

                // Name and picture come from the first participant whose id is not myId. The name
                // is also written back into the conversation, so later getConName calls return it.
                // If every user has myId, the title stays blank and no image is loaded.
                for (User user : response.getUsers()) {
                    if (!user.getId().equals(myId)) {
                        mIgTvTitle.setText(user.getName());
                        response.setConName(user.getName());
                        CommonUtils.setImageUtils(user.getAvatar(), avatarImageView, R.drawable.img_placeholder_avatar, mHeader);
                        break;
                    }
                }
            } else {
                // Otherwise the title stays blank from clear.
                if (!TextUtils.isEmpty(response.getConName())) {
                    mIgTvTitle.setText(response.getConName());
                }

                // Source image
                if (response.getType() == 2) {
                    // Type 2 shows the conversation photo; all other types build group avatars
                    // from the participants.
                    setChatEventIcon(mLlAvatar, response.getConPhoto(), mHeader);
                } else {
                    setChatGroupIcon(mLlAvatar, response.getUsers(), myId, mHeader);
                }
            }

            // Set subtitle content
            if (response.getLastMessage() != null) {
                Message message = response.getLastMessage();
                // Message types 1, 4 and 2 show fixed localized labels instead of the content, and
                // any other type shows the message text. A conversation without a last message
                // gets the new-message label.
                if (message.getType().longValue() == 1L) {
                    mIgTvSubtitle.setText(L.Companion.get(R.string.conversation_photo));
                } else if (message.getType().longValue() == 4L) {
                    mIgTvSubtitle.setText(L.Companion.get(R.string.conversation_system));
                } else if (message.getType().longValue() == 2L) {
                    mIgTvSubtitle.setText(L.Companion.get(R.string.conversation_kick));
                } else {
                    mIgTvSubtitle.setText(response.getLastMessage().getContent());
                }
            } else {
                mIgTvSubtitle.setText(L.Companion.get(R.string.conversation_new_message));
            }

            // Set date
            if (response.getLastMessage() != null && response.getLastMessage().getCreatedAt() != null) {
                // Both times are in milliseconds since the epoch. A missing last message or
                // creation date blanks the time, so a recycled row does not keep the old one.
                long time = response.getLastMessage().getCreatedAt().getTime();
                mIgTvTime.setText(CommonUtils.getChatDurationString(time, new Date().getTime()));
            } else {
                mIgTvTime.setText("");
            }

            // Both branches set the counter's visibility and the card colour, so recycled rows are
            // fully reset; a count of zero or less hides the counter.
            if (response.getUnreadCount() > 0) {
                mIgTvCounter.setVisibility(View.VISIBLE);
                mIgTvCounter.setText(String.valueOf(response.getUnreadCount()));
                mCardViewChat.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.bg_chat_new_message));
            } else {
                mIgTvCounter.setVisibility(View.GONE);
                mCardViewChat.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.transparent));
            }
        }
    }

}
