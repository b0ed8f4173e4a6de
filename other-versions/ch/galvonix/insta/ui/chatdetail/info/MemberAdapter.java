/*
 * Shows the members of a group chat as RecyclerView rows, each with an avatar, a name and a
 * leave-out label. The adapter keeps a header map beside the user list and hands it to every bind,
 * where it goes with the avatar to CommonUtils.setImageUtils. The foreground and background
 * layouts of each row are public so MemberTouchItem can slide the foreground during a swipe.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * MemberAdapter: là adapter của thành viên của nhóm chat
 */
public class MemberAdapter extends BaseAdapter<User> {

    public static final String TAG = "MemberAdapter";

    private Map<String, String> mHeader;

    public MemberAdapter(List<User> items, Map<String, String> header) {
        super(items);
        mHeader = header;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types and positions whose item is null are left as they are.
        if (holder instanceof MemberAdapter.MemberViewHolder) {
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
            User item = getItem(position);
            if (item != null) {
                memberViewHolder.bind(item, mHeader);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member, parent, false);
        return new MemberAdapter.MemberViewHolder(view);
    }

    /**
     * Swaps both the list and the header map in place; rows bound earlier keep what they showed
     * until they are bound again.
     */
    public void setList(List<User> items, Map<String, String> header) {
        this.mListResponse = items;
        this.mHeader = header;
    }

    public static class MemberViewHolder extends BaseViewHolder {
        @BindView(R.id.item_member_igIvAvatar)
        IGRectCornerImageView mIgIvAvatar;
        @BindView(R.id.item_member_igTvName)
        IGTextView mIgTvName;
        @BindView(R.id.item_member_igTvDelete)
        IGTextView mIgTvDelete;

        /**
         * Both layouts are public; MemberTouchItem reads mLlForeground directly when drawing a
         * swipe.
         */
        @BindView(R.id.item_member_viewBackground)
        public RelativeLayout mRlBackground;
        @BindView(R.id.item_member_viewForeground)
        public LinearLayout mLlForeground;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The avatar falls back to the ic_user drawable. The name is written only when the first
         * name is non-empty, yet the text shown is getName(); otherwise the view keeps whatever
         * text it had, such as the empty string set in clear().
         */
        public void bind(User user, Map<String, String> header) {
            // set avatar
            CommonUtils.setImageUtils(user.getAvatar(), mIgIvAvatar, R.drawable.ic_user, header);

            // set username & delete label
            if (!TextUtils.isEmpty(user.getFirstName())) {
                mIgTvName.setText(user.getName());
            }
            mIgTvDelete.setText(Language.getText(Language.getText(TextIds.LEAVE_OUT.toString())));
        }

        @Override
        protected void clear() {
            mIgTvName.setText("");
        }
    }
}
