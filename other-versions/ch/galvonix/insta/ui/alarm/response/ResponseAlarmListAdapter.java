/*
 * Adapts a list of alarm actions to rows showing name, data, icon and colour, and marks one
 * selected row with a coloured border. A row click clears the selected flag on every item, sets it
 * on the clicked item and then reports the position to the listener. In the dialog, that listener
 * stores the action and enables sending. The selection lives on the AlarmAction objects
 * themselves, so when a recycled row is rebound, update reads it back.
 */
package ch.galvonix.insta.ui.alarm.response;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

public class ResponseAlarmListAdapter extends BaseAdapter<AlarmAction> {

    public ResponseAlarmListAdapter(List<AlarmAction> menus) {
        super(menus);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only ResponseAlarmItemViewHolder rows are bound here; any other holder type is skipped.
        if(viewHolder instanceof ResponseAlarmItemViewHolder) {
            ((ResponseAlarmItemViewHolder)viewHolder).bind(getItem(position));
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_alarm_option, parent, false);
        final ResponseAlarmItemViewHolder holder = new ResponseAlarmItemViewHolder(view, parent.getContext());
        holder.itemView.setOnClickListener(view1 -> {
            // The position is read at click time, not captured at creation, because one holder is
            // reused for many positions. NO_POSITION means the row has no current place in the
            // data, and the click is dropped.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Without a listener a click changes nothing, not even the selection.
                if (onItemClickListener != null) {
                    // Clear the previous selection before marking this item
                    reset();
                    holder.select();
                    onItemClickListener.onItemClick(position, holder.itemView);
                }
            }
        });
        return holder;
    }

    /**
     * Clears the flag on every item and redraws all rows. Each rebind runs update, which paints
     * unselected borders grey_2.
     */
    public void reset() {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public static class ResponseAlarmItemViewHolder extends BaseViewHolder {
        @BindView(R.id.alarm_option_title)
        IGTextView mTitle;
        @BindView(R.id.alarm_option_subtitle)
        IGTextView mSubTitle;
        @BindView(R.id.alarm_option_icon)
        IGImageView mIcon;
        @BindView(R.id.alarm_option_llIcon)
        LinearLayout llIcon;
        @BindView(R.id.alarm_option_container)
        LinearLayout mBorder;
        @BindView(R.id.alarm_option_checker)
        IGImageView mChecker;

        /**
         * The action from the last bind; select and update read it, so bind must run before
         * either.
         */
        AlarmAction mAlarmAction;
        Context mContext;

        public ResponseAlarmItemViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }

        public void bind(AlarmAction alarmAction) {
            mAlarmAction = alarmAction;
            mTitle.setText(alarmAction.getName());
            mSubTitle.setText(alarmAction.getData());
            // getIconDrawable is used as a drawable resource id and getActionColor as a colour.
            mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, alarmAction.getIconDrawable()));
            llIcon.setBackgroundColor(alarmAction.getActionColor(mContext));
            update();
        }

        @Override
        protected void clear() {
            mTitle.setText("");
            mSubTitle.setText("");
        }

        public void select() {
            mAlarmAction.setSelected(true);
            update();
        }

        /**
         * mutate gives this row its own background state, so recolouring its border leaves other
         * rows sharing that drawable unchanged. The rectangle layer takes the action colour when
         * the item is selected and grey_2 otherwise.
         */
        public void update() {
            GradientDrawable border = (GradientDrawable) ((LayerDrawable) mBorder.getBackground().mutate())
                    .findDrawableByLayerId(R.id.ig_rectangle);
            if (mAlarmAction.isSelected()) {
                border.setColor(mAlarmAction.getActionColor(mContext));
            } else {
                border.setColor(ContextCompat.getColor(mContext, R.color.grey_2));
            }
        }
    }
}
