/*
 * Shows a list of user channels in a RecyclerView, one row per channel, each row inflated from the
 * item_channels_testing layout. The base adapter calls createItemViewHolder to make rows and
 * bindItemViewHolder for each position. Binding picks an icon from the channel type, shows the
 * name, and switches between a test prompt and a ready label based on the tested flag. Taps on an
 * untested row are not handled here. They are published on RxBus with event codes 41 and 42,
 * carrying the channel, for a subscriber elsewhere to handle.
 */
package ch.galvonix.insta.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

public class UserChannelAdapter extends BaseAdapter<UserChannel> {

    public UserChannelAdapter(List<UserChannel> list) {
        super(list);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are ignored. A null item at the position leaves the row
        // showing whatever it showed before.
        if (holder instanceof UserChannelViewHolder) {
            UserChannelViewHolder stateHolder = (UserChannelViewHolder) holder;
            UserChannel item = getItem(position);
            if (item != null) {
                stateHolder.bind(item);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels_testing, parent, false);
        return new UserChannelViewHolder(view);
    }


    /**
     * Calls clear before addItems so that dt is added in place of the current entries rather than
     * after them.
     */
    public void setList(List<UserChannel> dt) {
        clear();
        super.addItems(dt);
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they can be used
     * once the holder is built.
     */
    public static class UserChannelViewHolder extends BaseViewHolder {
        @BindView(R.id.item_channel_setting_ivIcon)
        IGImageView ivIcon;
        @BindView(R.id.item_channel_setting_igTvName)
        IGTextView igTvName;
        @BindView(R.id.item_channel_setting_btnEnterCode)
        IGImageView btnEnterCode;
        @BindView(R.id.item_channel_setting_igTvTest)
        IGTextView igTvTest;
        @BindView(R.id.item_channel_setting_igTvOK)
        IGTextView igTvOK;

        public UserChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final UserChannel channel) {

            // Type 3 gets the push icon, 4 the email icon and 2 the phone icon. Type 1 and any
            // unmatched type get the send-message icon; for example, a type of 7 falls through to
            // the last branch and looks the same as type 1.
            if (channel.getType() == 3) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        ivIcon.getContext(),
                        R.drawable.ic_push_notifications));
            } else if (channel.getType() == 4) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        ivIcon.getContext(),
                        R.drawable.ic_email_layer));
            } else if (channel.getType() == 1) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        ivIcon.getContext(),
                        R.drawable.ic_send_message));
            } else if (channel.getType() == 2) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        ivIcon.getContext(),
                        R.drawable.ic_phone_layer));
            } else {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        ivIcon.getContext(),
                        R.drawable.ic_send_message));
            }

            igTvName.setText(channel.getFullName());
            // Only a flag of exactly 0 counts as untested. Any other value shows the ready label.
            if (channel.getFlagTested() == 0) {
                igTvTest.setVisibility(View.VISIBLE);
                igTvOK.setVisibility(View.GONE);
                igTvTest.setText(Language.getText(TextIds.TEST_NOW.toString()));

                // The listeners are replaced on every bind, so a recycled row publishes the
                // channel it currently shows and not an earlier one.
                igTvTest.setOnClickListener(view -> RxBus.publish(41, channel));
                btnEnterCode.setOnClickListener(view -> RxBus.publish(42, channel));

            } else {
                igTvTest.setVisibility(View.GONE);
                igTvOK.setVisibility(View.VISIBLE);
                igTvOK.setText(Language.getText(TextIds.READY.toString()));
                // The enter-code listener is removed for tested channels, so a recycled row does
                // not keep publishing event 42 for a channel it no longer shows. igTvTest keeps
                // its old listener, but the view is GONE and cannot be tapped.
                btnEnterCode.setOnClickListener(null);
            }

        }

        /**
         * Left empty because each bind sets the icon, the name and the visibility of both labels
         * again.
         */
        @Override
        protected void clear() {

        }

    }
}
