/*
 * Shows one row per user with avatar, name and checkbox. Users already in the group get a disabled
 * row and a hidden checkbox. Checked ids are kept in selected so that a recycled row gets the
 * right state back in bind. createItemViewHolder makes a row tap toggle the checkbox; a checkbox
 * change notifies the item listener, which is the fragment, and updates selected.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.GlideApp;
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

public class AllMemberAdapter extends BaseAdapter<User> {

  public final static String TAG = "AllMemberAdapter";
  /**
   * Holds user ids, not positions, so the checked state stays with the user when rows are
   * recycled.
   */
  private List<String> selected = new ArrayList<>();
  Map<String, String> header;
  private List<User> members;

  public AllMemberAdapter(List<User> data, List<User> members, Map<String, String> header) {
    super(data);
    this.members = members;
    this.header = header;
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    if (viewHolder instanceof ChatCreateViewHolder) {
      ChatCreateViewHolder holder = (ChatCreateViewHolder) viewHolder;
      User item = getItem(position);
      if (item != null) {
        holder.bind(item, header, members, selected);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
    ChatCreateViewHolder holder = new ChatCreateViewHolder(view);
    // Toggling the checkbox runs the change listener below, so a row tap and a direct checkbox tap
    // follow the same path.
    holder.llRoot.setOnClickListener(v -> holder.igChkSelect.setChecked(!holder.igChkSelect.isChecked()));
    holder.igChkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // The position is read when the event happens, because the holder is reused for other rows
      // after creation.
      int position = holder.getAdapterPosition();
      // The listener is called before selected is updated, so the fragment must read the checked
      // state from the passed checkbox.
      onItemClickListener.onItemClick(position, holder.igChkSelect);
      User item = getItem(position);
      if(isChecked){
        // The contains check keeps each id in selected only once.
        if(!selected.contains(item.getId())){
          selected.add(item.getId());
        }
      }else{
        selected.remove(item.getId());
      }
    });
    return holder;
  }

  public static class ChatCreateViewHolder extends BaseViewHolder {

    @BindView(R.id.item_user_llRoot)
    public LinearLayout llRoot;

    @BindView(R.id.item_user_igIvAvatar)
    public IGRectCornerImageView igIvAvatar;

    @BindView(R.id.item_user_igTvName)
    public TextView igTvName;

    @BindView(R.id.item_user_igChkSelect)
    public IGCheckBox igChkSelect;

    public ChatCreateViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(User user, Map<String, String> header, List<User> members, List<String> selected) {
      // With an avatar the image is loaded through CommonUtils with the request header; without
      // one the default user icon is loaded.
      if(!TextUtils.isEmpty(user.getAvatar())){
        CommonUtils.setImageUtils(user.getAvatar(), igIvAvatar, R.drawable.ic_user, header);
      }else {
        GlideApp.with(igIvAvatar.getContext())
          .load(R.drawable.ic_user)
          .placeholder(R.drawable.ic_user)
          .error(R.drawable.ic_user)
          .fitCenter()
          .into(igIvAvatar);
      }
      // The checkbox is restored from selected on each bind, because a recycled holder may still
      // show another user's state.
      igChkSelect.setChecked(selected.contains(user.getId()));
        igTvName.setText(user.getName());
        // Existing members cannot be picked: the row is disabled and the checkbox removed. Other
        // rows get both back, which matters after recycling.
        if(checkExist(members, user.getId())){
          llRoot.setEnabled(false);
          igChkSelect.setVisibility(View.GONE);
        }else{
          llRoot.setEnabled(true);
          igChkSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same id scan as the presenter's hasExist; a null list counts as containing nothing.
     */
    public boolean checkExist(List<User> o, String userId) {
      if(o != null){
        for(User item : o){
          if(item.getId().equals(userId)){
            return true;
          }
        }
      }
      return false;
    }

    @Override
    protected void clear() {
        // Resets the name and the checkbox so that no value from the previous user remains
        // visible.
        igTvName.setText("");
      igChkSelect.setChecked(false);
    }
  }
}
