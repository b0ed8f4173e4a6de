/*
 * Shows lone-worker test templates as RecyclerView rows, each with an icon and a title picked by
 * template type and a pass/fail badge taken from the test data. The adapter inflates
 * R.layout.item_sensor for each row and leaves drawing to TemplateViewHolder.bind. List storage,
 * getItem, addItems, updateItems and onItemClickListener come from BaseAdapter. Clicks are wired
 * on the llInfo container, not on the whole row view.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.adapter;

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
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.ViewUtils;

import ch.galvonix.insta.domain.common.api.AppConstants;
import java.util.List;

public class TestsAdapter extends BaseAdapter<LWTemplateItemModel> {
    public TestsAdapter(List<LWTemplateItemModel> items) {
        super(items);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        return new TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sensor, viewGroup, false));
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type that BaseAdapter creates are left untouched.
        if (holder instanceof TemplateViewHolder) {
            final TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
            LWTemplateItemModel templateItemModel = getItem(position);
            // A null item skips bind, so the holder keeps the content it showed last.
            if (templateItemModel != null) {
                templateViewHolder.bind(templateItemModel);
            }
            if (onItemClickListener != null) {
                ((TemplateViewHolder) holder).llInfo.setOnClickListener(null);
                ((TemplateViewHolder) holder).llInfo.setOnClickListener(view -> {
                    // The position passed is the one captured at this bind, and the whole row view
                    // is reported even though the listener sits on llInfo.
                    onItemClickListener.onItemClick(position, holder.itemView);
                });
            }
        }
    }

    /**
     * Both methods only delegate to BaseAdapter, which defines how the list is changed and how the
     * view is notified.
     */
    public void addListItems(List<LWTemplateItemModel> updatedItems){
        addItems(updatedItems);
    }

    public void updateListItems(List<LWTemplateItemModel> updatedItems){
        updateItems(updatedItems);
    }

    /**
     * The fields are package-private so the ViewBinding class in this package can assign and clear
     * them.
     */
    public static class TemplateViewHolder extends BaseViewHolder {
        @BindView(R.id.ivIcon)
        IGImageView ivIcon;
        @BindView(R.id.iv_sensor_tested)
        IGImageView ivSensorTested;
        @BindView(R.id.tvName)
        IGTextView tvName;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;

        public TemplateViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through TestsAdapter$TemplateViewHolder_ViewBinding; they
            // stay null until this call.
            ButterKnife.bind(this, view);
        }

        /**
         * Branches are tested in order and at most one runs. MANUAL counts only with non-null data
         * and a non-empty title; a MANUAL item with title "" matches no branch, so like any
         * unlisted type it keeps the icon and name from the previous bind. Unlike that branch, the
         * badge code below calls getData() with no null check, so bind needs non-null data.
         */
        public void bind(LWTemplateItemModel model){
            if (model.getType() == LWType.MANUAL && model.getData() != null && !TextUtils.isEmpty(model.getData().getTitle())) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sensor_manual));
                tvName.setText(model.getData().getTitle());
            }
            else if(model.getType() == LWType.VERTICAL){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sensor_vertical));
                tvName.setText(L.Companion.get(R.string.vertical_test_title));
            }
            else if(model.getType() == LWType.NO_MOVING){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sensor_movement));
                tvName.setText(L.Companion.get(R.string.no_movement_test_title));
            }
            else if(model.getType() == LWType.WIFI){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sensor_wifi));
                tvName.setText(L.Companion.get(R.string.wifi_test_title));
            }
            else if(model.getType() == AppConstants.GPS_TEST){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sensor_gps));
                tvName.setText(L.Companion.get(R.string.gps_test));
            }
            else if(model.getType() == LWType.SPEAKER){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_speaker));
                tvName.setText(L.Companion.get(R.string.speaker_test));
            }
            else if(model.getType() == LWType.CONNECTION){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_link));
                tvName.setText(L.Companion.get(R.string.connection_test));
            }
            else if(model.getType() == LWType.PHYSICAL_BUTTON){
                ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_button_physical));
                tvName.setText(L.Companion.get(R.string.physical_button));
            }

            // Tested badge: tested == 1 shows ivSensorTested, any other value hides it. With
            // tested 1, result == 1 gives the check icon and a green2 tint, any other result the
            // fail icon and red; e.g. tested 1, result 0 shows the fail icon on red.
            Drawable drawable = ContextCompat.getDrawable(llInfo.getContext(), R.drawable.circle_sensor_tested);
            if(model.getData().getTested() == 1){
                ivSensorTested.setVisibility(View.VISIBLE);
                if(model.getData().getResult() == 1){
                    ivSensorTested.setImageDrawable(ContextCompat.getDrawable(llInfo.getContext(), R.drawable.ic_sensor_tested));
                    ViewUtils.setColorFilter(drawable, ContextCompat.getColor(llInfo.getContext(), R.color.green2));
                }
                else{
                    ivSensorTested.setImageDrawable(ContextCompat.getDrawable(llInfo.getContext(), R.drawable.ic_sensor_fail));
                    ViewUtils.setColorFilter(drawable, ContextCompat.getColor(llInfo.getContext(), R.color.red));
                }
            }
            else {
                // No color filter is applied here, so the circle drawable is used as loaded.
                ivSensorTested.setVisibility(View.GONE);
            }

            // The background is set in every case, after any tint, so a recycled row never keeps
            // the old circle.
            llInfo.setBackground(drawable);
        }

        @Override
        protected void clear() {
            // Only the name is reset; icon, badge and background stay until the next bind.
            tvName.setText("");
        }
    }
}
