/*
 * Shows template sensor items as rows in a RecyclerView through BaseAdapter. Each row is inflated
 * from item_sensor into a TemplateViewHolder. Its bind method picks an icon and title by item type
 * and marks the row green or red by the test result, or hides the mark while the item is untested.
 * A click on a row's info area is reported to BaseAdapter's onItemClickListener with the bound
 * position and the row's view.
 */
package ch.galvonix.insta.ui.loneworkertest;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.ViewUtils;

import java.util.List;

public class SensorAdapter extends BaseAdapter<LWTemplateItemModel> {

    public SensorAdapter(List<LWTemplateItemModel> lwTemplateItemModelList) {
        super(lwTemplateItemModelList);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflates with the parent for layout parameters but does not attach, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sensor
                , parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TemplateViewHolder) {
            TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;

            LWTemplateItemModel item = getItem(position);
            // A null item is not bound, but the row still gets its click listener below.
            if (item != null) {
                templateViewHolder.bind(item);
            }

            if (onItemClickListener != null) {
                // The lambda captures the position of this bind, so the listener is replaced on
                // every bind to report the row's current index, not one from an earlier use of
                // this recycled holder.
                templateViewHolder.llInfo.setOnClickListener(null);
                templateViewHolder.llInfo.setOnClickListener(v -> onItemClickListener.onItemClick(position, holder.itemView));
            }
        }
    }

    public void setList(List<LWTemplateItemModel> complianceDataMap) {
        addItems(complianceDataMap);
    }

    public static class TemplateViewHolder extends BaseViewHolder {
        @BindView(R.id.item_sensor_llInfo)
        LinearLayout llInfo;

        @BindView(R.id.item_sensor_ivIcon)
        IGImageView ivIcon;

        @BindView(R.id.item_sensor_tvName)
        IGTextView tvName;

        @BindView(R.id.item_sensor_ivSensorTested)
        IGImageView ivSensorTested;

        @Override
        protected void clear() {
            // Only the name is reset on clear. The icon, tested mark and background keep their
            // values until bind sets them again.
            tvName.setText("");
        }

        public TemplateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LWTemplateItemModel sensorItemModel) {
            // The type checks run in order. A type 7 item needs a non-empty data title to get the
            // manual icon and that title. Types 1, 2, 3 and 99 get fixed icons and localized
            // titles. Any other type, or a type 7 item without a title, leaves the icon and name
            // as the recycled row last had them.
            if (sensorItemModel.getType() == 7
                    && sensorItemModel.getData() != null
                    && !TextUtils.isEmpty(sensorItemModel.getData().getTitle())) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(),
                        R.drawable.ic_sensor_manual)
                );
                tvName.setText(sensorItemModel.getData().getTitle());
            } else if (sensorItemModel.getType() == 1) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(),
                        R.drawable.ic_sensor_vertical)
                );
                tvName.setText(Language.getText(TextIds.VERTICAL_TEST_TITLE.toString()));
            } else if (sensorItemModel.getType() == 2) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(),
                        R.drawable.ic_sensor_movement)
                );
                tvName.setText(Language.getText(TextIds.NO_MOVING_TEST_TITLE.toString()));
            } else if (sensorItemModel.getType() == 3) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(),
                        R.drawable.ic_sensor_wifi)
                );
                tvName.setText(Language.getText(TextIds.WIFI_TEST_TITLE.toString()));
            } else if (sensorItemModel.getType() == 99) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(),
                        R.drawable.ic_sensor_gps)
                );
                tvName.setText(Language.getText(TextIds.GPS_TEST_TITLE.toString()));
            }
            // The border drawable is fetched again on every bind and set as the background at the
            // end, so each bind replaces whatever background the recycled row had.
            Drawable drawable = ContextCompat.getDrawable(llInfo.getContext(), R.drawable.corner_border_app);
            // Worked example: tested 1 with result 1 shows the tested mark and a green border.
            // Tested 1 with any other result shows the fail mark and a red border. Any tested
            // value other than 1 hides the mark and leaves the border unfiltered.
            if (sensorItemModel.getData().getTested() == 1) {
                ivSensorTested.setVisibility(View.VISIBLE);
                if (sensorItemModel.getData().getResult() == 1) {
                    ivSensorTested.setImageDrawable(ContextCompat.getDrawable(llInfo.getContext(),
                            R.drawable.ic_sensor_tested)
                    );
                    ViewUtils.setColorFilter(drawable, ContextCompat.getColor(llInfo.getContext(),
                            R.color.green2));
                } else {
                    ivSensorTested.setImageDrawable(ContextCompat.getDrawable(llInfo.getContext(),
                            R.drawable.ic_sensor_fail)
                    );
                    ViewUtils.setColorFilter(drawable, ContextCompat.getColor(llInfo.getContext(),
                            R.color.red));
                }
            } else {
                ivSensorTested.setVisibility(View.GONE);
            }
            llInfo.setBackground(drawable);
        }
    }
}
