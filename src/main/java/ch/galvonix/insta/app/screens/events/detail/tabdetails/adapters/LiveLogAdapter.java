/*
 * Shows a paged timeline of live log entries, each with a reaction and a nested list of
 * notifications and their delivery states. Callers load the full set into mData through addUsers
 * or addEquipments, which only flag each entry's kind. Rows appear only when setOffset copies a
 * slice into the base adapter's displayed list and announces the insertion. Each row holder
 * formats the time, colours the subtitle and dot by reaction, and builds a fresh
 * LiveDetailAdapter. The rows of that adapter append one line per notification detail whose status
 * maps to a text.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Notification;
import ch.galvonix.insta.app.data.network.model.entity.NotificationDetail;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableLogView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class LiveLogAdapter extends BaseAdapter<LiveLogUser> {
    /**
     * Holds the full loaded set, kept apart from the displayed list. It stays null until the first
     * add call, so setOffset and bindItemViewHolder depend on an add having run.
     */
    private List<LiveLogUser> mData;

    public LiveLogAdapter(List<LiveLogUser> data) {
        super(data);
    }

    /**
     * Flags every given entry as not a user before appending it, so its notification rows show the
     * bare recipient without a channel label. Nothing is displayed until setOffset, and a null
     * list throws in the loop.
     */
    public void addEquipments(List<LiveLogUser> users) {
        for (LiveLogUser user : users) {
            user.setUser(false);
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(users);
    }

    /**
     * Works like addEquipments, but flags entries as users, so their notification rows get a
     * channel label and may have phone numbers masked.
     */
    public void addUsers(List<LiveLogUser> users) {
        for (LiveLogUser user : users) {
            user.setUser(true);
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(users);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Because the holder is marked not recyclable, RecyclerView will not reuse it for another
        // entry, so its nested adapter and appended detail lines stay tied to one position.
        holder.setIsRecyclable(false);
        if (holder instanceof LiveLogsViewHolder) {
            LiveLogsViewHolder viewHolder = (LiveLogsViewHolder) holder;
            LiveLogUser modelUser = getItem(position);
            if (modelUser != null) {
                viewHolder.bind(modelUser);
            }
            // The check uses the last index of the full loaded set, not of the displayed slice.
            // For example, with 25 loaded and 20 shown, row 19 keeps its line, and only row 24
            // hides it once it is shown. INVISIBLE keeps the row's height unchanged.
            if (position == mData.size() - 1) {
                viewHolder.viewBottom.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.viewBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void clear() {
        // mData is null until an add call, hence the guard; super.clear then runs the base
        // adapter's own reset.
        if (mData != null) {
            mData.clear();
        }
        super.clear();
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_log, parent, false);
        return new LiveLogsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty displayed list counts as zero rows.
        return mListResponse != null && !mListResponse.isEmpty() ? mListResponse.size() : 0;
    }

    /**
     * Appends the loaded range from offset up to min(offset + limit, size) and notifies that
     * range. For example, offset 20 and limit 10 with 25 loaded copies entries 20 to 24 and
     * inserts 5 rows at position 20. The offset must equal the number already displayed for the
     * notified positions to match. An offset past the loaded size makes subList throw.
     */
    public void setOffset(int offset, int limit) {
        int max = Math.min((offset + limit), mData.size());
        mListResponse.addAll(mData.subList(offset, max));
        notifyItemRangeInserted(offset, max - offset);
    }

    public static class LiveLogsViewHolder extends BaseViewHolder {
        @BindView(R.id.iGTvTime)
        IGTextView iGTvTime;
        @BindView(R.id.igExUserLive)
        IGExpandableLogView igExUserLive;
        @BindView(R.id.rvDetail)
        RecyclerView rvDetail;
        @BindView(R.id.iGIvDot)
        IGImageView igIvDot;
        @BindView(R.id.viewBottom)
        View viewBottom;
        /**
         * This adapter is replaced on every setLiveLogUser call and then attached to rvDetail in
         * bind.
         */
        LiveDetailAdapter liveDetailAdapter;

        public LiveLogsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the subtitle to the alarm action name, falling back to the localized none text when
         * the action or its name is missing. It then applies one colour to both the subtitle
         * background and the dot: dark gray for NONE, green for CONFIRM, red for REJECT.
         */
        private void setLiveLogUser(LiveLogUser liveLogUser) {
            Timber.d("setLiveLogUser");
            if (liveLogUser.getAlarmAction() != null && !TextUtils.isEmpty(liveLogUser.getAlarmAction().getName())) {
                igExUserLive.setSubTitle(liveLogUser.getAlarmAction().getName());
            } else {
                igExUserLive.setSubTitle(L.Companion.get(R.string.reaction_none));
            }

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
            // Each call builds a new adapter from this entry's notifications, kind flag and
            // masking flag, so the nested list always reflects the entry being bound.
            liveDetailAdapter = new LiveDetailAdapter(liveLogUser.getNotifications(), liveLogUser.isUser(), liveLogUser.isMaskPhone());
        }

        /**
         * Fills the whole row in order: time, title, reaction styling, then the nested list.
         * setAdapter must come after setLiveLogUser, because that call creates the adapter.
         */
        public void bind(LiveLogUser liveLogUser) {
            // A numeric date time is given in (possibly fractional) seconds since the epoch
            if (liveLogUser.getDateTime().matches("[0-9]+\\.?[0-9]*|\\.[0-9]+")) {
                // Seconds are scaled to milliseconds before truncation; for example, "12.5" gives
                // 12500 ms. Any other text, such as an already formatted date, is shown as it is.
                Date startDate = new Date((long) (Double.parseDouble(liveLogUser.getDateTime()) * 1000));
                iGTvTime.setText(CommonUtils.dateTimeToString(startDate));
            } else {
                iGTvTime.setText(liveLogUser.getDateTime());
            }
            igExUserLive.setTitle(liveLogUser.getUserName());
            setLiveLogUser(liveLogUser);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(rvDetail.getContext());
            rvDetail.setLayoutManager(mLayoutManager);
            Drawable dr = ContextCompat.getDrawable(rvDetail.getContext(), R.drawable.divider);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(rvDetail.getContext(), DividerItemDecoration.VERTICAL);
            if (dr != null) {
                itemDecoration.setDrawable(dr);
            }
            rvDetail.setAdapter(liveDetailAdapter);
            // Asks for a new layout pass so the expandable view measures again with its updated
            // texts.
            igExUserLive.requestLayout();
        }

        @Override
        protected void clear() {
            iGTvTime.setText("");
            igExUserLive.setTitle("");
            igExUserLive.setSubTitle("");
        }

        /**
         * Lists one entry's notifications. isUser and maskPhone are fixed at construction and
         * apply to every row of this list.
         */
        public static class LiveDetailAdapter extends BaseAdapter<Notification> {
            private boolean isUser;
            private boolean maskPhone;

            public LiveDetailAdapter(List<Notification> data, boolean isUser, boolean maskPhone) {
                super(data);
                this.isUser = isUser;
                this.maskPhone = maskPhone;
            }

            @Override
            protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                Timber.d("bindItemViewHolder");
                if (holder instanceof LiveDetailViewHolder) {
                    LiveDetailViewHolder liveDetailViewHolder = (LiveDetailViewHolder) holder;
                    Notification model = getItem(position);
                    if (model != null) {
                        liveDetailViewHolder.bind(model, isUser);
                    }
                }
            }

            @Override
            protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
                Timber.d("createItemViewHolder");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_detail, parent, false);
                return new LiveDetailViewHolder(view);
            }

            /**
             * This is a non-static inner class so that bind can read the enclosing adapter's
             * maskPhone flag.
             */
            public class LiveDetailViewHolder extends BaseViewHolder {
                @BindView(R.id.iGTvTitle)
                IGTextView iGTvTitle;
                @BindView(R.id.llDetail)
                LinearLayout llDetail;

                public LiveDetailViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                public void bind(Notification model, boolean isUser) {
                    // Detail lines are appended below the title, so the lines from any earlier
                    // bind are removed first.
                    clear();
                    String title = model.getRecipient();
                    // Only user entries get a channel label. For example, recipient R on channel 4
                    // becomes R followed by the localized pager label in parentheses. Channels 9,
                    // 11 and any other code leave the recipient unchanged.
                    if (isUser) {
                        // Recipients of channels 1, 2 and 5 may be phone numbers and get redacted when masking is on
                        switch (model.getChannel()) {
                            case 0:
                                title += " (" + L.Companion.get(R.string.channel_unknown) + ")";
                                break;
                            case 1:
                                title = maskPhone ? ExtensionsKt.redactPhoneNumbers(title) : title;
                                title += " (" + L.Companion.get(R.string.channel_phone) + ")";
                                break;
                            case 2:
                                title = maskPhone ? ExtensionsKt.redactPhoneNumbers(title) : title;
                                title += " (" + L.Companion.get(R.string.channel_call) + ")";
                                break;
                            case 3:
                                title += " (" + L.Companion.get(R.string.channel_voice_call) + ")";
                                break;
                            case 4:
                                title += " (" + L.Companion.get(R.string.channel_pager) + ")";
                                break;
                            case 5:
                                title = maskPhone ? ExtensionsKt.redactPhoneNumbers(title) : title;
                                title += " (" + L.Companion.get(R.string.channel_sms) + ")";
                                break;
                            case 6:
                                title += " (" + L.Companion.get(R.string.channel_web) + ")";
                                break;
                            case 7:
                                title += " (" + L.Companion.get(R.string.channel_push) + ")";
                                break;
                            case 8:
                                title += " (" + L.Companion.get(R.string.channel_email) + ")";
                                break;
                            case 10:
                                title += " (" + L.Companion.get(R.string.channel_app) + ")";
                                break;
                            case 12:
                                title += " (" + L.Companion.get(R.string.channel_fax) + ")";
                                break;

                        }
                    }

                    iGTvTitle.setText(title);
                    // This flag records whether any status line was added; if none was, the title
                    // is hidden at the end.
                    boolean hasSubtitle = false;
                    if (model.getDetails() != null && !model.getDetails().isEmpty()) {
                        for (NotificationDetail notificationDetail : model.getDetails()) {
                            String subtitle = "";
                            // Statuses 4, 8 and any unlisted code leave the subtitle empty, so no
                            // line is added for that detail. Status 3 shows the detail's own
                            // comment instead of a fixed text.
                            switch (notificationDetail.getStatus()) {
                                case 1:
                                    subtitle = L.Companion.get(R.string.live_log_pending);
                                    break;
                                case 2:
                                    subtitle = L.Companion.get(R.string.live_log_failed);
                                    break;
                                case 3:
                                    subtitle = notificationDetail.getComment();
                                    break;
                                case 5:
                                    subtitle = L.Companion.get(R.string.live_log_delivered);
                                    break;
                                case 6:
                                    subtitle = L.Companion.get(R.string.live_log_read);
                                    break;
                                case 7:
                                    // Sent is shown only when a timestamp exists; a null time or
                                    // "0" gives the unknown text.
                                    if (notificationDetail.getDateTime() != null && !notificationDetail.getDateTime().equals("0")) {
                                        subtitle = L.Companion.get(R.string.live_log_sent);
                                    } else {
                                        subtitle = L.Companion.get(R.string.live_log_unknown);
                                    }
                                    break;
                                case 9:
                                    subtitle = L.Companion.get(R.string.live_log_busy);
                                    break;
                                case 10:
                                    subtitle = L.Companion.get(R.string.live_log_answered);
                                    break;
                            }

                            if (!subtitle.isEmpty()) {
                                hasSubtitle = true;
                                LayoutInflater inflater = (LayoutInflater) llDetail.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // The line is inflated without a parent and then added, so the
                                // LinearLayout assigns its own LayoutParams. The cast to
                                // LinearLayout.LayoutParams below relies on addView having run
                                // first.
                                IGTextView sub = (IGTextView) inflater.inflate(R.layout.layout_notification_detail_live_log, null);
                                llDetail.addView(sub);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sub.getLayoutParams();
                                // Dimension values are truncated to whole pixels: margin_m is used
                                // as the left margin and margin_xxs as the top margin.
                                layoutParams.setMargins((int) llDetail.getContext().getResources().getDimension(R.dimen.margin_m), (int) llDetail.getContext().getResources().getDimension(R.dimen.margin_xxs), 0, 0);
                                sub.setLayoutParams(layoutParams);
                                // A null or "0" time adds nothing. Pure digits are read as
                                // seconds. Digits with dots use only the part before the first
                                // dot, so "125.9" uses 125. Anything else is appended as raw text.
                                if (notificationDetail.getDateTime() != null && !notificationDetail.getDateTime().equals("0")) {
                                    if (notificationDetail.getDateTime().matches("[0-9]+")) {
                                        subtitle += " " + CommonUtils.secondToDateTime(Long.parseLong(notificationDetail.getDateTime()));
                                    } else if (notificationDetail.getDateTime().matches("[0-9]+[0-9.]*")) {
                                        subtitle += " " + CommonUtils.secondToDateTime(Long.parseLong(notificationDetail.getDateTime().split("\\.")[0]));
                                    }else{
                                        subtitle += " " + notificationDetail.getDateTime();
                                    }
                                }

                                sub.setText(subtitle);
                            }
                        }
                    }
                    if (!hasSubtitle) {
                        iGTvTitle.setVisibility(View.GONE);
                    }
                }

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
