/*
 * Feeds a RecyclerView with event cards whose height, text and highlight depend on each Event and
 * on settings passed in through setters. createItemViewHolder inflates a card, sends clicks on the
 * card, its alarm button and its detail panel to the shared item-click listener along with the
 * tapped view, and adds a selection tint when hoverColor is set. bindItemViewHolder marks the
 * selected row and sizes the card from the event's tile height and the font scale. It then fills
 * the text and icon through the holder's bind. setHoverColor must be called before holders are
 * created to take effect, while fontScale and header apply at the next bind.
 */
package ch.galvonix.insta.ui.event;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class EventAdapter extends BaseAdapter<Event> {
    /**
     * System font scale. It stays 0 until setFontScale is called, which keeps the tile scale at 1.
     */
    private float fontScale;
    String hoverColor;
    /**
     * Passed to CommonUtils.setImageUtils when each event icon is loaded. It is null until
     * setHeader is called.
     */
    private Map<String , String > header;

    public static class EventViewHolder extends BaseViewHolder {
        @BindView(R.id.crd_event_root)
        public CardView crdRoot;

        @BindView(R.id.tvHeader)
        public TextView headerTextView;

        @BindView(R.id.tvInfo)
        public TextView infoTextView;

        @BindView(R.id.btn_Active_Alarm)
        public IGButton btnActiveAlarm;

        @BindView(R.id.ll_event_detail_info)
        public RelativeLayout llEventDetail;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Event event , Map<String , String > header) {
            // clear runs first because recycled holders keep the previous event's text. After the
            // reset, a null name leaves the header blank and an empty description shows the
            // localized no-description text.
            clear();
            if (event.getName() != null) {
                headerTextView.setText(event.getName());
            }
            if (!TextUtils.isEmpty(event.getDescription())) {
                infoTextView.setText(event.getDescription());
            }

            // The button background is reset to grey on every bind, whatever the event.
            btnActiveAlarm.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey));
            if (event.getIcon() != null) {
                // The icon is loaded into the button's image object, with R.drawable.default_image
                // passed along as the default.
                CommonUtils.setImageUtils(event.getIcon(), btnActiveAlarm.getIconImageObject(), R.drawable.default_image,header);
            }
        }

        @Override
        protected void clear() {
            headerTextView.setText("");
            infoTextView.setText(Language.getText(TextIds.NO_DESCRIPTION.toString()));
        }
    }

    public EventAdapter(List<Event> dataList) {
        super(dataList);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof EventViewHolder) {
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            Event event = getItem(position);
            if (event != null) {
                // selectedPosition comes from BaseAdapter. Setting the selected state on the panel
                // and both texts lets the tint list from createItemViewHolder show the hover
                // colour.
                if (position == selectedPosition) {
                    eventViewHolder.llEventDetail.setSelected(true);
                    eventViewHolder.headerTextView.setSelected(true);
                    eventViewHolder.infoTextView.setSelected(true);
                } else {
                    eventViewHolder.llEventDetail.setSelected(false);
                    eventViewHolder.headerTextView.setSelected(false);
                    eventViewHolder.infoTextView.setSelected(false);
                }

                // The tile height factor defaults to 1 when the event gives no value or a string
                // that NumberUtils cannot read as a number.
                float tileHeight = 1f;
                if (event.getTileHeight() != null && NumberUtils.isCreatable(event.getTileHeight())) {
                    tileHeight = Float.parseFloat(event.getTileHeight());
                }
                // enlarge the tile for larger system font scales
                float scaleH = 1f;
                // For example, fontScale 1.15 gives scaleH 1.2, fontScale 1.3 gives 1.25, and 1.0
                // or less keeps 1.
                if (fontScale > 1f && fontScale <= 1.25f) {
                    scaleH = 1.2f;
                } else if (fontScale > 1.25f) {
                    scaleH = 1.25f;
                }
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) eventViewHolder.crdRoot.getLayoutParams();
                // The height is 216dp in pixels times tileHeight times scaleH. For example,
                // tileHeight 0.5 at fontScale 1.1 gives 216 × 0.6 = 129.6dp, and the pixel value
                // is truncated to an int.
                layoutParams.height = (int) (ViewUtils.dpToPx(216.0f) * (tileHeight * scaleH));
                eventViewHolder.crdRoot.setLayoutParams(layoutParams);

                // Half-height tiles hide the description. A tile of exactly 1 allows 5 lines, and
                // any other height allows 15.
                if (tileHeight == 0.5) {
                    eventViewHolder.infoTextView.setVisibility(View.GONE);
                } else {
                    eventViewHolder.infoTextView.setVisibility(View.VISIBLE);
                    if (tileHeight == 1.0f) {
                        eventViewHolder.infoTextView.setMaxLines(5);
                    } else {
                        eventViewHolder.infoTextView.setMaxLines(15);
                    }
                }

                eventViewHolder.bind(event, header);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eventlist_view, parent, false);
        EventViewHolder event = new EventViewHolder(view);
        event.itemView.setOnClickListener(v -> {
            // The position is read at click time because the holder is reused for different rows.
            // Clicks that come while the position is NO_POSITION are ignored.
            int position = event.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, event.itemView);
            }
        });
        event.btnActiveAlarm.setOnClickListener(v -> {
            int position = event.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, event.btnActiveAlarm);
            }
        });
        event.llEventDetail.setOnClickListener(v -> {
            int position = event.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, event.llEventDetail);
            }
        });

        // The tint is built once per holder, so changing hoverColor later affects only holders
        // created after the change.
        if(!TextUtils.isEmpty(hoverColor)) {
            // generate ColorStateList
            int[][] states = new int[][] {
                    new int[] { -android.R.attr.state_selected}, // not selected
                    new int[] {  android.R.attr.state_selected}, // selected
            };

            int[] colors = new int[] {
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };

            ColorStateList myList = new ColorStateList(states, colors);
            event.llEventDetail.setBackgroundTintList(myList);
        }

        return event;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }
}
