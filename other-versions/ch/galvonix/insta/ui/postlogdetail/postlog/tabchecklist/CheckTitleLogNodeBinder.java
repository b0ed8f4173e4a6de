/*
 * Renders the non-leaf rows of a checklist tree as folder rows, each with a name, an avatar and an
 * arrow whose angle shows whether the row is expanded. bindView reads the node's Checker content
 * and passes its photo and the shared session id to the ViewHolder. The ViewHolder loads the photo
 * through Glide with that id as a request header, or falls back to a local user icon. The session
 * id is shared by every row, so setSessionId should run before rows bind, or requests send a null
 * id.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.bean.Checker;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckTitleLogNodeBinder extends TreeViewBinder<CheckTitleLogNodeBinder.ViewHolder> {
    /**
     * Sent as the "sessionId" header on every avatar request; null until setSessionId runs.
     */
    String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.ic_arrow_forward_layer);
        // Sets an absolute angle on each bind, 90 when expanded and 0 when collapsed, so a
        // recycled holder does not keep the rotation left by an earlier toggle animation.
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        Checker content = (Checker) node.getContent();
        holder.tvName.setText(content.getDirName());
        holder.setImageAvatar(content.getPhoto(), sessionId);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout for leaf rows.
        if (node.isLeaf()) {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CheckTitleLogNodeBinder.ViewHolder provideViewHolder(View itemView) {
        return new CheckTitleLogNodeBinder.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_checker_dir;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private ImageView ivAvatar;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            this.ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setImageAvatar(Image photo, String sessionId) {
            // A null photo or an empty URL loads the bundled ic_user drawable and makes no network
            // request.
            if (photo == null || TextUtils.isEmpty(photo.getUrl())) {
                GlideApp.with(ivAvatar.getContext())
                    .load(R.drawable.ic_user)
                    .placeholder(R.drawable.ic_user)
                    .centerCrop()
                    .error(R.drawable.ic_user)
                    .into(ivAvatar);
            } else {
                // Wraps the URL so the request carries the session id as a header; ic_user shows
                // while the image loads and again if loading fails.
                GlideUrl glideUrl = new GlideUrl(photo.getUrl(), new LazyHeaders.Builder()
                    .addHeader("sessionId", sessionId)
                    .build());
                GlideApp.with(ivAvatar.getContext())
                    .load(glideUrl)
                    .placeholder(R.drawable.ic_user)
                    .centerCrop()
                    .error(R.drawable.ic_user)
                    .into(ivAvatar);
            }
        }
    }
}
