/*
 * Lists events as rows, each with a name label and a switch whose checked state is the inverse of
 * the event's disarm status. Toggling one switch flips that event's status in place and notifies
 * the adapter, so the fragment's data observer hears the change. turnOnOffAllEvents sets every
 * event to the same status at once.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

public class ArmDisarmUserAdapter extends BaseAdapter<Event> {

    public ArmDisarmUserAdapter(List<Event> armDisarmGroupItemList) {
        super(armDisarmGroupItemList);
    }

    @Override
    public void addItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types from the base adapter are left untouched, and null items are skipped.
        if (holder instanceof ArmDisarmUserViewHolder) {
            ArmDisarmUserViewHolder viewHolder = (ArmDisarmUserViewHolder) holder;
            Event response = getItem(position);
            if (response != null) {
                viewHolder.bind(response, ArmDisarmUserAdapter.this);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arm_disarm_group_view, parent, false);
        return new ArmDisarmUserViewHolder(viewHolder);
    }

    public void turnOnOffAllEvents(boolean isChecked) {
        for (Event item : getItems()) {
            // Checked means armed, so a checked master switch writes disarm status 0 and an
            // unchecked one writes 1.
            item.setDisarmStatus(isChecked ? 0 : 1);
        }
        notifyDataSetChanged();
    }

    public static class ArmDisarmUserViewHolder extends BaseViewHolder {

        @BindView(R.id.sw_event_item)
        public IGSwitch swEventStatus;

        @BindView(R.id.tv_event_name)
        public IGTextView tvEventName;

        public ArmDisarmUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Event event, ArmDisarmUserAdapter adapter) {
            if (swEventStatus != null) {
                // The listener is removed before setChecked so that rebinding a recycled row does
                // not fire the toggle bound to the row's previous event.
                swEventStatus.setOnCheckedChangeListener(null);
                swEventStatus.setEnabled(true);
                if (event.getName() != null) {
                    tvEventName.setText(event.getName());
                }
                swEventStatus.setChecked(!event.getDisarmStatus());
                swEventStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    event.turnDisarmEventStatusOnOff();
                    // This is a full data-set change, not a single item change, so any registered
                    // observer's onChanged runs.
                    adapter.notifyDataSetChanged();
                });
            }
        }

        @Override
        protected void clear() {
            swEventStatus.setText("");
        }
    }
}
