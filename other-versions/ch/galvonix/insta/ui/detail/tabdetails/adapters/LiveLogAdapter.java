/*
 * Displays a live log as a vertical list of entries, each showing a time, a name, an action
 * subtitle, a reaction colour and a nested list of notifications with their delivery details.
 * Callers fill a full backing list through addUsers and addEquipments, which tag each entry as a
 * user or an equipment. They then reveal that list page by page with setOffset, which copies a
 * slice into the list the base adapter displays. Each entry row builds its own LiveDetailAdapter
 * for its notifications, and the user flag passed into it decides whether channel names are shown.
 * Detail lines are inflated into a LinearLayout on each bind and removed again in clear.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.data.network.model.entity.Notification;
import ch.galvonix.insta.data.network.model.entity.NotificationDetail;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableLogView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps two lists: mData holds everything loaded so far, while the inherited mListResponse holds
 * only the pages already revealed, and that second list is what the RecyclerView shows.
 */
public class LiveLogAdapter extends BaseAdapter<LiveLogUser> {

    /**
     * Full backing list, created lazily by the add methods and emptied by clear. It is never shown
     * directly, only sliced into mListResponse by setOffset.
     */
    private List<LiveLogUser> mData;

    public LiveLogAdapter(List<LiveLogUser> list) {
        super(list);
    }

