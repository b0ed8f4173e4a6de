/*
 * Shows active alarms as tiles in a RecyclerView, using the inherited getItem, selectedPosition
 * and onItemClickListener. createItemViewHolder inflates each tile, hooks up its four click areas
 * and an optional selected-state tint. bindItemViewHolder sizes the tile from the alarm's tile
 * height setting and the font scale, then ActiveAlarmViewHolder.bind fills the name, the message
 * and the status button. The setters store values that are only read when holders are created or
 * bound, so they must be called before that to take effect.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.content.res.ColorStateList;
import android.graphics.Color;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.data.network.model.entity.EpisodeSetting;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

public class ActiveAlarmAdapter extends BaseAdapter<ActiveAlarm> {
    /**
     * Stays 0 until setFontScale is called, and 0 leaves tiles unscaled because only values above
     * 1 enlarge them.
     */
    private float fontScale;
    String episodeDeactivationLogo;
    String episodeDeactivationText;

    /**
     * Headers handed to image loading for every alarm icon and the empty-state logo. They are set
     * only by setEpisodeDeactivationLogo, so they are null until then.
     */
    Map<String, String> header;

    /**
     * Read only in createItemViewHolder, so holders created before setHoverColor get no tint.
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    String hoverColor;


    public ActiveAlarmAdapter(List<ActiveAlarm> activeAlarms) {
        super(activeAlarms);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ActiveAlarmViewHolder) {
            final ActiveAlarmViewHolder activeAlarmViewHolder = (ActiveAlarmViewHolder) viewHolder;
            final ActiveAlarm activeAlarm = getItem(position);
            if (activeAlarm != null) {
                // Both branches are needed because holders are recycled. The selected flag drives
                // the state_selected tint built in createItemViewHolder.
                if (position == selectedPosition) {
                    activeAlarmViewHolder.llEventDetail.setSelected(true);
                    activeAlarmViewHolder.headerTextView.setSelected(true);
                    activeAlarmViewHolder.infoTextView.setSelected(true);
                } else {
                    activeAlarmViewHolder.llEventDetail.setSelected(false);
                    activeAlarmViewHolder.headerTextView.setSelected(false);
                    activeAlarmViewHolder.infoTextView.setSelected(false);
                }
                //set main tile height with setting
                float zoom;
                // The tile height setting is a multiplier stored as text. NumberUtils.isCreatable
                // screens out non-numeric text, and a missing setting means 1.0.
                if (activeAlarm.getSettings() != null && activeAlarm.getSettings().getTileHeight() != null && NumberUtils.isCreatable(activeAlarm.getSettings().getTileHeight())) {
                    zoom = Float.parseFloat(activeAlarm.getSettings().getTileHeight());
                } else {
                    zoom = 1.0f;
                }
                // tile height grows with the system font scale
                float scaledZoom = zoom;
                // Worked example: with tile height "2" and fontScale 1.15, scaledZoom is 2 × 1.2 =
                // 2.4, giving a 408 dp card. At fontScale 1.3 it becomes 2 × 1.25 = 2.5, or 425
                // dp.
                if (fontScale > 1.0f && fontScale <= 1.25f) {
                    scaledZoom = zoom * 1.2f;
                } else if (fontScale > 1.25f) {
                    scaledZoom = zoom * 1.25f;
                }

                ViewGroup.LayoutParams layoutParams = activeAlarmViewHolder.crdRoot.getLayoutParams();
                // The int cast truncates, so any fractional pixel is dropped.
                layoutParams.height = (int) (ViewUtils.dpToPx(170.0f) * scaledZoom);

                activeAlarmViewHolder.crdRoot.setLayoutParams(layoutParams);

                // Text layout depends on the unscaled zoom only. 0.5 hides the message, exactly
                // 1.0 allows five lines, and every other value allows fifteen.
                if (zoom == 0.5) {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.GONE);
                } else {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.VISIBLE);
                    if(zoom == 1.0f)
                        activeAlarmViewHolder.infoTextView.setMaxLines(5);
                    else
                        activeAlarmViewHolder.infoTextView.setMaxLines(15);
                }

                activeAlarmViewHolder.bind(activeAlarm, header);
                // In the plain-text path, bind makes infoTextView visible again, so the hiding for
                // zoom 0.5 has to be applied again afterwards. The max line count set above
                // survives because bind never changes it.
                if (zoom == 0.5) {
                    activeAlarmViewHolder.infoTextView.setVisibility(View.GONE);
                }
            }

        } else if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).bind(episodeDeactivationLogo, header, episodeDeactivationText);
        }

    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarmlist_view, parent, false);
        ActiveAlarmViewHolder holder = new ActiveAlarmViewHolder(view);
        // Each listener reads the adapter position at click time instead of capturing it, since
        // the holder is reused for other rows. NO_POSITION covers clicks while the row is being
        // removed or laid out. This one reports llEventDetail, not forclick, as the clicked view.
        holder.forclick.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.llEventDetail);
            }
        });
        // A click on the tile outside the inner areas reports the whole itemView.
        holder.itemView.setOnClickListener(v -> {
            Timber.d("itemView");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });
        holder.rlDetail.setOnClickListener(v -> {
            Timber.d("rlDetail");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.rlDetail);
            }
        });

        holder.llEventDetail.setOnClickListener(v -> {
            Timber.d("llEventDetail");
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.llEventDetail);
            }
        });

        // The not-selected state maps to white and the selected state to hoverColor.
        // ColorStateList uses the first state set that matches, so the negated entry comes first.
        if (!TextUtils.isEmpty(hoverColor)) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},
                    new int[]{android.R.attr.state_selected}
            };
            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            holder.llEventDetail.setBackgroundTintList(colorStateList);
        }

        return holder;
    }

    /**
     * This also sets the header map used for alarm icons, so tiles bound before this call load
     * icons with a null header map.
     */
    public void setEpisodeDeactivationLogo(String logoUrl, Map<String, String> header) {
        this.episodeDeactivationLogo = logoUrl;
        this.header = header;
    }

    /**
     * Read by the empty-state holder the next time it is bound.
     */
    public void setEpisodeDeactivationText(String episodeDeactivationText) {
        this.episodeDeactivationText = episodeDeactivationText;
    }

    /**
     * Holds the views of one tile, found by ButterKnife in the constructor. bind rewrites all
     * content on each call because holders are recycled between alarms.
     */
    public static class ActiveAlarmViewHolder extends BaseViewHolder {
        @BindView(R.id.crdRoot)
        public CardView crdRoot;
        @BindView(R.id.headerTextView)
        public IGTextView headerTextView;
        @BindView(R.id.infoTextView)
        public TextView infoTextView;
        @BindView(R.id.webInfo)
        public WebView webInfo;
        @BindView(R.id.ivIcon)
        public IGImageView ivIcon;
        @BindView(R.id.tvStatus)
        public IGTextView tvStatus;
        @BindView(R.id.llEventDetail)
        public RelativeLayout llEventDetail;

        @BindView(R.id.rlDetail)
        RelativeLayout rlDetail;

        @BindView(R.id.forclick)
        View forclick;
        @BindView(R.id.webLayout)
        View webLayout;

        public ActiveAlarmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Chooses the status icon, label and card color from the reaction code, tested in this
         * order. WORKING comes first. Next is NONE with a status other than 2, which uses the
         * remote icon and the episode border color. Then come REJECT, and CONFIRM, where status 5
         * shows as restarted, and then RESTART. Anything else shows as in progress.
         */
        private void initActiveAlarmButton(ActiveAlarm activeAlarm, Map<String, String> header) {
            // Reset on every bind because only the NONE branch turns bounds adjustment on, and a
            // recycled view would otherwise keep the last value.
            ivIcon.setAdjustViewBounds(false);

            if (activeAlarm.getReaction() == Reaction.WORKING.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_in_progress, R.string.status_in_progress, activeAlarm.getColorBackground());
            } else if (activeAlarm.getReaction() == Reaction.NONE.getStatus() && activeAlarm.getStatus() != 2) {
                ivIcon.setAdjustViewBounds(true);
                if (activeAlarm.getSettings() != null
                        && !TextUtils.isEmpty(activeAlarm.getSettings().getEpisodeBorderColor())) {
                    int color;
                    // A border color that cannot be parsed falls back to the alarm's background
                    // color resource.
                    try {
                        color = Color.parseColor(activeAlarm.getSettings().getEpisodeBorderColor());
                    } catch (IllegalArgumentException e) {
                        color = ContextCompat.getColor(itemView.getContext(), activeAlarm.getColorBackground());
                    }
                    initEpisodeButton(activeAlarm.getIcon(), color, header);
                } else {
                    initEpisodeButton(activeAlarm.getIcon(), ContextCompat.getColor(itemView.getContext(), activeAlarm.getColorBackground()), header);
                }
            } else if (activeAlarm.getReaction() == Reaction.REJECT.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_reject_event, R.string.status_rejected, activeAlarm.getColorBackground());
            } else if (activeAlarm.getReaction() == Reaction.CONFIRM.getStatus()) {
                if (activeAlarm.getStatus() == 5) {
                    initEpisodeButton(R.drawable.layer_status_check_list, R.string.status_restarted, activeAlarm.getColorBackground());
                } else {
                    initEpisodeButton(R.drawable.layer_status_confirmed_event, R.string.status_confirmed, activeAlarm.getColorBackground());
                }
            } else if (activeAlarm.getReaction() == Reaction.RESTART.getStatus()) {
                initEpisodeButton(R.drawable.layer_status_check_list, R.string.status_restarted, activeAlarm.getColorBackground());
            } else {
                initEpisodeButton(R.drawable.layer_status_in_progress, R.string.status_in_progress, activeAlarm.getColorBackground());
            }
        }

        /**
         * Variant for an open alarm. resColor is an already resolved color value, unlike the
         * resource ids the other overload takes. When a URL is present, the icon loads with a
         * fallback drawable and spins without end.
         */
        private void initEpisodeButton(String iconUrl, int resColor, Map<String, String> header) {
            if (iconUrl != null) {
                CommonUtils.setImageUtils(iconUrl, ivIcon, R.drawable.layer_status_active_alarm, header);

                Animation rotate = AnimationUtils.loadAnimation(ivIcon.getContext(), R.anim.rotate);
                rotate.setRepeatCount(Animation.INFINITE);
                ivIcon.startAnimation(rotate);
            }

            tvStatus.setText(L.Companion.get(R.string.status_open));
            // The detail area is tinted white here, whereas the other overload tints it with the
            // status color.
            ViewUtils.setColorFilter(rlDetail.getBackground(), ContextCompat.getColor(itemView.getContext(), R.color.white));
            crdRoot.setCardBackgroundColor(resColor);
        }

        /**
         * Takes resource ids and resolves them. Clearing the animation first stops a spin left on
         * a recycled holder by the open-alarm variant.
         */
        private void initEpisodeButton(int iconID, int textStatusID, int resColorID) {
            ivIcon.clearAnimation();
            ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), iconID));
            tvStatus.setText(L.Companion.get(textStatusID));
            ViewUtils.setColorFilter(rlDetail.getBackground(), ContextCompat.getColor(itemView.getContext(), resColorID));
            crdRoot.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), resColorID));
        }

        /**
         * A null or empty name shows as blank text.
         */
        private void initHeader(String text, TextView view) {
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            } else {
                view.setText("");
            }
        }

        /**
         * Clears the old content first, then chooses how to show the message. Content type "1"
         * renders it as HTML in the WebView; anything else or no settings renders it as compact
         * HTML text. An empty message keeps the placeholder that clear set.
         */
        public void bind(ActiveAlarm activeAlarm, Map<String, String> header) {
            clear();

            initHeader(activeAlarm.getName(), headerTextView);
            EpisodeSetting mSetting = activeAlarm.getSettings();
            if (mSetting != null && mSetting.getNotificationContentType() != null && mSetting.getNotificationContentType().equals("1")) {
                if (!TextUtils.isEmpty(activeAlarm.getMessage())) {
                    // A null base URL is used with UTF-8. The transparent background below lets
                    // the card color show through the web content.
                    webInfo.loadDataWithBaseURL(null, activeAlarm.getMessage(), "text/html", "UTF-8", null);
                }
                webInfo.setBackgroundColor(Color.TRANSPARENT);
                webInfo.setVisibility(View.VISIBLE);
                webLayout.setVisibility(View.VISIBLE);
                infoTextView.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(activeAlarm.getMessage())) {
                    infoTextView.setText(Html.fromHtml(activeAlarm.getMessage(), Html.FROM_HTML_MODE_COMPACT));
                }
                webInfo.setVisibility(View.GONE);
                webLayout.setVisibility(View.GONE);
                infoTextView.setVisibility(View.VISIBLE);
            }

            initActiveAlarmButton(activeAlarm, header);
        }

        @Override
        protected void clear() {
            // The placeholder goes into both message views so whichever one bind shows has text.
            headerTextView.setText("");
            infoTextView.setText(L.Companion.get(R.string.no_information));
            webInfo.loadData(L.Companion.get(R.string.no_information), "text/html", "UTF-8");
        }
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }
}
