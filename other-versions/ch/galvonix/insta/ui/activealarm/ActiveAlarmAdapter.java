/*
 * Feeds a RecyclerView with alarm tiles. createItemViewHolder inflates a row, wires its click
 * targets to the shared item listener and can tint the detail area for the selected state.
 * bindItemViewHolder sizes each tile from its tile height and the system font scale, then hands
 * the alarm to ActiveAlarmViewHolder.bind. The holder resets its views and shows the message
 * either as HTML in a WebView or as text. It then picks an icon, a status label and colours from
 * the alarm's reaction. The setters store adapter-wide values that later create or bind calls
 * read, so the hover colour must be set before rows are created.
 */
package ch.galvonix.insta.ui.activealarm;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.data.network.model.entity.EpisodeSetting;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

public class ActiveAlarmAdapter extends BaseAdapter<ActiveAlarm> {
    /**
     * Logo, header map and text are passed to the empty-row holder; the header map also goes with
     * each alarm icon request.
     */
    String episodeDeactivationLogo;
    String episodeDeactivationText;
    Map<String, String> header;
    String hoverColor;
    /**
     * System font scale; it stays at 0 until setFontScale is called, which leaves tiles unscaled.
     */
    private float fontScale;

    public ActiveAlarmAdapter(List<ActiveAlarm> itemList) {
        super(itemList);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only these two holder kinds are handled; other kinds are ignored, and a null item leaves
        // the row untouched.
        if (holder instanceof ActiveAlarmViewHolder) {
            ActiveAlarmViewHolder activeAlarmViewHolder = (ActiveAlarmViewHolder) holder;
            ActiveAlarm item = getItem(position);
            if (item != null) {
                // The selected state drives the tint list built in createItemViewHolder, so only
                // the selected row shows the hover colour.
                if (position == selectedPosition) {
                    activeAlarmViewHolder.llEventDetail.setSelected(true);
                    activeAlarmViewHolder.headerTextView.setSelected(true);
                    activeAlarmViewHolder.infoTextView.setSelected(true);
                } else {
                    activeAlarmViewHolder.llEventDetail.setSelected(false);
                    activeAlarmViewHolder.headerTextView.setSelected(false);
                    activeAlarmViewHolder.infoTextView.setSelected(false);
                }
                float height;
                // Tile height is a multiplier read as text from the alarm settings; a missing or
                // non-numeric value falls back to 1, so "2" gives 2 and "abc" gives 1.
                if (item.getSettings() != null && item.getSettings().getTileHeight() != null && NumberUtils.isCreatable(item.getSettings().getTileHeight())) {
                    height = Float.parseFloat(item.getSettings().getTileHeight());
                } else {
                    height = 1f;
                }

                // Enlarge the tile for larger system font scales
                float scaledHeight = height;
                // Font scales up to 1 keep the height, scales above 1 up to 1.25 add 20 percent,
                // and scales above 1.25 add 25 percent. For example, height 0.5 at scale 1.3 gives
                // 0.625, so the card is 135 dp tall.
                if (fontScale > 1 && fontScale <= 1.25f) {
                    scaledHeight = height * 1.2f;
                } else if (fontScale > 1.25f) {
                    scaledHeight = height * 1.25f;
                }

                ViewGroup.LayoutParams lp = activeAlarmViewHolder.crdRoot.getLayoutParams();
                // 216 dp is the height of a full tile; the product is truncated to whole pixels.
                lp.height = (int) (ViewUtils.dpToPx(216) * scaledHeight);
                activeAlarmViewHolder.crdRoot.setLayoutParams(lp);

                // The unscaled height picks the layout: 0.5 hides the info text, 1 allows 5 lines
                // and any other value allows 15.
                if (height == 0.5) {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.GONE);
                } else {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.VISIBLE);
                    if (height == 1f) {
                        activeAlarmViewHolder.infoTextView.setMaxLines(5);
                    } else {
                        activeAlarmViewHolder.infoTextView.setMaxLines(15);
                    }
                }

                activeAlarmViewHolder.bind(item, header);
                // bind makes the info text visible again in its plain-text branch, so half-height
                // tiles must hide it a second time after binding.
                if (height == 0.5) {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder eventDeactivationViewHolder = (EmptyViewHolder) holder;
            // The empty row shows the deactivation logo and text set through the adapter's
            // setters.
            eventDeactivationViewHolder.bind(episodeDeactivationLogo, header, episodeDeactivationText);
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View actionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarmlist_view,
                parent, false);
        ActiveAlarmViewHolder holder = new ActiveAlarmViewHolder(actionView);
        // Each listener reads the position at click time rather than capturing it, so a recycled
        // holder reports its current row. A NO_POSITION result, returned while the row is being
        // removed or laid out again, drops the click, as does a missing listener. The view passed
        // on tells the listener which area was tapped; forclick reports llEventDetail as the
        // source.
        holder.forclick.setOnClickListener((View v) -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.llEventDetail);
            }
        });

        holder.itemView.setOnClickListener((View v) -> {
            Timber.d("itemView");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        holder.rlDetail.setOnClickListener((View v) -> {
            Timber.d("rlDetail");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.rlDetail);
            }
        });

        holder.llEventDetail.setOnClickListener((View v) -> {
            Timber.d("llEventDetail");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.llEventDetail);
            }
        });

        // The tint is chosen once per holder at creation, so rows created before setHoverColor get
        // no tint. An unparsable colour string makes Color.parseColor throw.
        if (!TextUtils.isEmpty(hoverColor)) {
            // The first matching state set wins: white when not selected, the hover colour when
            // selected.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected}, // not selected
                    new int[]{android.R.attr.state_selected}  // selected
            };

            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor),
            };

            ColorStateList  myList = new ColorStateList(states, colors);
            holder.llEventDetail.setBackgroundTintList(myList);
        }

        return holder;
    }

    /**
     * This also sets the header map, which reaches the alarm icon loads in bind.
     */
    public void setEpisodeDeactivationLogo(String episodeDeactivationLogo, Map<String, String> header) {
        this.episodeDeactivationLogo = episodeDeactivationLogo;
        this.header = header;
    }

    public void setEpisodeDeactivationText(String episodeDeactivationText) {
        this.episodeDeactivationText = episodeDeactivationText;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    /**
     * Views are bound by id in the constructor. Every bind first calls clear so a reused row drops
     * the previous alarm's texts.
     */
    public static class ActiveAlarmViewHolder extends BaseViewHolder {
        @BindView(R.id.crd_alarm_root)
        public CardView crdRoot;
        @BindView(R.id.tvHeader)
        public IGTextView headerTextView;
        @BindView(R.id.tvInfo)
        public TextView infoTextView;
        @BindView(R.id.webInfo)
        public WebView webInfo;
        @BindView(R.id.ivIcon)
        public IGImageView ivIcon;
        @BindView(R.id.tvStatus)
        public IGTextView tvStatus;
        @BindView(R.id.ll_event_detail_info)
        public RelativeLayout llEventDetail;
        @BindView(R.id.rl_event_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.forclick)
        View forclick;
        @BindView(R.id.webLayout)
        View webLayout;

        public ActiveAlarmViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void initActiveAlarmButton(ActiveAlarm activeAlarm, Map<String, String> header) {
            // Bounds adjusting is off for the fixed status drawables and switched on only in the
            // remote icon branch.
            ivIcon.setAdjustViewBounds(false);
            // The reaction decides the icon, label and colour. Only a NONE reaction with a status
            // other than 2 gets the remote icon and the active look. A CONFIRM reaction with
            // status 5 shows the checklist icon like RESTART, and any unmatched reaction falls
            // back to in-progress.
            if (activeAlarm.getReaction() == Reaction.WORKING.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_in_progress, TextIds.STATUS_INPROGRESS, activeAlarm.getColorBackground());
            } else if (activeAlarm.getReaction() == Reaction.NONE.getStatus() && activeAlarm.getStatus() != 2) {
                ivIcon.setAdjustViewBounds(true);
                // A border colour from the settings replaces the background colour; if it cannot
                // be parsed, the colour resource of the alarm background is used instead.
                if (activeAlarm.getSettings() != null && !TextUtils.isEmpty(activeAlarm.getSettings().getEpisodeBorderColor())) {
                    int colorCode = 0;
                    try {
                        colorCode = Color.parseColor(activeAlarm.getSettings().getEpisodeBorderColor());
                    } catch (IllegalArgumentException e) {
                        colorCode = ContextCompat.getColor(itemView.getContext(), activeAlarm.getColorBackground());
                    }
                    initEpisodeButton(activeAlarm.getIcon(), colorCode, header);
                } else {
                    initEpisodeButton(activeAlarm.getIcon(), ContextCompat.getColor(itemView.getContext(), activeAlarm.getColorBackground()), header);
                }
            } else if (activeAlarm.getReaction() == Reaction.REJECT.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_reject_event, TextIds.STATUS_REJECT, activeAlarm.getColorBackground());
            } else if (activeAlarm.getReaction() == Reaction.CONFIRM.getStatus()) {
                if (activeAlarm.getStatus() == 5) {
                    initEpisodeButton(R.drawable.layer_status_check_list, TextIds.STATUS_OPEN_CHECKLIST, activeAlarm.getColorBackground());
                } else {
                    initEpisodeButton(R.drawable.layer_status_confirmed_event, TextIds.STATUS_CONFIRM, activeAlarm.getColorBackground());
                }
            } else if (activeAlarm.getReaction() == Reaction.RESTART.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_check_list, TextIds.STATUS_OPEN_CHECKLIST, activeAlarm.getColorBackground());
            } else {
                initEpisodeButton(R.drawable.layer_status_in_progress, TextIds.STATUS_INPROGRESS, activeAlarm.getColorBackground());
            }
        }

        /**
         * background is a colour resource id, resolved here for both the detail-area filter and
         * the card.
         */
        private void initEpisodeButton(int iconId, TextIds statusId, int background) {
            // Stops any shake started by the active-state overload when this holder showed an
            // active alarm earlier.
            ivIcon.clearAnimation();
            ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), iconId));
            tvStatus.setText(Language.getText(statusId.toString()));
            ViewUtils.setColorFilter(rlDetail.getBackground(), ContextCompat.getColor(itemView.getContext(), background));
            crdRoot.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), background));
        }

        private void initHeader(String content, TextView textView) {
            if (!TextUtils.isEmpty(content)) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
        }

        public void bind(ActiveAlarm activeAlarm, Map<String, String> header) {
            clear();
            initHeader(activeAlarm.getName(), headerTextView);
            EpisodeSetting episodeSetting = activeAlarm.getSettings();
            // Content type "1" renders the message as HTML in the WebView; any other value, or no
            // settings at all, uses the text view.
            if (episodeSetting != null && episodeSetting.getNotificationContentType() != null && episodeSetting.getNotificationContentType().equals("1")) {
                // An empty message keeps the placeholder set by clear.
                if (!TextUtils.isEmpty(activeAlarm.getMessage())) {
                    // A null base URL with UTF-8 encoding loads the message string directly as the
                    // page content.
                    webInfo.loadDataWithBaseURL(null, activeAlarm.getMessage(), "text/html", "UTF-8", null);
                }
                webInfo.setVisibility(View.VISIBLE);
                webLayout.setVisibility(View.VISIBLE);
                infoTextView.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(activeAlarm.getMessage())) {
                    // On API 24 and above the HTML markup is parsed into styled text; older
                    // versions show the raw string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        infoTextView.setText(Html.fromHtml(activeAlarm.getMessage(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        infoTextView.setText(activeAlarm.getMessage());
                    }
                }
                webInfo.setVisibility(View.GONE);
                webLayout.setVisibility(View.GONE);
                infoTextView.setVisibility(View.VISIBLE);
            }

            initActiveAlarmButton(activeAlarm, header);
        }

        @Override
        protected void clear() {
            headerTextView.setText("");
            // Placeholder texts keep an alarm without a message from showing a previous alarm's
            // description.
            infoTextView.setText(Language.getText(TextIds.NO_DESCRIPTION.toString()));
            webInfo.loadData(Language.getText(TextIds.NO_DESCRIPTION.toString()), "text/html", "UTF-8");
        }

        /**
         * Unlike the resource overload, background here is already a colour value, and the detail
         * area is filtered white. The icon is loaded from url, passing the active-alarm drawable,
         * and shakes without end; a null url skips both.
         */
        private void initEpisodeButton(String url, int background, Map<String, String> header) {
            if (url != null) {
                CommonUtils.setImageUtils(url, ivIcon, R.drawable.layer_status_active_alarm, header);
                Animation animShake = AnimationUtils.loadAnimation(ivIcon.getContext(), R.anim.shake);
                animShake.setRepeatCount(Animation.INFINITE);
                ivIcon.startAnimation(animShake);
            }
            tvStatus.setText(Language.getText(TextIds.STATUS_ACTIVE.toString()));
            ViewUtils.setColorFilter(rlDetail.getBackground(), ContextCompat.getColor(itemView.getContext(), R.color.white));
            crdRoot.setCardBackgroundColor(background);

        }

    }
}