    /**
     * Marks every incoming entry as a user before appending, so its detail rows later get channel
     * suffixes. Nothing is displayed until setOffset copies the entries over.
     */
    public void addUsers(List<LiveLogUser> mData) {
        for (LiveLogUser liveLogUser : mData) {
            liveLogUser.setUser(true);
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.addAll(mData);
    }

    /**
     * Same as addUsers but marks entries as equipment, which suppresses the channel suffix in the
     * nested detail list.
     */
    public void addEquipments(List<LiveLogUser> mData) {
        for (LiveLogUser liveLogUser : mData) {
            liveLogUser.setUser(false);
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.addAll(mData);
    }

    /**
     * Reveals one page starting at offset and clamps the end to the backing size. For example,
     * with 25 stored entries, offset 20 and a page of 10, last is 25 and five rows are inserted at
     * positions 20 to 24. The offset must not exceed mData.size(), or subList throws.
     */
    public void setOffset(int offset, int COUNT_ITEM_OF_PAGE) {
        int last = Math.min(offset + COUNT_ITEM_OF_PAGE, mData.size());
        // Appends rather than replaces, so pages must be requested in increasing order with offset
        // equal to the number already shown; otherwise the inserted range reported below would not
        // match the real positions.
        mListResponse.addAll(mData.subList(offset, last));
        notifyItemRangeInserted(offset, last - offset);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are excluded from recycling, so each holder is bound once to one entry and its
        // nested adapter and inflated detail views are not reused for another entry.
        holder.setIsRecyclable(false);
        if(holder instanceof LiveLogsViewHolder) {
            LiveLogsViewHolder liveLogsViewHolder = (LiveLogsViewHolder) holder;
            LiveLogUser liveLogUser = getItem(position);
            if(liveLogUser != null) {
                liveLogsViewHolder.bind(liveLogUser);
            }
            // The bottom connector is hidden only when the position is the last index of the full
            // backing list. A row that merely ends the pages revealed so far keeps it visible.
            if (position == mData.size()-1) {
                liveLogsViewHolder.viewBottom.setVisibility(View.INVISIBLE);
            } else {
                liveLogsViewHolder.viewBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_log, parent, false);
        return new LiveLogsViewHolder(view);
    }

    /**
     * Empties the backing list before the base adapter clears its displayed list, so a later
     * setOffset cannot bring old entries back.
     */
    @Override
    public void clear() {
        if (mData != null) mData.clear();
        super.clear();
    }

    /**
     * Returns zero for both a null and an empty displayed list, so the adapter can be asked for
     * its size before any page has been revealed.
     */
    @Override
    public int getItemCount() {
        return mListResponse != null && !mListResponse.isEmpty() ? mListResponse.size() : 0;
    }

    /**
     * Row for one live log entry: a time, an expandable header with name and action, a coloured
     * dot and a nested RecyclerView of that entry's notifications.
     */
    public static class LiveLogsViewHolder extends BaseViewHolder {

        @BindView(R.id.item_live_log_igExUserLive)
        IGExpandableLogView igExUserLive;
        @BindView(R.id.item_live_log_viewBottom)
        View viewBottom;
        @BindView(R.id.item_live_log_igIvDot)
        IGImageView igIvDot;
        @BindView(R.id.item_live_log_iGTvTime)
        IGTextView iGTvTime;
        @BindView(R.id.item_live_log_rvDetail)
        RecyclerView rvDetail;
        /**
         * Rebuilt by setLiveLogUser on every bind, so it always belongs to the entry bound last.
         */
        LiveDetailAdapter liveDetailAdapter;

        public LiveLogsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Falls back to the localized "none" action text when there is no alarm action or its name
         * is empty. The reaction then picks one colour that is applied to both the subtitle
         * background and the dot.
         */
        private void setLiveLogUser(LiveLogUser liveLogUser) {
            Timber.d("setLiveLogUser");
            if(liveLogUser.getAlarmAction() != null && !TextUtils.isEmpty(liveLogUser.getAlarmAction().getName())){
                igExUserLive.setSubTitle(liveLogUser.getAlarmAction().getName());
            } else {
                igExUserLive.setSubTitle(Language.getText(TextIds.ACTION_NONE.toString()));
            }
            // Reaction codes map to colours: none is dark gray, confirm is green, reject is red,
            // and any other value, including codes not covered here, falls through to orange.
            if (liveLogUser.getReaction() == Reaction.NONE.getStatus()) {
                igExUserLive.setSubBackground(ContextCompat.getColor(igIvDot.getContext(), R.color.dark_gray));
                igIvDot.setColorFilter(ContextCompat.getColor(igIvDot.getContext(), R.color.dark_gray));
            } else if (liveLogUser.getReaction() == Reaction.CONFIRM.getStatus()) {
                igExUserLive.setSubBackground(ContextCompat.getColor(igIvDot.getContext(), R.color.green));
                igIvDot.setColorFilter(ContextCompat.getColor(igIvDot.getContext(), R.color.green));
            } else if (liveLogUser.getReaction() == Reaction.REJECT.getStatus()) {
                igExUserLive.setSubBackground(ContextCompat.getColor(igIvDot.getContext(), R.color.red));
                igIvDot.setColorFilter(ContextCompat.getColor(igIvDot.getContext(), R.color.red));
            } else {
                igExUserLive.setSubBackground(ContextCompat.getColor(igIvDot.getContext(), R.color.orange));
                igIvDot.setColorFilter(ContextCompat.getColor(igIvDot.getContext(), R.color.orange));
            }
            // Must run before bind attaches the adapter to rvDetail, since bind reads this field.
            liveDetailAdapter = new LiveDetailAdapter(liveLogUser.getNotifications(), liveLogUser.isUser());
        }

        /**
         * Fills the row in a fixed order: time, title, then subtitle, colours and nested adapter,
         * then the nested list's layout.
         */
        public void bind(LiveLogUser liveLogUser) {
            // A number of digits with at most one dot is read as epoch seconds, possibly
            // fractional, so "2.5" becomes 2500 ms. Any other text is shown as is.
            if (liveLogUser.getDateTime().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                Date date = new Date((long) (Double.parseDouble(liveLogUser.getDateTime()) * 1000));
                iGTvTime.setText(CommonUtils.dateTimeToString(date));
            } else {
                iGTvTime.setText(liveLogUser.getDateTime());
            }
            igExUserLive.setTitle(liveLogUser.getUserName());
            // Creates liveDetailAdapter; calling setAdapter before this would attach null or the
            // adapter of a previous entry.
            setLiveLogUser(liveLogUser);
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvDetail.getContext());
            rvDetail.setLayoutManager(layoutManager);
            // The divider decoration is prepared here with the app drawable, if one is found.
            Drawable drawable = ContextCompat.getDrawable(rvDetail.getContext(), R.drawable.divider);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvDetail.getContext(), DividerItemDecoration.VERTICAL);
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable);
            }
            rvDetail.setAdapter(liveDetailAdapter);
            // Asks the expandable header to measure again, since its title and subtitle texts have
            // just changed.
            igExUserLive.requestLayout();
        }

