/*
 * Draws one directory row of the checklist tree, for a node whose content is a Checker: its name,
 * an avatar image, and an arrow that shows whether the node is expanded. The avatar is fetched
 * with the sessionId header, so setSessionId has to be called before rows are bound. Leaf nodes
 * keep the arrow hidden.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.bean.Checker;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckTitleLogNodeBinder extends TreeViewBinder<CheckTitleLogNodeBinder.ViewHolder> {

    /**
     * Sent as the "sessionId" request header on every avatar load. It is read each time a row is
     * bound.
     */
    String sessionId;

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The click animation in the fragment changes the arrow by a relative amount, so a
        // recycled holder can still carry that rotation. The absolute value set below replaces it.
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.ic_chevron_right_black_18dp);
        // An expanded node gets 90 degrees and a collapsed node gets 0.
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        // The cast expects every node handed to this binder to hold a Checker.
        Checker data = (Checker) node.getContent();
        holder.tvName.setText(data.getDirName());
        holder.setImageAvatar(data.getPhoto(), sessionId);

        // INVISIBLE keeps the arrow's space in the layout, so leaf names start at the same offset
        // as directory names.
        if (node.isLeaf()) {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_check;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private ImageView ivAvatar;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = rootView.findViewById(R.id.iv_arrow);
            this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
            this.tvName = rootView.findViewById(R.id.tv_name);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }

        /**
         * A non-null image with a non-empty URL is loaded through a GlideUrl that carries the
         * session header. Any other case loads the default avatar drawable. That drawable is also
         * loaded through Glide, so the new request replaces any load still pending on this
         * recycled view.
         */
        public void setImageAvatar(Image image, String sessionId) {
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                GlideUrl glideUrl = new GlideUrl(image.getUrl(),
                        new LazyHeaders.Builder()
                                .addHeader("sessionId", sessionId)
                                .build());

                GlideApp.with(ivAvatar.getContext())
                        .load(glideUrl)
                        .placeholder(R.drawable.app_default_avatar)
                        .centerCrop()
                        .error(R.drawable.app_default_avatar)
                        .into(ivAvatar);
            } else {
                GlideApp.with(ivAvatar.getContext())
                        .load(R.drawable.app_default_avatar)
                        .placeholder(R.drawable.app_default_avatar)
                        .centerCrop()
                        .error(R.drawable.app_default_avatar)
                        .into(ivAvatar);
            }

        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
