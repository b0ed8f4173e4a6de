/*
 * Feeds AlarmAction items into the response list and tracks which one is selected. Each row shows
 * an action's name, data, icon and color, and its border takes the action color when the action is
 * selected and a grey otherwise. A row tap clears the selected flag on every item, marks the
 * tapped one, recolors its border and then tells the registered item click listener, so exactly
 * one item is selected after any tap. The selected state lives on the AlarmAction objects
 * themselves, so it survives rebinding.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

public class ResponseAlarmListAdapter extends BaseAdapter<AlarmAction> {

    public ResponseAlarmListAdapter(List<AlarmAction> actions) {
        super(actions);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left as they are.
        if (viewHolder instanceof ResponseAlarmItemViewHolder) {
            AlarmAction action = getItem(position);
            ResponseAlarmItemViewHolder viewHolderV1 = (ResponseAlarmItemViewHolder) viewHolder;
            viewHolderV1.bind(action);
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_response_alamr, viewGroup, false);
        ResponseAlarmItemViewHolder viewHolder = new ResponseAlarmItemViewHolder(view, viewGroup.getContext());
        viewHolder.itemView.setOnClickListener(view1 -> {
            // The position is read at click time, and the tap is ignored when the row has no
            // adapter position or no listener is registered.
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                // Order matters: reset clears every flag and schedules a rebind, then select sets
                // this row's flag, so when the rebind runs the tapped row keeps the action color.
                // Tapping the second of three rows leaves rows one and three grey and colors row
                // two.
                reset();
                viewHolder.select();
                onItemClickListener.onItemClick(position, viewHolder.itemView);
            }
        });
        return viewHolder;
    }

    public void reset() {
        for (int index = 0; index < getItemCount(); index++) {
            AlarmAction action = getItem(index);
            action.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public static class ResponseAlarmItemViewHolder extends BaseViewHolder {
        @BindView(R.id.response_item_t_name)
        IGTextView mTitle;

        @BindView(R.id.response_item_t_data)
        IGTextView mSubTitle;

        @BindView(R.id.response_item_i_icon)
        IGImageView mIcon;

        @BindView(R.id.response_item_i_background_icon)
        LinearLayout llIcon;

        @BindView(R.id.response_item_r_border)
        LinearLayout mBorder;

        @BindView(R.id.response_item_iv_checked)
        IGImageView mChecker;

        AlarmAction mAlarmAction;
        Context mContext;

        public ResponseAlarmItemViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }

        public void bind(AlarmAction action) {
            // The action is kept so that select and update work on the same item this row shows.
            this.mAlarmAction = action;

            mTitle.setText(action.getName());
            mSubTitle.setText(action.getData());

            mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, action.getIconDrawable()));
            llIcon.setBackgroundColor(action.getActionColor(mContext));
            update();
        }

        @Override
        protected void clear() {
            // Only the texts are cleared; the icon and the border keep their last values until the
            // next bind.
            mTitle.setText("");
            mSubTitle.setText("");
        }

        public void select() {
            mAlarmAction.setSelected(true);
            update();
        }

        public void update() {
            // mutate gives this row its own copy of the background, so recoloring one border
            // leaves other rows built from the same drawable unchanged. The casts require the
            // background to be a layer list holding a shape with id bg_border_shape.
            LayerDrawable bgDrawable = (LayerDrawable) mBorder.getBackground().mutate();
            GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.bg_border_shape);
            if (mAlarmAction.isSelected()) {
                shape.setColor(mAlarmAction.getActionColor(mContext));
            } else {
                shape.setColor(ContextCompat.getColor(mContext, R.color.gallery_2));
            }
        }
    }
}
