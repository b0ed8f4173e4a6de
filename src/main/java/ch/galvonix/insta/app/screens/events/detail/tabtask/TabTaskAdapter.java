/*
 * RecyclerView adapter for a recipient list. Each row shows an avatar, a name, and call and
 * message buttons. setList stores the current user id and the image request headers, and
 * bindItemViewHolder passes both to each holder when it binds. Taps on the buttons publish the
 * row's Recipient on RxBus subjects and leave the handling to subscribers.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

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

public class TabTaskAdapter extends BaseAdapter<Recipient> {
    /**
     * userId marks the row whose buttons are hidden; header goes with each avatar image request.
     */
    private String userId;
    private Map<String, String> header;

    public TabTaskAdapter(List<Recipient> recipients) {
        super(recipients);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left alone, and a null item leaves the row as it was last
        // bound.
        if (holder instanceof RecipientViewHolder) {
            RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;

            Recipient recipient = getItem(position);
            if (recipient != null) {
                recipientViewHolder.bind(recipient, userId, header);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recipient_view, parent, false);
        return new RecipientViewHolder(view);
    }

    /**
     * userId and header are plain fields, so each call replaces them for every row bound
     * afterwards, including rows for items added earlier.
     */
    public void setList(List<Recipient> recipients, String userId, Map<String, String> header) {
        addItems(recipients);
        this.userId = userId;
        this.header = header;
    }

    public static class RecipientViewHolder extends BaseViewHolder {
        @BindView(R.id.igIvAvatar)
        IGRectCornerImageView igIvAvatar;

        @BindView(R.id.igTvName)
        IGTextView igTvName;

        @BindView(R.id.igIvPhone)
        IGImageView igIvPhone;

        @BindView(R.id.igIvMessage)
        IGImageView igIvMessage;

        public RecipientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Recipient recipient, String userId, Map<String, String> header) {
            // With a photo, CommonUtils loads its URL with the headers and ic_user as the
            // fallback. Without one, ic_user is loaded directly so a recycled row does not keep
            // another recipient's avatar.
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

            // Joins first and last name with a space: "A" and "B" give "A B". An empty first name
            // leaves the text unchanged.
            if (!TextUtils.isEmpty(recipient.getFirstName())) {
                igTvName.setText(String.format("%s %s", recipient.getFirstName(), recipient.getLastName()));
            }

            // The current user's own row hides both buttons, so its click listeners cannot be
            // reached.
            if (recipient.getId().equals(userId)) {
                igIvPhone.setVisibility(View.GONE);
                igIvMessage.setVisibility(View.GONE);
            } else {
                igIvPhone.setVisibility(View.VISIBLE);
                igIvMessage.setVisibility(View.VISIBLE);
                // Keeps the trimmed number of the last type-2 phone that is not blank. Phones
                // [type 2 " 123 ", type 1 "456", type 2 ""] give "123".
                String phone = "";
                if (recipient.getPhones() != null && !recipient.getPhones().isEmpty()) {
                    for (Phone p : recipient.getPhones()) {
                        if (p.getType() == 2) {
                            if (p.getPhone() != null && !p.getPhone().trim().isEmpty()) {
                                phone = p.getPhone().trim();
                            }
                        }
                    }
                }

                // When no such number is found, the call button stays visible but is disabled and
                // dimmed to 20% alpha.
                if (recipient.getPhones() == null || recipient.getPhones().isEmpty() || phone.equals("") || phone.isEmpty()) {
                    igIvPhone.setEnabled(false);
                    igIvPhone.setAlpha(0.2f);
                } else{
                    igIvPhone.setEnabled(true);
                    igIvPhone.setAlpha(1f);
                }
            }

            // Listeners are set again on every bind, so a recycled holder publishes the recipient
            // it currently shows.
            igIvPhone.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_CALL_EVENT_USER, recipient));
            igIvMessage.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_CHAT_EVENT_USER, recipient));
        }

        /**
         * Only the name text is reset. The avatar, button visibility and listeners are set again
         * on the next bind.
         */
        @Override
        protected void clear() {
            igTvName.setText("");
        }
    }

}
