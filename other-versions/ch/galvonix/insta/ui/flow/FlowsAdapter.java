/*
 * Shows workflows as cards in a RecyclerView, sizing each card from the flow's tile-height setting
 * and highlighting the selected row. createItemViewHolder inflates a card, routes three click
 * targets to the shared item-click listener and, when a hover color is set, tints the info area
 * for the selected state. bindItemViewHolder then applies selection, height and version visibility
 * before FlowViewHolder.bind fills the text and icon. setHoverColor has effect only on holders
 * created after it is called, and setHeader supplies the map passed on to image loading.
 */
package ch.galvonix.insta.ui.flow;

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
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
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

public class FlowsAdapter extends BaseAdapter<Flow> {

    /**
     * Color string for the selected info area; it is read only when a holder is created.
     */
    String mHoverColor;
    private Map<String, String> mHeader;


    public FlowsAdapter(List<Flow> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowViewHolder) {
            FlowViewHolder flowViewHolder = (FlowViewHolder) holder;

            // Items are cast to WorkFlow, so every item shown here must be one.
            WorkFlow flow = (WorkFlow) getItem(position);

            if (null != flow) {
                // selectedPosition comes from BaseAdapter. Selection is set or cleared on every
                // bind because recycled holders keep their previous state.
                if (position == selectedPosition) {
                    flowViewHolder.rlInfo.setSelected(true);
                    flowViewHolder.tvHeader.setSelected(true);
                    flowViewHolder.tvVersion.setSelected(true);
                } else {
                    flowViewHolder.rlInfo.setSelected(false);
                    flowViewHolder.tvHeader.setSelected(false);
                    flowViewHolder.tvVersion.setSelected(false);
                }

                // Tile height is a numeric string used as a multiplier on a 216 dp base, and a
                // missing or non-numeric value keeps 1. For "0.5" the card is 0.5 × 216 = 108 dp
                // tall; for "1.5" it is 324 dp.
                float scale = 1;
                if (null != flow.getSettings() && null != flow.getSettings().getTileHeight() && NumberUtils.isCreatable(flow.getSettings().getTileHeight())) {
                    scale = Float.parseFloat(flow.getSettings().getTileHeight());
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) flowViewHolder.crdRoot.getLayoutParams();

                params.height = (int) (scale * ViewUtils.dpToPx(216));

                flowViewHolder.crdRoot.setLayoutParams(params);

                // The comparison is exact, so only a value that parses to 0.5 hides the version
                // line. The else branch restores VISIBLE for recycled holders.
                if (scale == 0.5) {
                    flowViewHolder.tvVersion.setVisibility(View.GONE);
                } else {
                    flowViewHolder.tvVersion.setVisibility(View.VISIBLE);
                }

                flowViewHolder.bind(flow, mHeader);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_flow_exeution_list_view, parent, false);

        FlowViewHolder flowViewHolder = new FlowViewHolder(root);
        // Each listener reads getAdapterPosition at click time, so the position stays right after
        // items move, and it ignores clicks while the position is NO_POSITION. All three report
        // the same position with a different view, which lets the receiver tell card, button and
        // info area apart.
        flowViewHolder.itemView.setOnClickListener(v -> {
            int position = flowViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, flowViewHolder.itemView);
            }
        });

        flowViewHolder.btnActive.setOnClickListener(view -> {
            int position = flowViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, flowViewHolder.btnActive);
            }
        });

        flowViewHolder.rlInfo.setOnClickListener(view -> {
            int position = flowViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, flowViewHolder.rlInfo);
            }
        });


        // The unselected state maps to white and the selected state to the hover color;
        // ColorStateList uses the first spec that matches. Color.parseColor throws for a string it
        // cannot parse.
        if (!TextUtils.isEmpty(mHoverColor)) {
            int[][] states = new int[2][];
            states[0] = new int[]{-android.R.attr.state_selected};
            states[1] = new int[]{android.R.attr.state_selected};

            int[] colors = new int[2];
            colors[0] = Color.WHITE;
            colors[1] = Color.parseColor(mHoverColor);

            ColorStateList colorStateList = new ColorStateList(states, colors);
            flowViewHolder.rlInfo.setBackgroundTintList(colorStateList);
        }


        return flowViewHolder;
    }

    public void setHeader(Map<String, String> mHeader) {
        this.mHeader = mHeader;
    }

    public void setHoverColor(String mHoverColor) {
        this.mHoverColor = mHoverColor;
    }

    public static class FlowViewHolder extends BaseViewHolder {
        @BindView(R.id.item_flow_execution_crdRoot)
        public CardView crdRoot;
        @BindView(R.id.item_flow_execution_tvHeader)
        public TextView tvHeader;
        @BindView(R.id.item_flow_execution_tvVersion)
        public TextView tvVersion;
        @BindView(R.id.item_flow_execution_btnActive)
        public IGButton btnActive;
        @BindView(R.id.item_flow_execution_rlInfo)
        public RelativeLayout rlInfo;


        public FlowViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        /**
         * The text is reset first because this holder is reused for other rows, so an empty name
         * leaves the header blank. The version line is the localized label, a colon and the
         * version value.
         */
        public void bind(final WorkFlow flow, Map<String, String> mHeader) {

            clear();

            if (!TextUtils.isEmpty(flow.getName())) {
                tvHeader.setText(flow.getName());
            }
            tvVersion.setText((Language.getText(TextIds.VERSION_2.toString())) + ": " + flow.getVersion());

            btnActive.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey));
            // The icon loads into the button's image view, with default_image as the fallback and
            // the header map passed to the loader.
            if (flow.getIcon() != null) {
                CommonUtils.setImageUtils(flow.getIcon(), btnActive.getIconImageObject(),
                        R.drawable.default_image, mHeader);
            }

        }

        @Override
        protected void clear() {
            tvHeader.setText("");
            tvVersion.setText("");
        }

    }
}
