/*
 * Shows events as rows made of a name and a switch. The switch is checked when the event's disarm
 * status is 0. Rows whose disarm is not allowed are disabled and faded. A tap on the name and a
 * toggle of the switch both go to one item-click listener with the row's adapter position, so what
 * happens next is decided by the listener. The lookup by id lets callers find the event object
 * held in the list.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupAdapter extends BaseAdapter<Event> {
  @Inject
  DataManager mDataManager;

  public ArmDisarmGroupAdapter(List<Event> data) {
    super(data);
  }

  @Override
  public void addItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Holders of other types created by the base adapter are skipped. A null item is skipped too,
    // so the row keeps whatever it showed before.
    if (viewHolder instanceof ArmDisarmGroupViewHolder) {
      ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder holder = (ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder) viewHolder;

      Event event = getItem(position);
      if(event != null) {
        holder.bind(event, onItemClickListener);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_armdisarmgroup, parent, false);
    return new ArmDisarmGroupAdapter.ArmDisarmGroupViewHolder(view);
  }

  /**
   * Linear scan that returns the first event whose id equals eventId, or null if none does. A null
   * eventId matches nothing, but every event checked must have a non-null id.
   */
  public Event getItemByEventId(String eventId) {
    for (int i = 0; i < getItemCount(); i++) {
      if (getItem(i).getId().equals(eventId)) {
        return getItem(i);
      }
    }

    return null;
  }

  /**
   * An item in list Arm/Disarm Event
   */
  public static class ArmDisarmGroupViewHolder extends BaseViewHolder {
    @BindView(R.id.swEventStatus) public IGSwitch    swEventStatus;
    @BindView(R.id.tvEventName) public IGTextView  tvEventName;

    /**
     * Binding the views in the constructor means the fields are set once per holder and reused
     * across every rebind.
     */
    public ArmDisarmGroupViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }

    @Override
    protected void clear() {
      // Only the switch's text is reset; the name and checked state are overwritten in bind.
      swEventStatus.setText("");
    }

    public void bind(Event event, OnItemClickListener onItemClickListener) {
      // set event name
      if (event.getName() != null) {
        // When the name is null this is skipped, so a recycled row keeps the previous event's
        // name.
        tvEventName.setText(event.getName());
      }

      // set switch state from the disarm status
      swEventStatus.setOnCheckedChangeListener(null);
      // The checked listener was removed just above, so this data-driven setChecked does not fire
      // the listener left from an earlier bind. For example, status 0 shows checked and status 1
      // shows unchecked.
      swEventStatus.setChecked(event.getDisarm().getStatus() == 0);

      // Only the exact value 1 allows changes. Any other value disables both views and fades them
      // to 0.2 alpha.
      boolean allowed = (event.getDisarm().getAllowed() == 1);
      swEventStatus.setEnabled(allowed);
      tvEventName.setEnabled(allowed);
      if (allowed) {
        swEventStatus.setAlpha(1f);
        tvEventName.setAlpha(1f);
      } else {
        swEventStatus.setAlpha(0.2f);
        tvEventName.setAlpha(0.2f);
      }

      tvEventName.setOnClickListener(v -> {
        // The position is checked against NO_POSITION because the holder may be detached or
        // mid-update when tapped, and no click is reported then.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION
                    && onItemClickListener != null) {
          onItemClickListener.onItemClick(position, v);
        }
      });

      // The listener is registered after setChecked, so only later changes reach it. By the time
      // it fires, the switch already shows the new state.
      swEventStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION
                    && onItemClickListener != null) {
          onItemClickListener.onItemClick(position, buttonView);
        }
      });
    }
  }
}
