/*
 * Shows the members of a chat as rows with an avatar, a name and a remove label. The adapter keeps
 * the user list and a header map, and each bind passes the header with the avatar to the image
 * loader. The row's foreground and background layouts are public so the swipe callback can move
 * the foreground over the background.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class MemberAdapter extends BaseAdapter<User> {
    public static final String TAG = "MemberAdapter";
    /**
     * Header map handed to the avatar loader for every row; setList replaces it together with the
     * list.
     */
    private Map<String, String> mHeader;

    public MemberAdapter(List<User> arrData, Map<String, String> header) {
        super(arrData);
        mHeader = header;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder item = (MemberViewHolder) holder;
            User user = getItem(position);
            // A null item is skipped, leaving the row's previous contents in place.
            if (user != null) {
                item.bind(user, mHeader);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);
        return new MemberViewHolder(v);
    }

    public void setList(List<User> listResponse, Map<String, String> header) {
        // Replaces the list and header without sending any change notification.
        mListResponse = listResponse;
        mHeader = header;
    }

    public static class MemberViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_avatar)
        IGRectCornerImageView mIgIvAvatar;
        @BindView(R.id.tv_name)
        IGTextView mIgTvName;
        @BindView(R.id.tv_remove)
        IGTextView mIgTvDelete;
        @BindView(R.id.rl_background)
        public RelativeLayout mRlBackground;
        @BindView(R.id.ll_foreground)
        public LinearLayout mLlForeground;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(User user, Map<String, String> header) {
            CommonUtils.setImageUtils(user.getAvatar(), mIgIvAvatar,
                    R.drawable.bg_oval_gray, header);

            // The text shown is getName(); it is set only when the first name is non-empty,
            // otherwise the view keeps its previous text.
            if (!TextUtils.isEmpty(user.getFirstName())) {
                mIgTvName.setText(user.getName());
            }

            mIgTvDelete.setText(L.Companion.get(R.string.remove));
        }

        /**
         * Resets only the name; the next bind always rewrites the avatar and the remove label.
         */
        @Override
        protected void clear() {
            mIgTvName.setText("");
        }
    }
}
