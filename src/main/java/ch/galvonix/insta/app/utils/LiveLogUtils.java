/*
 * Builds the live log section of a screen by inflating one row view per LiveLogUser and appending
 * each row to a caller-supplied LinearLayout. setLiveLogComponent is the public entry point: it
 * walks the list in order and calls createLiveLogComponent for each entry. createLiveLogComponent
 * fills the row's time, its nested detail list and its divider. It then hands the header views to
 * setLiveLogUser. setLiveLogUser sets the title and subtitle, a "last reaction" line taken from
 * the first notification, and a color that depends on the reaction status.
 */
package ch.galvonix.insta.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Notification;
import ch.galvonix.insta.app.data.network.model.entity.NotificationDetail;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableLogView;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class LiveLogUtils {
    /**
     * Inflates and fills one row, then appends it to liveLogView. When hideDivider is true, the
     * bottom divider is set to INVISIBLE rather than GONE, so the row keeps its height.
     */
    private static void createLiveLogComponent(Context context, LiveLogUser liveLogUser, LinearLayout liveLogView,
                                               boolean hideDivider) {
        Timber.d("createLiveLogComponent");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Row layout of a single live log entry
        @SuppressLint("InflateParams")
        View rowView = inflater.inflate(R.layout.item_live_log, null);
        IGExpandableLogView igExpandableLogView = rowView.findViewById(R.id.item_live_log_igExUserLive);

        View toolbarDividerTop = rowView.findViewById(R.id.item_live_log_viewBottom);
        final IGImageView igImageView = rowView.findViewById(R.id.item_live_log_igIvDot);
        final IGTextView igTextView = rowView.findViewById(R.id.item_live_log_iGTvTime);
        // The nested RecyclerView lists every notification of this entry through
        // LiveDetailAdapter, with a vertical LinearLayoutManager.
        final RecyclerView detailRecyclerView = rowView.findViewById(R.id.item_live_log_rvDetail);
        if (hideDivider)
            toolbarDividerTop.setVisibility(View.INVISIBLE);

        // Only digits with at most one dot are read as epoch seconds and scaled to milliseconds, so
        // "2.5" becomes a Date at 2500 ms. Any other text is shown unchanged.
        if (liveLogUser.getDateTime().matches("(?=.*[0-9])[0-9]*\\.?[0-9]*")) {
            igTextView.setText(CommonUtils.dateTimeToString(new Date((long) (Double.parseDouble(liveLogUser.getDateTime()) * 1000))));
        } else {
            igTextView.setText(liveLogUser.getDateTime());
        }
        // Fills the expandable header and tints the dot. This happens before requestLayout below,
        // so that the header is measured with its final title, subtitle and reaction text.
        setLiveLogUser(liveLogUser, igExpandableLogView, igImageView);
        LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter detailAdapter =
                new LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter(liveLogUser.getNotifications(), liveLogUser.isUser(), false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(detailRecyclerView.getContext());
        detailRecyclerView.setLayoutManager(linearLayoutManager);
        // getDrawable may return null, so the divider drawable is only applied when the resource
        // resolves.
        Drawable dividerDrawable = ContextCompat.getDrawable(detailRecyclerView.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(detailRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        detailRecyclerView.setAdapter(detailAdapter);
        igExpandableLogView.requestLayout();
        // The row was inflated with a null parent, so it has no layout params until addView gives
        // it the parent's LinearLayout params. For that reason the cast and the margin reset must
        // come after this call.
        liveLogView.addView(rowView);
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) rowView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        rowView.setLayoutParams(params);

    }

    /**
     * The list must be non-null, because isEmpty is called on it directly. Rows are appended in
     * list order after any views liveLogView already holds.
     */
    public static void setLiveLogComponent(Context context, List<LiveLogUser> liveLogUserList, LinearLayout liveLogView,
                                           boolean hideDivider) {
        if (!liveLogUserList.isEmpty()) {
            for (int i = 0; i < liveLogUserList.size(); i++) {
                // Only the last entry can have its divider hidden. For example, with 3 entries and
                // hideDivider true, indices 0 and 1 keep their divider and index 2 hides it. With
                // hideDivider false, every divider is shown.
                boolean isHideDivider = (hideDivider && i == liveLogUserList.size() - 1);
                createLiveLogComponent(context, liveLogUserList.get(i), liveLogView, isHideDivider);
            }
        }
    }

    /**
     * Only the first notification and its first detail feed the last-reaction line. An entry with
     * no notifications, or whose first notification has no details, gets a title, a subtitle and a
     * color but no last-reaction call.
     */
    private static void setLiveLogUser(LiveLogUser liveLogUser, IGExpandableLogView view, IGImageView image) {
        Timber.d("setLiveLogUser");
        view.setTitle(liveLogUser.getUserName());
        // Falls back to the localized "none" reaction text when there is no alarm action or its
        // name is null or empty.
        if (liveLogUser.getAlarmAction() != null && !TextUtils.isEmpty(liveLogUser.getAlarmAction().getName()))
            view.setSubTitle(liveLogUser.getAlarmAction().getName());
        else
            view.setSubTitle(L.Companion.get(R.string.reaction_none));
        if (liveLogUser.getNotifications() != null && liveLogUser.getNotifications().size() > 0) {
            Notification notification = liveLogUser.getNotifications().get(0);
            if (notification != null && notification.getDetails() != null && !notification.getDetails().isEmpty()) {
                NotificationDetail notificationDetail = notification.getDetails().get(0);
                int channel;

                // The alarm action's channel takes precedence over the notification's channel
                // whenever an alarm action exists.
                if (liveLogUser.getAlarmAction() != null) {
                    channel = liveLogUser.getAlarmAction().getChannel();
                } else {
                    channel = notification.getChannel();
                }

                String channelString = "";

                // Localized label of the notification channel
                switch (channel) {
                    case 0:
                        channelString += L.Companion.get(R.string.channel_unknown);
                        break;
                    case 7:
                        channelString += L.Companion.get(R.string.channel_push);
                        break;
                    case 10:
                        channelString += L.Companion.get(R.string.channel_app);
                        break;
                    case 2:
                        channelString += L.Companion.get(R.string.channel_call);
                        break;
                    case 6:
                        channelString += L.Companion.get(R.string.channel_web);
                        break;
                    case 12:
                        channelString += L.Companion.get(R.string.channel_fax);
                        break;
                    case 5:
                        channelString += L.Companion.get(R.string.channel_sms);
                        break;
                    case 4:
                        channelString += L.Companion.get(R.string.channel_pager);
                        break;
                    case 1:
                        channelString += L.Companion.get(R.string.channel_phone);
                        break;
                    case 3:
                        channelString += L.Companion.get(R.string.channel_voice_call);
                        break;
                    case 8:
                        channelString += L.Companion.get(R.string.channel_email);
                        break;


                    default:
                        break;
                }
                String deviceName = "Unknown";


                // With an alarm action, the device name and type come from its deviceLog, and both
                // stay "Unknown" when deviceLog is null. The reaction time is the alarm action's
                // time, not the detail's time.
                if (liveLogUser.getAlarmAction() != null) {
                    String type = "Unknown";

                    if (liveLogUser.getAlarmAction().deviceLog != null) {
                        deviceName = liveLogUser.getAlarmAction().deviceLog.getName();
                        type = liveLogUser.getAlarmAction().deviceLog.getType();
                    }
                    view.setLastReaction(liveLogUser.getAlarmAction().getDateTime(), channelString, deviceName, type);
                } else {
                    // Without an alarm action, channels 1, 4 and 2 show "Unknown" as the device.
                    // Every other channel shows the notification's recipient. The type is always
                    // "Unknown" here, and the time comes from the first detail.
                    if (channel == 1 || channel == 4 || channel == 2) {
                        deviceName = "Unknown";
                    } else {
                        deviceName = notification.getRecipient();
                    }
                    view.setLastReaction(notificationDetail.getDateTime(), channelString, deviceName, "Unknown");
                }

            }

        }


        // Tint by reaction status
        if (liveLogUser.getReaction() == Reaction.NONE.getStatus()) {
            view.setSubBackground(ContextCompat.getColor(image.getContext(), R.color.dark_gray));
            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.dark_gray));
        } else if (liveLogUser.getReaction() == Reaction.CONFIRM.getStatus()) {
            view.setSubBackground(ContextCompat.getColor(image.getContext(), R.color.green));
            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.green));
        } else if (liveLogUser.getReaction() == Reaction.REJECT.getStatus()) {
            view.setSubBackground(ContextCompat.getColor(image.getContext(), R.color.red));
            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.red));
        } else {
            view.setSubBackground(ContextCompat.getColor(image.getContext(), R.color.orange));
            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.orange));
        }
    }
}
