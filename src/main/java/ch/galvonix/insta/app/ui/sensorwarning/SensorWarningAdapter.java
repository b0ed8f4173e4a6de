/*
 * Shows pending sensor warnings in a RecyclerView, one row per WarningLWTemplateModel, using a top
 * layout at position 0 and a different layout for later positions. Each bind writes the item's
 * warning message and remaining seconds, then installs a countdown listener on the model itself.
 * Ticks update the row and store the remaining seconds back in the model. When a countdown
 * finishes, the registered OnRemoveItemListener is asked to drop the item by its template id. The
 * adapter only relays that request; removing the item is up to the listener.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.entity.WarningLWTemplateModel;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SensorWarningAdapter extends BaseAdapter<WarningLWTemplateModel> {

  /**
   * View type of the first row. getItemViewType returns it only for position 0, and every other
   * position gets VIEW_TYPE_ITEM_NORMAL.
   */
  public static final int VIEW_TYPE_ITEM_TOP = 0;

  public static final int VIEW_TYPE_ITEM_NORMAL = 1;

  /**
   * Handed to each holder on bind and called when a countdown ends. If it is still null at that
   * point, onCountDownFinish throws NullPointerException, so set it before items start counting
   * down.
   */
  private OnRemoveItemListener onRemoveItemListener;

  public SensorWarningAdapter(List<WarningLWTemplateModel> list) {
    super(list);
  }

  @Override
  protected void bindItemViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    // Holders are matched by their class, not by view type. When getItem returns null the holder
    // is left as it is and no countdown listener is attached.
    if (holder instanceof WaringSensorTopViewHolder) {
      WaringSensorTopViewHolder itemTopViewHolder = (WaringSensorTopViewHolder) holder;
      WarningLWTemplateModel itemModel = getItem(position);
      if (itemModel != null) {
        itemTopViewHolder.bind(itemModel, onRemoveItemListener);
      }
    } else if (holder instanceof WaringSensorViewHolder) {
      WaringSensorViewHolder itemViewHolder = (WaringSensorViewHolder) holder;
      WarningLWTemplateModel itemModel = getItem(position);
      if (itemModel != null) {
        itemViewHolder.bind(itemModel, onRemoveItemListener);
      }
    }
  }

  @NotNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    // Type 0 gets the top layout. Any other value, including an unknown one, falls through to
    // createItemViewHolder.
    switch (viewType) {
      case VIEW_TYPE_ITEM_TOP:
        return createItemTopViewHolder(parent);
      default:
        return createItemViewHolder(parent);
    }
  }

  protected BaseViewHolder createItemTopViewHolder(@NotNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_pre_alarm_sensor_top, parent, false);
    return new WaringSensorTopViewHolder(view);
  }

  @Override
  protected BaseViewHolder createItemViewHolder(@NotNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_pre_alarm_sensor, parent, false);
    return new WaringSensorTopViewHolder(view);
  }

  @Override
  public int getItemViewType(int position) {
    // Example: a list of three warnings yields view types 0, 1, 1.
    if (position == 0) {
      return VIEW_TYPE_ITEM_TOP;
    }
    return VIEW_TYPE_ITEM_NORMAL;
  }

  /**
   * Delegates to BaseAdapter.addItems, so whether earlier items are kept depends on that method.
   */
  public void setList(List<WarningLWTemplateModel> list) {
    addItems(list);
  }

  public void setOnRemoveItemListener(OnRemoveItemListener onRemoveItemListener) {
    this.onRemoveItemListener = onRemoveItemListener;
  }

  /**
   * Holder for a warning row. bind fills in the message for eligible types and the remaining
   * seconds, then hooks the row onto the model's countdown.
   */
  public static class WaringSensorViewHolder extends BaseViewHolder {

    @BindView(R.id.tvMessage)
    IGTextView tvMessage;

    @BindView(R.id.tvCountDown)
    IGTextView tvCountDown;

    public WaringSensorViewHolder(@NotNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(WarningLWTemplateModel templateItemModel, OnRemoveItemListener onRemoveItemListener) {
      // The model, its template item and that item's data must all be present. Otherwise nothing
      // is written and no countdown listener is set.
      if (templateItemModel != null && templateItemModel.getLwTemplateItemModel() != null
              && templateItemModel.getLwTemplateItemModel().getData() != null) {
        LWTemplateItemModel model = templateItemModel.getLwTemplateItemModel();

        // Only these item types show the pre-episode warning message
        switch (model.getType()) {
          // For any other type, this method does not touch tvMessage.
          case 1:
          case 2:
          case 3:
          case 8:
            tvMessage.setText(model.getData().getPreEpisodeWarnMessage());
            break;
        }

        tvCountDown.setText(String.valueOf(templateItemModel.getCountdown()));
        // The listener is stored on the model, so it outlives this bind. Binding the same model
        // again replaces it.
        templateItemModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
          @Override
          public void onCountDownTick(long secondsUntilFinished) {
            tvCountDown.setText(String.valueOf(secondsUntilFinished));
            // The model keeps the latest value, so a later bind starts from it. Example: after a
            // tick of 42, a rebind shows 42 instead of the starting value. The cast to int
            // truncates.
            templateItemModel.setCountdown((int) secondsUntilFinished);
          }

          @Override
          public void onCountDownFinish() {
            Timber.d("onCountDownFinish");
            // Removal is keyed by the template item id, not by the adapter position.
            onRemoveItemListener.onItemRemove(templateItemModel.getLwTemplateItemModel().getId());
          }
        });
      }
    }

    @Override
    protected void clear() {
      tvMessage.setText("");
      tvCountDown.setText("");
    }
  }

  /**
   * Works like the other holder, but it also remembers the model it last bound. A tick from a
   * model no longer shown in this row still updates that model's saved seconds, but leaves this
   * row's text alone.
   */
  public static class WaringSensorTopViewHolder extends BaseViewHolder {

    @BindView(R.id.tvMessage)
    IGTextView tvMessage;

    @BindView(R.id.tvCountDown)
    IGTextView tvCountDown;
    private WarningLWTemplateModel boundModel;

    public WaringSensorTopViewHolder(@NotNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(WarningLWTemplateModel templateItemModel, OnRemoveItemListener onRemoveItemListener) {
      if (templateItemModel != null && templateItemModel.getLwTemplateItemModel() != null
              && templateItemModel.getLwTemplateItemModel().getData() != null) {
        LWTemplateItemModel model = templateItemModel.getLwTemplateItemModel();

        // Only these item types show the pre-episode warning message
        switch (model.getType()) {
          case 1:
          case 2:
          case 3:
          case 8:
            tvMessage.setText(model.getData().getPreEpisodeWarnMessage());
            break;
        }

        tvCountDown.setText(String.valueOf(templateItemModel.getCountdown()));
        // Set before the listener is installed, so the very first tick already passes the check
        // below.
        boundModel = templateItemModel;
        templateItemModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
          @Override
          public void onCountDownTick(long secondsUntilFinished) {
            // Reference comparison. Once this holder is rebound to another model, the old model's
            // listener still runs but fails this check, so a recycled row never shows another
            // item's countdown.
            if (boundModel == templateItemModel) {
              tvCountDown.setText(String.valueOf(secondsUntilFinished));
            }
            // This runs whether or not the row still shows the model, so the saved seconds stay
            // current for the next bind.
            templateItemModel.setCountdown((int) secondsUntilFinished);
          }

          @Override
          public void onCountDownFinish() {
            Timber.d("onCountDownFinish");
            onRemoveItemListener.onItemRemove(templateItemModel.getLwTemplateItemModel().getId());
          }
        });
      }
    }

    @Override
    protected void clear() {
      tvMessage.setText("");
      tvCountDown.setText("");
    }
  }

  /**
   * Receives the template item id of a warning whose countdown has finished.
   */
  public interface OnRemoveItemListener {
    void onItemRemove(int id);
  }
}
