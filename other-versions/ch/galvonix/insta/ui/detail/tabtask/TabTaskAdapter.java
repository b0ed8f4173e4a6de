/*
 * Shows recipients in a RecyclerView, one row per Recipient with an avatar, a name and phone and
 * message buttons. setList appends items and stores the current user id and an image header map,
 * which every bind reads from the adapter fields. Tapping a button publishes that row's Recipient
 * on RxBus with its event code.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Phone;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class TabTaskAdapter extends BaseAdapter<Recipient> {

  /**
   * Id of the current user, whose row hides the contact buttons; null until setList runs.
   */
  private String userId;

  /**
   * Header map passed to CommonUtils.setImageUtils along with each avatar URL.
   */
  private Map<String, String> header;

  public TabTaskAdapter(List<Recipient> items) {
    super(items);
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof RecipientViewHolder) {
      RecipientViewHolder itemViewHolder = (RecipientViewHolder) holder;
      Recipient item = getItem(position);
      // A null item leaves the row as created, without calling bind.
      if (item != null) {
        itemViewHolder.bind(item, userId, header);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_recipient_view, parent, false);
    return new RecipientViewHolder(view);
  }

  public static class RecipientViewHolder extends BaseViewHolder {

    @BindView(R.id.item_recipient_igIvAvatar)
    IGRectCornerImageView igIvAvatar;

    @BindView(R.id.item_recipient_igTvName)
    IGTextView igTvName;

    @BindView(R.id.item_recipient_igIvPhone)
    IGImageView igIvPhone;

    @BindView(R.id.item_recipient_igIvMessage)
    IGImageView igIvMessage;

    public RecipientViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    protected void clear() {
      // Only the name is reset here; bind writes the name only when a first name is present.
      igTvName.setText("");
    }

    public void bind(Recipient item, String userId, Map<String, String> header) {
      // Without a photo the default user icon is loaded directly, without the URL loader or the
      // header map.
      if (item.getPhoto() != null) {
        CommonUtils.setImageUtils(item.getPhoto().getUrl(), igIvAvatar, R.drawable.ic_user, header);
      } else {
        GlideApp.with(igIvAvatar.getContext())
            .load(R.drawable.ic_user)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .fitCenter()
            .into(igIvAvatar);
      }

      if (!TextUtils.isEmpty(item.getFirstName())) {
        // A null last name is printed as "null" by String.format, e.g. first name "Ana" gives "Ana
        // null".
        igTvName.setText(String.format("%s %s", item.getFirstName(), item.getLastName()));
      }

      // equals is called on the recipient id, not on userId, so a null userId just means no row is
      // treated as the current user.
      if (item.getId().equals(userId)) {
        igIvPhone.setVisibility(View.GONE);
        igIvMessage.setVisibility(View.GONE);
      } else {
        igIvPhone.setVisibility(View.VISIBLE);
        igIvMessage.setVisibility(View.VISIBLE);

        // The last phone of type 2 with non-blank text wins, trimmed; e.g. entries [type 2 " 555
        // ", type 1 "777", type 2 "888"] give "888".
        String phoneNumber = "";
        if (item.getPhones() != null && !item.getPhones().isEmpty()) {
          for (Phone p : item.getPhones()) {
            if (p.getType() == 2 && p.getPhone() != null && !p.getPhone().trim().isEmpty()) {
              phoneNumber = p.getPhone().trim();
            }
          }
        }
        // phoneNumber stays empty whenever the list is null or empty, so every test here amounts
        // to an empty phoneNumber; the button is then disabled and faded to 20% opacity but stays
        // visible.
        if (item.getPhones() == null || item.getPhones().isEmpty() || phoneNumber.equals("") || phoneNumber.isEmpty()) {
          igIvPhone.setEnabled(false);
          igIvPhone.setAlpha(0.2f);
        } else {
          igIvPhone.setEnabled(true);
          igIvPhone.setAlpha(1f);
        }
      }

      // RxBus event codes: 7 for the phone button, 8 for the message button
      igIvPhone.setOnClickListener(v -> RxBus.publish(7, item));
      igIvMessage.setOnClickListener(v -> RxBus.publish(8, item));
    }
  }

  /**
   * Appends to the existing items through addItems rather than replacing them, then stores userId
   * and header for later binds.
   */
  public void setList(List<Recipient> list, String userId, Map<String, String> header) {
    addItems(list);
    this.userId = userId;
    this.header = header;
  }
}
