/*
 * Shows a list of warning templates with running countdowns in a RecyclerView and reports when a
 * countdown ends, so the owner can remove that row. Row 0 gets the top layout and every later row
 * gets the normal layout, but both layouts are wrapped in WaringSensorTopViewHolder. On bind, each
 * holder fills its text from the model and registers itself as that model's countdown listener.
 * Each tick refreshes the visible number and stores it back in the model. When a countdown
 * finishes, the OnRemoveItemListener given to setOnRemoveItemListener is called with the row to
 * remove.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.entity.WarningLWTemplateModel;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SensorWarningAdapter
        extends BaseAdapter<WarningLWTemplateModel> {
    /**
     * Only position 0 is given this type; any other value passed to onCreateViewHolder yields the
     * normal layout.
     */
    public static final int VIEW_TYPE_ITEM_TOP = 0;
    public static final int VIEW_TYPE_ITEM_NORMAL = 1;
    /**
     * The top-holder path reads this field each time a countdown finishes, so it must be set
     * before any finish; the normal-holder branch instead receives whatever value is present at
     * bind time.
     */
    private OnRemoveItemListener onRemoveItemListener;

    public SensorWarningAdapter(List<WarningLWTemplateModel> items) {
        super(items);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // The normal layout still gets a WaringSensorTopViewHolder, so its rows also go through
        // the first branch of bindItemViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sensor_warning, parent, false);
        return new WaringSensorTopViewHolder(view);
    }

    protected BaseViewHolder createItemTopViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sensor_warning_top, parent, false);
        return new WaringSensorTopViewHolder(view);
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType != VIEW_TYPE_ITEM_TOP ? createItemViewHolder(parent) : createItemTopViewHolder(parent);
    }

    // The first item uses the top layout, all others the normal one.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_ITEM_TOP;
        }
        return VIEW_TYPE_ITEM_NORMAL;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof WaringSensorTopViewHolder) {
            WaringSensorTopViewHolder waringViewHolder = (WaringSensorTopViewHolder) viewHolder;
            WarningLWTemplateModel templateItemModel = getItem(position);
            // When getItem returns null, nothing is bound for that row.
            if (templateItemModel != null) {
                // A holder since rebound to another row reports the finished model's own row.
                waringViewHolder.bind(templateItemModel, currentPosition -> {
                    // Example: the holder showed model A at row 2 and was then rebound to model B;
                    // when A finishes, boundModel is B, so indexOf(A) finds A's row, say 2,
                    // instead of the holder's new position.
                    int own = waringViewHolder.boundModel == templateItemModel ? currentPosition : getItems().indexOf(templateItemModel);
                    // indexOf gives -1 when the model is no longer in the list, and then no
                    // removal is reported.
                    if (own != -1) {
                        onRemoveItemListener.onItemRemove(own);
                    }
                });
            }
        } else if (viewHolder instanceof WaringSensorViewHolder) {
            WaringSensorViewHolder waringViewHolder = (WaringSensorViewHolder) viewHolder;
            WarningLWTemplateModel templateItemModel = getItem(position);
            if (templateItemModel != null) {
                waringViewHolder.bind(templateItemModel, onRemoveItemListener);
            }
        }
    }

    public void setList(List<WarningLWTemplateModel> list) {
        this.addItems(list);
    }

    public void setOnRemoveItemListener(OnRemoveItemListener onRemoveItemListener) {
        this.onRemoveItemListener = onRemoveItemListener;
    }

    public static class WaringSensorTopViewHolder extends BaseViewHolder {
        @BindView(R.id.item_sensor_warning_tvMessage)
        IGTextView tvMessage;
        @BindView(R.id.item_sensor_warning_tvCountDown)
        IGTextView tvCountDown;
        /**
         * Holds the model this holder currently shows; ticks from any other model that still has
         * this holder as its listener skip the text update.
         */
        private WarningLWTemplateModel boundModel;

        public WaringSensorTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            tvMessage.setText("");
            tvCountDown.setText("");
        }

        public void bind(WarningLWTemplateModel templateItemModel, OnRemoveItemListener onRemoveItemListener) {
            // A model without a template item or its data is not bound at all, so the text views
            // and boundModel keep their previous values and the earlier model's ticks keep
            // updating this row.
            if (templateItemModel != null && templateItemModel.getLwTemplateItemModel() != null && templateItemModel.getLwTemplateItemModel().getData() != null){
                LWTemplateItemModel lwTemplateItemModel = templateItemModel.getLwTemplateItemModel();
                // Only types 1, 2, 3 and 8 set a message; for any other type tvMessage keeps
                // whatever text it already has.
                if(lwTemplateItemModel.getType() == 1 ||
                        lwTemplateItemModel.getType() == 2 ||
                        lwTemplateItemModel.getType() == 3 ||
                        lwTemplateItemModel.getType() == 8){
                    tvMessage.setText(lwTemplateItemModel.getData().getPreEpisodeWarnMessage());
                }

                // Shows the stored remaining value right away, before the first tick arrives.
                tvCountDown.setText(String.valueOf(templateItemModel.getCountdown()));
                boundModel = templateItemModel;

                templateItemModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
                    @Override
                    public void onCountDownTick(long millisUntilFinished) {
                        if (boundModel == templateItemModel) {
                            tvCountDown.setText(String.valueOf(millisUntilFinished));
                        }
                        // The remaining value is saved even when it is not displayed, so a later
                        // bind shows it; the long is narrowed to int.
                        templateItemModel.setCountdown((int) millisUntilFinished);
                    }

                    @Override
                    public void onCountDownFinish() {
                        Timber.d("onCountDownFinish");
                        // Passes the holder's own position; the listener from bindItemViewHolder
                        // swaps in the model's list index when the holder has moved on to another
                        // model.
                        onRemoveItemListener.onItemRemove(getCurrentPosition());
                    }
                });

            }
        }

    }

    /**
     * Works like the top holder but has no boundModel, so every tick of any model it was bound to
     * writes into its countdown view.
     */
    public static class WaringSensorViewHolder extends BaseViewHolder {
        @BindView(R.id.item_sensor_warning_tvMessage)
        IGTextView tvMessage;
        @BindView(R.id.item_sensor_warning_tvCountDown)
        IGTextView tvCountDown;

        public WaringSensorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            tvMessage.setText("");
            tvCountDown.setText("");
        }

        public void bind(WarningLWTemplateModel templateItemModel, OnRemoveItemListener onRemoveItemListener) {
            if (templateItemModel != null && templateItemModel.getLwTemplateItemModel() != null && templateItemModel.getLwTemplateItemModel().getData() != null){
                LWTemplateItemModel lwTemplateItemModel = templateItemModel.getLwTemplateItemModel();
                if(lwTemplateItemModel.getType() == 1 ||
                        lwTemplateItemModel.getType() == 2 ||
                        lwTemplateItemModel.getType() == 3 ||
                        lwTemplateItemModel.getType() == 8){
                    tvMessage.setText(lwTemplateItemModel.getData().getPreEpisodeWarnMessage());
                }

                tvCountDown.setText(String.valueOf(templateItemModel.getCountdown()));

                templateItemModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
                    @Override
                    public void onCountDownTick(long millisUntilFinished) {
                        tvCountDown.setText(String.valueOf(millisUntilFinished));
                        templateItemModel.setCountdown((int) millisUntilFinished);
                    }

                    @Override
                    public void onCountDownFinish() {
                        Timber.d("onCountDownFinish");
                        onRemoveItemListener.onItemRemove(getCurrentPosition());
                    }
                });
            }
        }

    }

    /**
     * Receives the adapter position of the row whose countdown finished.
     */
    public interface OnRemoveItemListener {
        void onItemRemove(int position);
    }

}
