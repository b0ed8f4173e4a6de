/*
 * Shows workflow tiles in a RecyclerView and reports taps to the item click listener inherited
 * from BaseAdapter. createItemViewHolder inflates a row and attaches click handlers to the card,
 * the button and the info area. When a hover color is set, it also gives the info area a
 * background tint that depends on the selected state. bindItemViewHolder then marks the selected
 * row, sizes the card from the flow's tile height and passes the item and the header map to
 * FlowViewHolder.bind. Call setHoverColor before rows are created, because the tint is applied
 * only at creation, while the header map is read again on every bind.
 */
package ch.galvonix.insta.app.ui.flow;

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
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class FlowsAdapter extends BaseAdapter<Flow> {

    /**
     * Color string for a selected info area, parsed with Color.parseColor. A null or empty value
     * means no tint is installed.
     */
    String mHoverColor;
    /**
     * Passed unchanged through bind to CommonUtils.setImageUtils together with the flow icon.
     */
    private Map<String, String> mHeader;

    public FlowsAdapter(List<Flow> items) {
        super(items);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowViewHolder) {
            FlowViewHolder flowViewHolder = (FlowViewHolder) holder;

            WorkFlow item = getItem(position);

            if (item != null) {

                // selectedPosition comes from BaseAdapter. Every bind sets the selected flag
                // explicitly, so a recycled holder never keeps the highlight of the row it showed
                // before.
                if (position == selectedPosition) {
                    flowViewHolder.rlInfo.setSelected(true);
                    flowViewHolder.tvHeader.setSelected(true);
                    flowViewHolder.tvVersion.setSelected(true);
                } else {
                    flowViewHolder.rlInfo.setSelected(false);
                    flowViewHolder.tvHeader.setSelected(false);
                    flowViewHolder.tvVersion.setSelected(false);
                }

                // The tile height setting multiplies a base height of 170 dp, and it is parsed
                // only when NumberUtils.isCreatable accepts it; otherwise the scale stays 1. For
                // example, "0.5" gives 85 dp, "2" gives 340 dp, and "abc" or null gives 170 dp.
                float scale = 1;
                if (item.getSettings() != null && item.getSettings().getTileHeight() != null && NumberUtils.isCreatable(item.getSettings().getTileHeight())) {
                    scale = Float.parseFloat(item.getSettings().getTileHeight());
                }

                RecyclerView.LayoutParams lParams = (RecyclerView.LayoutParams) flowViewHolder.crdRoot.getLayoutParams();
                // Casting the pixel product to int drops the fractional part instead of rounding
                // it.
                lParams.height = (int) (ViewUtils.dpToPx(170f) * scale);
                flowViewHolder.crdRoot.setLayoutParams(lParams);

                // Only a scale of exactly 0.5 hides the version line. Other small values, such as
                // 0.4, still show it on the shorter card.
                if (scale == 0.5) {
                    flowViewHolder.tvVersion.setVisibility(View.GONE);
                } else {
                    flowViewHolder.tvVersion.setVisibility(View.VISIBLE);
                }

                flowViewHolder.bind(item, mHeader);
            }

        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        final FlowViewHolder holder = new FlowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_exeution_list_view, parent, false));

        // getAdapterPosition returns -1 when the holder has no current adapter position, for
        // example while it is being removed. Such taps are ignored, as are taps made before a
        // listener is registered.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != -1 && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        // Each handler passes the view that was tapped, so the listener receives the card, the
        // button or the info area.
        holder.btnActive.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != -1 && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.btnActive);
            }
        });
        holder.rlInfo.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != -1 && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.rlInfo);
            }
        });
        if (!TextUtils.isEmpty(mHoverColor)) {
            // The first state matches "not selected" and maps to white; the second matches
            // selected and maps to the hover color. An unparseable color string makes
            // Color.parseColor throw here, when the row is created.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},
                    new int[]{android.R.attr.state_selected},
            };

            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(mHoverColor)
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            holder.rlInfo.setBackgroundTintList(colorStateList);
        }
        return holder;
    }

    public void setHeader(Map<String, String> header) {
        mHeader = header;
    }

    public void setHoverColor(String colorHover) {
        mHoverColor = colorHover;
    }

    /**
     * Holds the views of one tile. ButterKnife.bind in the constructor fills the public fields,
     * which the adapter reads directly.
     */
    public static class FlowViewHolder extends BaseViewHolder {

        @BindView(R.id.crd_root)
        public CardView crdRoot;

        @BindView(R.id.tv_header)
        public TextView tvHeader;
        @BindView(R.id.tv_version)
        public TextView tvVersion;
        @BindView(R.id.btn_active)
        public IGButton btnActive;
        @BindView(R.id.rl_info)
        public RelativeLayout rlInfo;

        public FlowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(WorkFlow flow, Map<String, String> header) {
            // clear runs first because holders are reused. Without it, a flow with an empty name
            // would keep the header text of the previous flow.
            clear();
            if (!TextUtils.isEmpty(flow.getName())) {
                tvHeader.setText(flow.getName());
            }
            // The text is the version label from L.Companion.get, followed by a colon and the
            // flow's version.
            tvVersion.setText(L.Companion.get(R.string.version) + ": " + flow.getVersion());

            // Every bind resets the button to grey. The icon is loaded only when the flow has one,
            // and the call receives R.drawable.default_image and the header map along with it.
            btnActive.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey));
            if (null != flow.getIcon()) {
                CommonUtils.setImageUtils(flow.getIcon(), btnActive.getIconImageObject(), R.drawable.default_image, header);
            }
        }

        @Override
        protected void clear() {
            tvHeader.setText("");
            tvVersion.setText("");
        }
    }
}