        /**
         * Blanks only the three texts; the dot colour and the nested adapter are overwritten on
         * the next bind instead.
         */
        @Override
        protected void clear() {
            iGTvTime.setText("");
            igExUserLive.setTitle("");
            igExUserLive.setSubTitle("");
        }

        /**
         * Lists the notifications of one live log entry, one row per recipient, with a line for
         * each delivery detail that has a known status.
         */
        public static class LiveDetailAdapter extends BaseAdapter<Notification> {
            /**
             * True for entries added through addUsers; it is passed to each row's bind to decide
             * whether the channel label is appended.
             */
            private boolean isUser;

            public LiveDetailAdapter(List<Notification> list, boolean isU) {
                super(list);
                isUser = isU;
            }

            @Override
            protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                Timber.d("bindItemViewHolder");
                if(holder instanceof LiveDetailViewHolder) {
                    LiveDetailViewHolder liveDetailViewHolder = (LiveDetailViewHolder) holder;
                    Notification notification = getItem(position);
                    if(notification != null) {
                        liveDetailViewHolder.bind(notification, isUser);
                    }
                }
            }

            @Override
            protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
                Timber.d("createItemViewHolder");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_live_detail, parent, false);
                return new LiveDetailViewHolder(view);
            }

            /**
             * Non-static, so each row holder belongs to the LiveDetailAdapter instance that
             * created it.
             */
            public class LiveDetailViewHolder extends BaseViewHolder {
                @BindView(R.id.item_live_detail_iGTvTitle)
                IGTextView iGTvTitle;
                @BindView(R.id.item_live_detail_llDetail)
                LinearLayout llDetail;

                public LiveDetailViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                /**
                 * Builds the recipient title, then inflates one text line per detail whose status
                 * maps to a message, and hides the title when none does.
                 */
                public void bind(Notification notification, boolean isUser) {
                    // Removes detail lines from any earlier binding; without this, lines would
                    // pile up because they are added with addView below.
                    clear();
                    String txt = notification.getRecipient();
                    // Channel codes 0 to 8 and 10 append a localized label in parentheses, so a
                    // recipient on channel 1 becomes the recipient followed by " (" plus the SMS
                    // label and ")". Code 9 and any other value leave the recipient unchanged.
                    if(isUser) {
                        switch (notification.getChannel()) {
                            case 0:
                                txt += " (" + Language.getText(TextIds.CHANNEL_APP.toString()) + ")";
                                break;
                            case 1:
                                txt += " (" + Language.getText(TextIds.CHANNEL_SMS.toString()) + ")";
                                break;
                            case 2:
                                txt += " (" + Language.getText(TextIds.CHANNEL_CALL.toString()) + ")";
                                break;
                            case 3:
                                txt += " (" + Language.getText(TextIds.CHANNEL_PUSH.toString()) + ")";
                                break;
                            case 4:
                                txt += " (" + Language.getText(TextIds.CHANNEL_EMAIL.toString()) + ")";
                                break;
                            case 5:
                                txt += " (" + Language.getText(TextIds.CHANNEL_PAGER.toString()) + ")";
                                break;
                            case 6:
                                txt += " (" + Language.getText(TextIds.CHANNEL_TUSNET_CONNECTION.toString()) + ")";
                                break;
                            case 7:
                                txt += " (" + Language.getText(TextIds.CHANNEL_IOT_THINGBOARD.toString()) + ")";
                                break;
                            case 8:
                                txt += " (" + Language.getText(TextIds.CHANNEL_DEEPSTREAM.toString()) + ")";
                                break;
                            case 10:
                                txt += " (" + Language.getText(TextIds.CHANNEL_ATT.toString()) + ")";
                                break;
                        }
                    }
                    iGTvTitle.setText(txt);
                    // Becomes true once at least one detail line is added; it decides whether the
                    // title stays visible.
                    boolean isOK = false;
                    if (notification.getDetails() != null && !notification.getDetails().isEmpty()) {
                        for (NotificationDetail detail : notification.getDetails()) {
                            String detailTxt = "";
                            // Known statuses map to localized texts, except 3, which shows the
                            // detail's own comment. Any unlisted status, such as 4 or 8, leaves
                            // the text empty and the detail is skipped.
                            switch (detail.getStatus()) {
                                case 1:
                                    detailTxt = Language.getText(TextIds.SEND_WORK.toString());
                                    break;
                                case 2:
                                    detailTxt = Language.getText(TextIds.SEND_SEND.toString());
                                    break;
                                case 3:
                                    detailTxt = detail.getComment();
                                    break;
                                case 5:
                                    detailTxt = Language.getText(TextIds.SEND_DONE.toString());
                                    break;
                                case 6:
                                    detailTxt = Language.getText(TextIds.SEND_MANUAL.toString());
                                    break;
                                case 7:
                                    // A missing time or "0" means the disarm has no end, so a
                                    // different text is used for that case.
                                    if (detail.getDateTime() == null || detail.getDateTime().equals("0")) {
                                        detailTxt = Language.getText(TextIds.USER_INDEFINITE_DISARMED.toString());
                                    } else {
                                        detailTxt = Language.getText(TextIds.SEND_DISARM.toString());
                                    }
                                    break;
                                case 9:
                                    detailTxt = Language.getText(TextIds.SEND_STOP.toString());
                                    break;
                                case 10:
                                    detailTxt = Language.getText(TextIds.SEND_NOT_TESTED.toString());
                                    break;
                            }
                            if (!detailTxt.isEmpty()) {
                                isOK = true;
                                // Inflated with a null root, so the view carries no layout params
                                // until addView gives it the LinearLayout defaults. That is why
                                // the params are read and cast only after the view is added.
                                IGTextView igTextView = (IGTextView) ((LayoutInflater) llDetail.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_notification_detail_live_log, null);
                                llDetail.addView(igTextView);
                                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) igTextView.getLayoutParams();
                                // Indents each line by margin_m from the left and margin_xxs from
                                // the line above.
                                layoutParam.setMargins((int) llDetail.getContext().getResources().getDimension(R.dimen.margin_m), (int) llDetail.getContext().getResources().getDimension(R.dimen.margin_xxs), 0, 0);
                                igTextView.setLayoutParams(layoutParam);
                                // The time is appended only when it is present and not "0"; for
                                // status 7 this matches the indefinite case above, which then
                                // shows no time.
                                if (detail.getDateTime() != null && !detail.getDateTime().equals("0")) {
                                    if (detail.getDateTime().matches("[0-9]+")) {
                                        detailTxt = detailTxt + " " + CommonUtils.secondToDateTime(Long.parseLong(detail.getDateTime()));
                                    } else if (detail.getDateTime().matches("[0-9]+[0-9.]*")) {
                                        detailTxt = detailTxt + " " + CommonUtils.secondToDateTime(Long.parseLong(detail.getDateTime().split("\\.")[0]));
                                    } else {
                                        detailTxt += " " + detail.getDateTime();
                                    }
                                }
                                igTextView.setText(detailTxt);
                            }
                        }
                    }
                    // The title is hidden when no detail line was produced, including when the
                    // notification has no details at all.
                    if(!isOK) iGTvTitle.setVisibility(View.GONE);
                }

                /**
                 * Run at the start of every bind, so the detail container always starts empty
                 * before new lines are added.
                 */
                @Override
                protected void clear() {
                    iGTvTitle.setText("");
                    if (llDetail.getChildCount() > 0) {
                        llDetail.removeAllViews();
                    }
                }
            }
        }
    }
}
