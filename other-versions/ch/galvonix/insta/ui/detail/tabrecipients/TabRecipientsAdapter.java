/*
 * Shows recipients in a list, one row per Recipient with avatar, full name, a phone button and a
 * message button. setList appends the recipients and stores the current user id, header map and
 * chat flag, which bindItemViewHolder passes to each holder's bind. The holder hides both buttons
 * on the current user's own row. Otherwise it enables the phone button only for a usable type-2
 * number and the message button only when chat is allowed. Taps on either button become bus events
 * that carry the recipient.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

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

public class TabRecipientsAdapter extends BaseAdapter<Recipient> {

    /**
     * Passed with each avatar URL to CommonUtils.setImageUtils; it stays null until setList runs.
     */
    private Map<String, String> header;
    private String userId;
    private boolean allowChat;

    public TabRecipientsAdapter(List<Recipient> recipientList) {
        super(recipientList);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipientViewHolder) {
            RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
            // A null item is skipped, so its row keeps whatever it last showed.
            Recipient recipient = getItem(position);
            if (recipient != null) {
                recipientViewHolder.bind(recipient, userId, header, allowChat);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient_view, parent, false);
        return new RecipientViewHolder(view);
    }

    /**
     * Recipients are added through addItems, so earlier items stay unless the caller clears the
     * adapter first. The three settings replace earlier values and are read at every later bind.
     */
    public void setList(List<Recipient> recipients, String userId, Map<String, String> header, boolean allowChat) {
        this.addItems(recipients);
        this.userId = userId;
        this.header = header;
        this.allowChat = allowChat;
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
            ButterKnife.bind(RecipientViewHolder.this, itemView);
        }

        public void bind(Recipient recipient, String userId, Map<String, String> header, boolean allowChat) {
            // Without a photo, the default user icon is loaded as image, placeholder and error, so
            // a recycled row does not keep a previous recipient's avatar.
            if (recipient.getPhoto() != null) {
                CommonUtils.setImageUtils(recipient.getPhoto().getUrl(), igIvAvatar, R.drawable.ic_user, header);
            } else {
                GlideApp.with(igIvAvatar.getContext())
                        .load(R.drawable.ic_user)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .fitCenter()
                        .into(igIvAvatar);
            }
            // An empty or null first name leaves the name text as it was; clear() is what resets
            // it to an empty string.
            if (!TextUtils.isEmpty(recipient.getFirstName())) {
                igTvName.setText(String.format("%s %s", recipient.getFirstName(), recipient.getLastName()));
            }

            // getId() must not be null here. On the current user's own row, both action buttons
            // are hidden and their enabled state is left untouched.
            if (recipient.getId().equals(userId)) {
                igIvPhone.setVisibility(View.GONE);
                igIvMessage.setVisibility(View.GONE);
            } else {
                igIvPhone.setVisibility(View.VISIBLE);
                igIvMessage.setVisibility(View.VISIBLE);
                String phoneNumber = "";
                //Permit call only the user have a phone number type = 2
                if (recipient.getPhones() != null && !recipient.getPhones().isEmpty()) {
                    // Every type-2 phone is checked, and the last one with a non-blank number
                    // wins, trimmed. For phones (type 2, " 12 ") and (type 1, "34"), phoneNumber
                    // becomes "12"; with no such phone, it stays empty.
                    for (Phone phone : recipient.getPhones()) {
                        if (phone.getType() == 2) {
                            if (phone.getPhone() != null && !phone.getPhone().trim().isEmpty()) {
                                phoneNumber = phone.getPhone().trim();
                            }
                        }
                    }
                }

                // A disabled button is also drawn at 20% opacity so its state is visible; a
                // disabled view does not run its click listener.
                if (recipient.getPhones() != null && !recipient.getPhones().isEmpty() && !phoneNumber.equals("") && !phoneNumber.isEmpty()) {
                    igIvPhone.setEnabled(true);
                    igIvPhone.setAlpha(1F);

                } else {
                    igIvPhone.setEnabled(false);
                    igIvPhone.setAlpha(0.2F);
                }

                if (allowChat) {
                    igIvMessage.setEnabled(true);
                    igIvMessage.setAlpha(1F);
                } else {
                    igIvMessage.setEnabled(false);
                    igIvMessage.setAlpha(0.2F);
                }
            }

            // 7: phone number event, 8: go to P2P chat event
            igIvPhone.setOnClickListener(v -> RxBus.publish(7, recipient));
            // Listeners are attached on every row, including the current user's hidden buttons.
            // The whole recipient is sent so subscribers can read its id, names and phones.
            igIvMessage.setOnClickListener(v -> RxBus.publish(8, recipient));

        }

        @Override
        protected void clear() {
            // Only the name is reset; avatar, button state and listeners are rewritten by the next
            // bind.
            igTvName.setText("");
        }
    }
}
