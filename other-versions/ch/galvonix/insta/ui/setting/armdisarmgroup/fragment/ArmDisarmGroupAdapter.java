/*
 * Shows a list of Event records as rows, each with a name label and a switch, and sends taps on
 * either view to one listener. BaseAdapter holds the list and the listener field.
 * createItemViewHolder inflates a row, and bindItemViewHolder fetches the Event at the position
 * and hands it, with the listener, to the view holder. getItemByEventId lets a caller find a row's
 * Event by id, change it in place and then ask for a redraw.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupAdapter extends BaseAdapter<Event> {
    @Inject
    DataManager mDataManager;

    public ArmDisarmGroupAdapter(List<Event> data) {
        super(data);
    }

    @Override
    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped, and a null item leaves the row showing whatever
        // it was last bound to.
        if (holder instanceof ArmDisarmGroupViewHolder) {
            ArmDisarmGroupViewHolder viewHolder = (ArmDisarmGroupViewHolder) holder;
            final Event item = getItem(position);
            if (item != null) {
                viewHolder.bind(item, onItemClickListener);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arm_disarm_group_view, parent, false);
        return new ArmDisarmGroupViewHolder(view);
    }

    /**
     * Linear scan over the rows, comparing ids with equals. It returns the first match, or null
     * when no row has that id or the list is empty.
     */
    public Event getItemByEventId(String eventId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getId().equals(eventId)) {
                return getItem(i);
            }
        }
        return null;
    }

    public static class ArmDisarmGroupViewHolder extends BaseViewHolder {
        @BindView(R.id.sw_event_item)
        public IGSwitch swEventStatus;

        @BindView(R.id.tv_event_name)
        public IGTextView tvEventName;

        public ArmDisarmGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Event item, OnItemClickListener onItemClickListener) {

            // A null name keeps the text that the recycled row showed before.
            if (item.getName() != null) {
                tvEventName.setText(item.getName());
            }
            // Removes the listener from an earlier bind so that the setChecked call below does not
            // report this row's stored state as a user change.
            swEventStatus.setOnCheckedChangeListener(null);
            // Checked means a disarm status of 0. For example, status 1 shows the switch off.
            swEventStatus.setChecked(item.getDisarm().getStatus() == 0);

            // Rows whose disarm allowed flag is anything but 1 are disabled and drawn at 20%
            // opacity. Allowed rows are reset to full opacity, because a recycled row may still
            // carry 0.2.
            boolean isEnableEvent = item.getDisarm().getAllowed() == 1;
            swEventStatus.setEnabled(isEnableEvent);
            tvEventName.setEnabled(isEnableEvent);
            if (isEnableEvent) {
                swEventStatus.setAlpha(1);
                tvEventName.setAlpha(1);
            } else {
                swEventStatus.setAlpha(0.2f);
                tvEventName.setAlpha(0.2f);
            }

            tvEventName.setOnClickListener(view -> {
                // A position of -1 means the holder is no longer tied to a row, so the tap is
                // dropped. A missing listener drops it too.
                int position = getAdapterPosition();
                if (position != -1 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, view);
                }
            });
            // Every checked change after binding is forwarded as an item click, with the switch as the view.
            swEventStatus.setOnCheckedChangeListener((compoundButton, b) -> {
                int position = getAdapterPosition();
                if (position != -1 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, compoundButton);
                }
            });
        }

        @Override
        protected void clear() {
            swEventStatus.setText("");
        }
    }
}
