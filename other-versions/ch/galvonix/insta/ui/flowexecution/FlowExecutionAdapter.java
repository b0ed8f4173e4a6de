/*
 * Shows executed flows as tiles in a RecyclerView list. bindItemViewHolder sizes each card from
 * the flow's tile-height setting, marks the selected row and hands the flow to FlowViewHolder.bind
 * to fill the texts and icon. createItemViewHolder inflates the row and sends clicks on the row,
 * the active button and the info area to the same onItemClickListener. The hover color and the
 * header map are adapter state set from outside; hoverColor is only read when a holder is created.
 */
package ch.galvonix.insta.ui.flowexecution;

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
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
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

public class FlowExecutionAdapter extends BaseAdapter<ExecutedFlow> {

    /**
     * Read only in createItemViewHolder, so it must be set before the list creates its holders; a
     * later change reaches only holders created afterwards.
     */
    String hoverColor;
    /**
     * Passed unchanged to every bind call and from there to the icon loader; it stays null until
     * setHeader is called.
     */
    private Map<String, String> header;

    public FlowExecutionAdapter(List<ExecutedFlow> items) {
        super(items);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowExecutionAdapter.FlowViewHolder) {
            FlowExecutionAdapter.FlowViewHolder mHolder = (FlowExecutionAdapter.FlowViewHolder) holder;
            final ExecutedFlow workFlow = getItem(position);
            if (workFlow != null) {
                // Every view is explicitly set to selected or unselected because holders are
                // recycled, and a row bound earlier at the selected position would otherwise keep
                // its highlight.
                if (position == selectedPosition) {
                    mHolder.rlInfo.setSelected(true);
                    mHolder.tvHeader.setSelected(true);
                    mHolder.tvVersion.setSelected(true);
                    mHolder.tvStartDate.setSelected(true);
                } else {
                    mHolder.rlInfo.setSelected(false);
                    mHolder.tvHeader.setSelected(false);
                    mHolder.tvVersion.setSelected(false);
                    mHolder.tvStartDate.setSelected(false);
                }
                // The multiplier defaults to 1 and changes only when the setting is present and
                // parses as a number. For example, "0.5" gives 216dp × 0.5 = 108dp of pixel
                // height, "2" gives 432dp, and "abc" keeps 216dp.
                float customHeight = 1;
                if (workFlow.getSettings() != null &&
                        workFlow.getSettings().getTileHeight() != null &&
                        NumberUtils.isCreatable(workFlow.getSettings().getTileHeight()))
                    customHeight = Float.parseFloat(workFlow.getSettings().getTileHeight());

                // The cast requires crdRoot to be the row's root view laid out directly by the
                // RecyclerView; otherwise it throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)mHolder.crdRoot.getLayoutParams();
                params.height = (int) (ViewUtils.dpToPx(216) * customHeight);
                mHolder.crdRoot.setLayoutParams(params);
                // Exact float comparison works here because 0.5 is exactly representable, so only
                // a setting equal to half ("0.5", "0.50") hides the version and start date on the
                // short tile.
                if (customHeight == (float) 0.5) {
                    mHolder.tvVersion.setVisibility(View.GONE);
                    mHolder.tvStartDate.setVisibility(View.GONE);
                } else {
                    mHolder.tvVersion.setVisibility(View.VISIBLE);
                    mHolder.tvStartDate.setVisibility(View.VISIBLE);
                }
                mHolder.bind(workFlow, header);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = inflater.inflate(R.layout.item_flow_exeution_list_view, parent, false);
        FlowExecutionAdapter.FlowViewHolder holder = new FlowExecutionAdapter.FlowViewHolder(v);
        // The position is read at click time rather than captured at creation, because the holder
        // is reused for other items. NO_POSITION is returned while the item is being removed or is
        // not yet laid out, and such clicks are dropped.
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        // Reports the same position as a row click but passes the button as the view, so a
        // listener can tell which part was tapped.
        holder.btnActive.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, holder.btnActive);
                }
        });

        holder.rlInfo.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, holder.rlInfo);
                }
        });

        // Without a hover color the info area keeps the tint from its layout. Color.parseColor
        // throws IllegalArgumentException if the string is not a valid color.
        if (!TextUtils.isEmpty(hoverColor)) {
            // The list's two state sets line up with the colors below: unselected rows get white
            // and selected rows get the hover color. The selection comes from setSelected in
            // bindItemViewHolder.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},
                    new int[]{android.R.attr.state_selected}
            };

            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };
            ColorStateList myList = new ColorStateList(states, colors);
            holder.rlInfo.setBackgroundTintList(myList);
        }

        return holder;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    public static class FlowViewHolder extends BaseViewHolder {
        @BindView(R.id.item_flow_execution_crdRoot)
        public CardView crdRoot;
        @BindView(R.id.item_flow_execution_tvHeader)
        public TextView tvHeader;
        @BindView(R.id.item_flow_execution_tvVersion)
        public TextView tvVersion;
        @BindView(R.id.item_flow_execution_tvStartDate)
        public TextView tvStartDate;
        @BindView(R.id.item_flow_execution_btnActive)
        public IGButton btnActive;
        @BindView(R.id.item_flow_execution_rlInfo)
        public RelativeLayout rlInfo;

        public FlowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExecutedFlow workFlow, Map<String, String> header) {
            // Clearing first keeps a recycled holder from showing the previous flow's name when
            // the new flow has an empty one, since the header is set only for a non-empty name.
            clear();
            if (!TextUtils.isEmpty(workFlow.getName())){
                tvHeader.setText(workFlow.getName());
            }
            tvVersion.setText(Language.getText(TextIds.VERSION_2.toString()) + ": " + workFlow.getVersion());
            // createdAt must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException on anything else or on values beyond int range. The number is
            // then formatted with the pattern dd.MM.yyyy HH:mm.
            tvStartDate.setText(Language.getText(TextIds.START_DATE.toString()) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(workFlow.getCreatedAt()), "dd.MM.yyyy HH:mm"));
            btnActive.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey));
            // With an icon, loading goes through CommonUtils with default_image as the fallback
            // and the adapter's header map. Without one, the default drawable is set directly, so
            // a recycled holder never keeps the old flow's icon.
            if (workFlow.getIcon() != null) {
                CommonUtils.setImageUtils(workFlow.getIcon(),
                        btnActive.getIconImageObject(),
                        R.drawable.default_image,
                        header);
            } else {
                btnActive.getIconImageObject().setImageResource(R.drawable.default_image);
            }
        }

        @Override
        protected void clear() {
            tvHeader.setText("");
            tvVersion.setText("");
            tvStartDate.setText("");
        }

    }
}
