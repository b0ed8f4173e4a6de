/*
 * Fills a RecyclerView with Event rows. Each row shows the event name and a switch that is checked
 * when the event is not disarmed. Toggling a row switch flips that event's status in place and
 * calls notifyDataSetChanged on the whole adapter, so any registered data observer sees each
 * change. turnOnOffAllEvents does the same for every item at once.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

public class ArmDisarmUserAdapter extends BaseAdapter<Event> {
  public ArmDisarmUserAdapter(final List<Event> emptyView) {
    super(emptyView);
  }

  @Override
  public void addItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ArmDisarmUserViewHolder) {
      final ArmDisarmUserViewHolder disarmUserViewHolder = (ArmDisarmUserViewHolder) holder;
      final Event item = getItem(position);
      if (item != null) {
        disarmUserViewHolder.bind(item, this);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_item_udarmuser, parent, false);
    return new ArmDisarmUserViewHolder(view);
  }

  /**
   * A checked master switch maps to disarm status 0 and an unchecked one to 1. For example, status
   * true sets every event to 0, and each row switch then renders checked because bind shows the
   * negation of getDisarmStatus.
   */
  public void turnOnOffAllEvents(boolean status) {
    for (Event event : getItems()) {
      event.setDisarmStatus(status ? 0 : 1);
    }
    notifyDataSetChanged();
  }

  public static class ArmDisarmUserViewHolder extends BaseViewHolder {
    @BindView(R.id.sw_event_status)
    public IGSwitch swEventStatus;

    @BindView(R.id.tv_event_name)
    public IGTextView tvEventName;

    public ArmDisarmUserViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(Event event, ArmDisarmUserAdapter instance) {
      if (swEventStatus != null) {
        // The old listener is removed before setChecked so that rebinding a recycled holder does
        // not fire the previous event's listener and flip that event's status.
        swEventStatus.setOnCheckedChangeListener(null);
        swEventStatus.setEnabled(true);
        // Set the text for the item.
        if (event.getName() != null) {
          // A null name leaves whatever text the view showed from its previous binding.
          tvEventName.setText(event.getName());
        }

        //Set check
        swEventStatus.setChecked(!event.getDisarmStatus());

        //Set Listener
        swEventStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
          // Toggles the event captured when the row was bound. notifyDataSetChanged then rebinds
          // every row and reaches the fragment's observer.
          event.turnDisarmEventStatusOnOff();
          instance.notifyDataSetChanged();
        });

      }
    }

    @Override
    protected void clear() {
      swEventStatus.setText("");
    }
  }
}
