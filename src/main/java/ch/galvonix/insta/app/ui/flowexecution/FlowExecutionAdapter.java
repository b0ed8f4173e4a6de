/*
 * Shows executed flows as cards in a RecyclerView, one FlowViewHolder per row.
 * createItemViewHolder inflates a row, wires its clicks to the shared item-click listener and
 * tints the info area from hoverColor. bindItemViewHolder then sets selection, card height and
 * field visibility before the holder's bind fills the texts and icon. hoverColor and header come
 * in through setters and are read when holders are created or bound, so they must be set before
 * rows appear.
 */
package ch.galvonix.insta.app.ui.flowexecution;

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
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class FlowExecutionAdapter extends BaseAdapter<ExecutedFlow> {

    /**
     * Colour string for the selected state of the info area. It is read only in
     * createItemViewHolder, so holders created before a change keep their old tint.
     */
    String hoverColor;

    /**
     * Passed unchanged to each holder's bind for the icon load, and stays null if setHeader is
     * never called.
     */
    private Map<String, String> header;

    public FlowExecutionAdapter(List<ExecutedFlow> workFlows) {
        super(workFlows);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allow_disallow_flow_view, parent, false);

        FlowViewHolder holder = new FlowViewHolder(view);
        // The position is read at click time instead of being captured here, because a holder is
        // reused for other positions. Clicks at NO_POSITION, such as on a removed row, are
        // dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        // The card, the button and the info area all report the same position. Only the view
        // argument tells the listener which of them was tapped.
        holder.btnActive.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.btnActive);
            }
        });

        holder.rlInfo.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.rlInfo);
            }
        });

        // Skipped when hoverColor is null or empty, which leaves the layout's own tint. Otherwise
        // Color.parseColor throws on a string it cannot parse.
        if (!TextUtils.isEmpty(hoverColor)) {
            // The unselected entry comes first, so a view without state_selected matches white and
            // a selected one matches the hover colour.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected}, // not selected
                    new int[]{android.R.attr.state_selected} // selected
            };

            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            holder.rlInfo.setBackgroundTintList(colorStateList);
        }
        return holder;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowExecutionAdapter.FlowViewHolder) {
            FlowExecutionAdapter.FlowViewHolder flowViewHolder = (FlowExecutionAdapter.FlowViewHolder) holder;
            ExecutedFlow item = getItem(position);
            if (item != null) {
                // Only the row at selectedPosition is marked selected. Every other row is reset,
                // since a recycled holder may still carry the selected flag.
                if (position == selectedPosition) {
                    flowViewHolder.rlInfo.setSelected(true);
                    flowViewHolder.tvHeader.setSelected(true);
                    flowViewHolder.tvVersion.setSelected(true);
                    flowViewHolder.tvStartDate.setSelected(true);
                } else {
                    flowViewHolder.rlInfo.setSelected(false);
                    flowViewHolder.tvHeader.setSelected(false);
                    flowViewHolder.tvVersion.setSelected(false);
                    flowViewHolder.tvStartDate.setSelected(false);
                }

                // Defaults to 1.0 when the settings, the value or a parseable number is missing.
                // For example, "0.5" gives 0.5 and "abc" keeps 1.0.
                float tileHeight = 1.0f;
                if (item.getSettings() != null && item.getSettings().getTileHeight() != null && NumberUtils.isCreatable(item.getSettings().getTileHeight())) {
                    tileHeight = Float.parseFloat(item.getSettings().getTileHeight());
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) flowViewHolder.crdRoot.getLayoutParams();
                // The height is 170dp in pixels times the factor, truncated to an int. A factor of
                // 0.5 gives an 85dp card and 2 gives 340dp.
                layoutParams.height = (int) (ViewUtils.dpToPx(170.0f) * tileHeight);
                flowViewHolder.crdRoot.setLayoutParams(layoutParams);

                // This is an exact float compare, so only a factor of exactly 0.5 hides the
                // version and start-date lines and leaves just the header.
                if (tileHeight == 0.5) {
                    flowViewHolder.tvVersion.setVisibility(View.GONE);
                    flowViewHolder.tvStartDate.setVisibility(View.GONE);
                } else {
                    flowViewHolder.tvVersion.setVisibility(View.VISIBLE);
                    flowViewHolder.tvStartDate.setVisibility(View.VISIBLE);
                }
                ((FlowExecutionAdapter.FlowViewHolder) holder).bind(item, header);
            }
        }
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    public static class FlowViewHolder extends BaseViewHolder {
        @BindView(R.id.crdRoot)
        public CardView crdRoot;
        @BindView(R.id.tvHeader)
        public TextView tvHeader;
        @BindView(R.id.tvVersion)
        public TextView tvVersion;
        @BindView(R.id.tvStartDate)
        public TextView tvStartDate;

        @BindView(R.id.btnActive)
        public IGButton btnActive;
        @BindView(R.id.rlInfo)
        public RelativeLayout rlInfo;

        public FlowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExecutedFlow flow, Map<String, String> header) {
            // The name is set only when it is non-empty, so clearing first keeps a recycled row
            // from showing the previous flow's name.
            clear();
            if (!TextUtils.isEmpty(flow.getName())) {
                tvHeader.setText(flow.getName());
            }

            tvVersion.setText(L.Companion.get(R.string.txt_flow_version) + ": " + flow.getVersion());
            // createdAt must be a decimal integer string, or Integer.parseInt throws. The value is
            // formatted as day.month.year hours:minutes.
            tvStartDate.setText(L.Companion.get(R.string.txt_start_date) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(flow.getCreatedAt()), "dd.MM.yyyy HH:mm"));
            btnActive.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryDark));

            // With no icon, setImageUtils loads the placeholder, so a recycled row drops the
            // previous item's icon.
            CommonUtils.setImageUtils(flow.getIcon(), btnActive.getIconImageObject(), R.drawable.ic_online_charge, header);
        }

        @Override
        protected void clear() {
            tvHeader.setText("");
            tvVersion.setText("");
            tvStartDate.setText("");
        }
    }
}
