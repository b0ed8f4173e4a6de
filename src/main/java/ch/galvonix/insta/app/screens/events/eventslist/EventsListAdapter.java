/*
 * Turns a list of events into card rows for a RecyclerView. Each card's height is the event's tile
 * height times a 170 dp base, enlarged for large font scales. The tile height also decides whether
 * the description shows and how many lines it gets. The header map and font scale are read on
 * every bind, but the hover color only when a holder is created. Taps on the row, its icon button
 * and its detail area all go to the one item click listener, along with the tapped view.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class EventsListAdapter extends BaseAdapter<Event> {

    /**
     * Passed to each holder's bind for loading the icon; stays null until setHeader is called.
     */
    private Map<String, String> header;
    /**
     * Stays zero until setFontScale is called, and then card heights are not scaled.
     */
    private float fontScale;

    /**
     * Color string for the selected-state tint. It must be set before holders are created, because
     * createItemViewHolder reads it once per holder.
     */
    String hoverColor;

    public EventsListAdapter(List<Event> eventList) {
        super(eventList);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder) {
            EventViewHolder viewHolder = (EventViewHolder) holder;

            Event group = getItem(position);

            if (group != null) {
                // The selected state drives the tint list built in createItemViewHolder. The
                // selected row shows the hover color and the others show white.
                if (position == selectedPosition) {
                    viewHolder.llEventDetail.setSelected(true);
                    viewHolder.headerTextView.setSelected(true);
                    viewHolder.infoTextView.setSelected(true);
                } else {
                    viewHolder.llEventDetail.setSelected(false);
                    viewHolder.headerTextView.setSelected(false);
                    viewHolder.infoTextView.setSelected(false);
                }
                // Tile height defaults to 1 when it is missing or not a number.
                float cardHeight = 1;
                if (group.getTileHeight() != null && NumberUtils.isCreatable(group.getTileHeight())) {
                    cardHeight = Float.parseFloat(group.getTileHeight());
                }
                float newSize = cardHeight;
                // A font scale above 1, up to and including 1.25, grows the card by 1.2; anything
                // above 1.25 grows it by 1.25. For example, tile height 2 with font scale 1.3
                // gives 2.5 × 170 dp, while a scale of exactly 1.25 gives 2.4 × 170 dp.
                if (fontScale > 1 && fontScale <= 1.25) {
                    newSize = 1.2f * cardHeight;
                } else if (fontScale > 1.25f) {
                    newSize = 1.25f * cardHeight;
                }

                // The cast requires the card to be the row's root view, whose layout params come
                // from the RecyclerView. Setting the params back is what applies the new height.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.crdRoot.getLayoutParams();
                layoutParams.height = (int) (newSize * ViewUtils.dpToPx(170.0f));
                viewHolder.crdRoot.setLayoutParams(layoutParams);

                // The unscaled tile height picks the text layout: 0.5 hides the description, 1
                // allows 5 lines, and any other value allows 15.
                if (cardHeight == 0.5) {
                    viewHolder.infoTextView.setVisibility(View.GONE);
                } else {
                    viewHolder.infoTextView.setVisibility(View.VISIBLE);
                    if (cardHeight == 1.0f) {
                        viewHolder.infoTextView.setMaxLines(5);
                    } else {
                        viewHolder.infoTextView.setMaxLines(15);
                    }
                }
                viewHolder.bind(group, this.header);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_list, parent, false);
        EventViewHolder holder = new EventViewHolder(view);

        // Position is read at click time, because the holder is reused for other items.
        // NO_POSITION means the item is gone or not yet laid out, so the click is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        holder.btnActiveAlarm.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.btnActiveAlarm);
            }
        });

        holder.llEventDetail.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.llEventDetail);
            }
        });

        // The tint is added only when a hover color is set. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(hoverColor)) {
            // Define the color states
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected}, // normal
                    new int[]{android.R.attr.state_selected}, // selected
            };

            // Define the colors corresponding to each state
            int[] colors = new int[]{
                    Color.WHITE, // normal color
                    Color.parseColor(hoverColor) // hover color
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            holder.llEventDetail.setBackgroundTintList(colorStateList);
        }

        return holder;
    }

    public static class EventViewHolder extends BaseViewHolder {
        @BindView(R.id.btnActiveAlarm)
        public IGButton btnActiveAlarm;

        @BindView(R.id.tvHeader)
        public TextView headerTextView;

        @BindView(R.id.tvDescription)
        public TextView infoTextView;

        @BindView(R.id.llEventDetail)
        public RelativeLayout llEventDetail;

        @BindView(R.id.crdRoot)
        public CardView crdRoot;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clearing first keeps a reused holder from showing its previous event's text when the new
         * event lacks a name or description.
         */
        public void bind(Event event, Map<String, String> header) {
            clear();

            if (event.getName() != null) {
                headerTextView.setText(event.getName());
            }
            if (!TextUtils.isEmpty(event.getDescription())) {
                infoTextView.setText(event.getDescription());
            }
            btnActiveAlarm.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorButtonBg));
            if (event.getIcon() != null) {
                CommonUtils.setImageUtils(event.getIcon(), btnActiveAlarm.getIconImageObject(), R.drawable.ic_event_24px, header);
            }
        }

        @Override
        protected void clear() {
            // The description placeholder remains when an event's description is empty.
            headerTextView.setText("");
            infoTextView.setText(L.Companion.get(R.string.message_description));
        }
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }
}
