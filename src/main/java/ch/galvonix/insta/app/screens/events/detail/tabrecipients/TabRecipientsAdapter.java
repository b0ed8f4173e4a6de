/*
 * Fills a RecyclerView of event recipients through BaseAdapter: each row shows an avatar, a name,
 * and call and chat buttons whose clicks publish the Recipient on RxBus. setList supplies the
 * items together with the current user id, a header map for image loading, and a chat flag, which
 * every later bind reads. The current user's row hides both buttons; other rows enable calling
 * only when a usable type 2 phone exists, and chat only when the flag allows it.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Phone;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class TabRecipientsAdapter extends BaseAdapter<Recipient> {

    /**
     * These three fields are shared by all rows and stay null or false until setList runs, so rows
     * bound earlier never match the current user and show chat disabled.
     */
    private String userId;
    private Map<String, String> header;
    private boolean allowChat;

    public TabRecipientsAdapter(List<Recipient> items) {
        super(items);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient, parent, false);
        return new RecipientViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipientViewHolder) {
            RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
            Recipient recipient = getItem(position);
            if (recipient != null)
                recipientViewHolder.bind(recipient, userId, header, allowChat);
        }
    }

    public void setList(List<Recipient> list, String userId, Map<String, String> header, boolean allowChat) {
        // The settings replace any earlier ones and apply to every row, old or new, at its next
        // bind.
        addItems(list);
        this.userId = userId;
        this.header = header;
        this.allowChat = allowChat;
    }

    public static class RecipientViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_avatar)
        IGRectCornerImageView igIvAvatar;
        @BindView(R.id.iv_phone)
        IGImageView igIvPhone;
        @BindView(R.id.iv_message)
        IGImageView igIvMessage;
        @BindView(R.id.ig_tv_name)
        IGTextView igTvName;

        public RecipientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            // Only the name is reset here; avatar, visibility, button state and listeners are
            // overwritten on each bind.
            igTvName.setText("");
        }

        /**
         * A recipient without a photo gets the default avatar through Glide instead of a URL load;
         * the name is set only when a first name is present, joined to the last name by a space.
         */
        public void bind(final Recipient recipient, String userId, Map<String, String> header, boolean allowChat) {
            // Set avatar
            if (recipient.getPhoto() != null)
                CommonUtils.setImageUtils(recipient.getPhoto().getUrl(), igIvAvatar, R.drawable.recipient_default_avatar, header);
            else
                GlideApp.with(igIvAvatar.getContext())
                        .load(R.drawable.recipient_default_avatar)
                        .placeholder(R.drawable.recipient_default_avatar)
                        .error(R.drawable.recipient_default_avatar)
                        .fitCenter()
                        .into(igIvAvatar);

            // Set name
            if (!TextUtils.isEmpty(recipient.getFirstName()))
                igTvName.setText(String.format("%s %s", recipient.getFirstName(), recipient.getLastName()));

            // Hide phone and message buttons for the current user
            if (recipient.getId().equals(userId)) {
                igIvPhone.setVisibility(View.GONE);
                igIvMessage.setVisibility(View.GONE);
            }
            // Check if recipient had phone mobile
            else {
                // Both buttons are shown again because a recycled holder may last have held the
                // current user's row, where they were GONE.
                igIvPhone.setVisibility(View.VISIBLE);
                igIvMessage.setVisibility(View.VISIBLE);
                // An empty string means no usable phone. The loop keeps the last type 2 entry with
                // non-blank text, trimmed: entries type 2 " 555 ", type 1 "777", type 2 "  " give
                // "555".
                String phone = "";
                if (recipient.getPhones() != null && !recipient.getPhones().isEmpty()) {
                    for (Phone editPhone : recipient.getPhones()) {
                        if (editPhone.getType() == 2 && editPhone.getPhone() != null && !editPhone.getPhone().trim().isEmpty())
                            phone = editPhone.getPhone().trim();
                    }
                }

                // Set phone call button
                if (recipient.getPhones() == null || recipient.getPhones().isEmpty() || phone.equals("") || phone.isEmpty()) {
                    // A disabled button stays visible but is dimmed to alpha 0.2 and does not
                    // respond to taps, so its click listener is not called.
                    igIvPhone.setEnabled(false);
                    igIvPhone.setAlpha(0.2f);
                } else {
                    igIvPhone.setEnabled(true);
                    igIvPhone.setAlpha(1f);
                }

                // Set chat button
                if (allowChat) {
                    igIvMessage.setEnabled(true);
                    igIvMessage.setAlpha(1f);
                } else {
                    igIvMessage.setEnabled(false);
                    igIvMessage.setAlpha(0.2f);
                }
            }

            // Listener call
            igIvPhone.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_CALL_EVENT_USER, recipient));

            // Listener message
            igIvMessage.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_CHAT_EVENT_USER, recipient));
        }
    }
}
