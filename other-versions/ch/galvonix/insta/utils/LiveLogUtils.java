/*
 * Builds the live log timeline by inflating one row view per user into a given LinearLayout.
 * setLiveLogComponent walks the list in order and calls createLiveLogComponent for each user. That
 * method fills the row's time label, passes the header text and status colors to setLiveLogUser,
 * and wires a nested list of that user's notifications. setLiveLogUser reads only the first
 * notification and its first detail, and prefers the user's alarm action over the notification for
 * channel, time and device text. Rows are appended, so calling twice on the same layout duplicates
 * them.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.data.network.model.entity.Notification;
import ch.galvonix.insta.data.network.model.entity.NotificationDetail;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableLogView;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class LiveLogUtils {
    /**
     * Inflates item_live_log, fills it from logUser and appends it to layout. lastItem hides the
     * row's bottom view so the final row can end without it.
     */
    private static void createLiveLogComponent(Context context, LiveLogUser logUser, LinearLayout layout, boolean lastItem) {
        Timber.d("createLiveLogComponent");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with no parent, so it gets layout params only when addView attaches
        // it to the LinearLayout below.
        View itemView = inflater.inflate(R.layout.item_live_log, null);
        IGExpandableLogView iGExUserLive = itemView.findViewById(R.id.item_live_log_igExUserLive);
        View viewBottom = itemView.findViewById(R.id.item_live_log_viewBottom);
        IGImageView iGIvDot = itemView.findViewById(R.id.item_live_log_igIvDot);
        IGTextView IGTvTime = itemView.findViewById(R.id.item_live_log_iGTvTime);
        RecyclerView rvDetail = itemView.findViewById(R.id.item_live_log_rvDetail);

        if (lastItem) {
            viewBottom.setVisibility(View.INVISIBLE);
        }
        // A value made of digits with at most one dot is taken as epoch seconds and scaled to
        // milliseconds, so "12.5" becomes 12500 ms. Any other text is shown as it stands.
        if (logUser.getDateTime().matches("(?=.*[0-9])[0-9]*\\.?[0-9]*")) {
            // The cast to long drops any fraction of a millisecond, so "1.0005" gives 1000.5 and
            // then 1000 ms.
            Date date = new Date((long) (Double.parseDouble(logUser.getDateTime()) * 1000));
            IGTvTime.setText(CommonUtils.dateTimeToString(date));
        } else {
            IGTvTime.setText(logUser.getDateTime());
        }

        setLiveLogUser(logUser, iGExUserLive, iGIvDot);

        // Each row gets its own adapter over this user's notifications, built with the isUser
        // flag.
        LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter liveDetailAdapter = new LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter(logUser.getNotifications(), logUser.isUser());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvDetail.getContext());
        rvDetail.setLayoutManager(linearLayoutManager);
        Drawable divider = ContextCompat.getDrawable(rvDetail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvDetail.getContext(), DividerItemDecoration.VERTICAL);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        rvDetail.setAdapter(liveDetailAdapter);

         iGExUserLive.requestLayout();
        layout.addView(itemView);
         // After addView the params are the LinearLayout.LayoutParams that the layout generated,
         // so the cast holds. The margins are then zeroed and set back on the row.
         LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
         layoutParams.setMargins(0,0, 0,0);;
         itemView.setLayoutParams(layoutParams);
    }

    /**
     * Adds one row per user in list order. When needSkipLast is true, only the row at the last
     * index is built with lastItem set, and an empty list adds nothing.
     */
    public static void setLiveLogComponent(Context context, List<LiveLogUser> logUsers, LinearLayout layout, boolean needSkipLast) {
        if (!logUsers.isEmpty()) {
            for (int i = 0; i < logUsers.size(); i++) {
                createLiveLogComponent(context, logUsers.get(i), layout, (needSkipLast && i == logUsers.size() - 1));
            }
        }
    }

    /**
     * Sets the row header from one user: the name as title, the alarm action name or the localized
     * none text as subtitle, a last-reaction line from the first notification, and a color chosen
     * by reaction status.
     */
    private static void setLiveLogUser(LiveLogUser liveLogUser, IGExpandableLogView iGExUserLive, IGImageView iGIvDot) {
        Timber.d("setLiveLogUser");
        iGExUserLive.setTitle(liveLogUser.getUserName());
        if (liveLogUser.getAlarmAction() != null && !TextUtils.isEmpty(liveLogUser.getAlarmAction().getName())) {
            iGExUserLive.setSubTitle(liveLogUser.getAlarmAction().getName());
        } else {
            iGExUserLive.setSubTitle(Language.getText(TextIds.ACTION_NONE.toString()));
        }
        // Only the first notification, and only its first detail, feed the last-reaction line.
        // Without both, that line is left unset.
        if (liveLogUser.getNotifications() != null && liveLogUser.getNotifications().size() > 0) {
            Notification notification = liveLogUser.getNotifications().get(0);
            if (notification != null && notification.getDetails() != null && !notification.getDetails().isEmpty()) {
                NotificationDetail details = notification.getDetails().get(0);
                String actionChannel = "";
                int notiChannel = -1;

                // When there is an alarm action, its channel wins over the notification's, even if
                // the two differ.
                if (liveLogUser.getAlarmAction() != null) {

                    notiChannel = liveLogUser.getAlarmAction().getChannel();
                } else {
                    notiChannel = notification.getChannel();
                }
                // Codes 0 to 8 and 10 map to localized channel names. Any other code, such as 9,
                // leaves actionChannel as the empty string it started as.
                switch (notiChannel) {
                    case 0:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_APP.toString());
                        break;
                    case 1:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_SMS.toString());
                        break;
                    case 2:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_CALL.toString());
                        break;
                    case 3:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_PUSH.toString());
                        break;
                    case 4:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_EMAIL.toString());
                        break;
                    case 5:
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_PAGER.toString());
                        break;
                    case 6: {
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_TUSNET_CONNECTION.toString());
                        break;
                    }
                    case 10: {
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_ATT.toString());
                        break;
                    }
                    case 7: {
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_IOT_THINGBOARD.toString());
                        break;
                    }
                    case 8: {
                        actionChannel = actionChannel + Language.getText(TextIds.CHANNEL_DEEPSTREAM.toString());
                        break;
                    }
                }
                // Both stay "Unknown" unless the alarm action carries a device log.
                String deviceName = "Unknown";
                String deviceType = "Unknown";
                AlarmAction alarmAction = liveLogUser.getAlarmAction();
                if (alarmAction != null) {
                    if (liveLogUser.getAlarmAction().deviceLog != null) {
                        deviceName = liveLogUser.getAlarmAction().deviceLog.getName();
                        deviceType = liveLogUser.getAlarmAction().deviceLog.getType();
                    }
                    // With an alarm action, the reaction time is the action's own, not the
                    // notification detail's.
                    iGExUserLive.setLastReaction(liveLogUser.getAlarmAction().getDateTime(), actionChannel, deviceName, deviceType);
                } else {

                    // The recipient is not shown for SMS, e-mail and call channels
                    String recipient;
                    // alarmAction is null on this branch, so deviceName is still "Unknown".
                    // Channel 4, for example, passes "Unknown" in place of the recipient, and
                    // deviceType is always "Unknown" here.
                    if (notiChannel == 1 || notiChannel == 4 || notiChannel == 2) {
                        recipient = deviceName;
                    } else {
                        recipient = notification.getRecipient();
                    }
                     // The time here comes from the first detail of the first notification.
                     iGExUserLive.setLastReaction(details.getDateTime(), actionChannel, recipient, deviceType);
                }
            }
        }
        // NONE shows dark gray, CONFIRM green, REJECT red and any other status orange, applied to
        // both the subtitle background and the dot. This runs even when the user has no
        // notifications.
        if (liveLogUser.getReaction() == Reaction.NONE.getStatus()) {
            iGExUserLive.setSubBackground(ContextCompat.getColor(iGIvDot.getContext(), R.color.dark_gray));
            iGIvDot.setColorFilter(ContextCompat.getColor(iGIvDot.getContext(), R.color.dark_gray));
        } else if (liveLogUser.getReaction() == Reaction.CONFIRM.getStatus()) {
            iGExUserLive.setSubBackground(ContextCompat.getColor(iGIvDot.getContext(), R.color.green));
            iGIvDot.setColorFilter(ContextCompat.getColor(iGIvDot.getContext(), R.color.green));
        } else if (liveLogUser.getReaction() == Reaction.REJECT.getStatus()) {
            iGExUserLive.setSubBackground(ContextCompat.getColor(iGIvDot.getContext(), R.color.red));
            iGIvDot.setColorFilter(ContextCompat.getColor(iGIvDot.getContext(), R.color.red));
        } else {
            iGExUserLive.setSubBackground(ContextCompat.getColor(iGIvDot.getContext(), R.color.orange));
            iGIvDot.setColorFilter(ContextCompat.getColor(iGIvDot.getContext(), R.color.orange));
        }
    }

}
