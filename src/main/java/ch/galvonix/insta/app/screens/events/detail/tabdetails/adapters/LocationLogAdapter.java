/*
 * Shows activator log entries in a RecyclerView, mixing header rows with detail rows.
 * getItemViewType classifies each entry by its concrete type, onCreateViewHolder inflates the
 * matching layout, and bindItemViewHolder hands the entry to that holder's bind method. GPS rows
 * become links that open a map at the reported coordinates. BLE rows are clickable only when a
 * click listener is set and their beacon id appears in the list passed to setListInstruction.
 * Every entry that is not GPS, CMX or BLE is shown as a header carrying only its name.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorBLE;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorCMX;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorGPS;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.app.data.network.model.entity.Beacon;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

public class LocationLogAdapter extends BaseAdapter<ActivatorLog> {
    /**
     * View types start at 1 because getItemViewType returns 0 for an empty list, which falls to
     * the empty-view layout.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    /**
     * Slides whose image data lists beacons. hasInstructions reads it directly, so it must be set
     * before BLE rows are bound with a listener.
     */
    private List<SliderEntity> instructionList;

    public LocationLogAdapter(List<ActivatorLog> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new LocationLogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_log, parent, false));
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_line, parent, false));

            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    public void setList(List<ActivatorLog> list) {
        addItems(list);
    }

    public void setListInstruction(List<SliderEntity> list) {
        instructionList = list;
    }

    /**
     * Scans every slide's beacon list and returns true at the first beacon whose id equals the
     * given id; slides without an image or image data are skipped. Example: slides holding beacons
     * [a, b] and [c] give true for c and false for d.
     */
    private boolean hasInstructions(String id) {
        if (!instructionList.isEmpty()) {
            for (int i = 0; i < instructionList.size(); i++) {
                if (instructionList.get(i).getImage() != null
                        && instructionList.get(i).getImage().getData() != null) {

                    List<Beacon> beacons = instructionList.get(i).getImage().getData();
                    if (!beacons.isEmpty()) {
                        for (Beacon beacon : beacons) {
                            if (beacon.getId().equals(id)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the entry, decides how binding happens; nothing is bound for a
        // null entry.
        if (holder instanceof LocationLogViewHolder) {
            LocationLogViewHolder viewHolder = (LocationLogViewHolder) holder;
            ActivatorLog activatorLog = getItem(position);
            if (null != activatorLog) {
                viewHolder.bind(activatorLog, onItemClickListener);
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            ActivatorLog data = getItem(position);
            if (null != data) {
                viewHolder.bind(data);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return new LocationLogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_line, parent, false));
    }

    private boolean isPositionHeader(int position) {
        // Anything not GPS, CMX or BLE counts as a header, so any other ActivatorLog subtype shows
        // as a header row titled with its name.
        return !(getItems().get(position) instanceof ActivatorGPS
                || getItems().get(position) instanceof ActivatorCMX
                || getItems().get(position) instanceof ActivatorBLE);
    }

    @Override
    public int getItemViewType(int position) {

        // A null or empty list yields type 0, which onCreateViewHolder maps to EmptyViewHolder.
        if (mListResponse != null && !mListResponse.isEmpty()) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }

            return TYPE_ITEM;
        }
        return 0;
    }

    public class LocationLogViewHolder extends BaseViewHolder {

        @BindView(R.id.iG_tv_time)
        IGTextView iGTvTime;

        @BindView(R.id.iG_tv_content)
        IGTextView iGTvContent;

        public LocationLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(LocationLogViewHolder.this, itemView);
        }

        @Override
        protected void clear() {
            iGTvTime.setText("");
            iGTvContent.setText("");
        }

        public void bind(ActivatorLog activatorLog, final OnItemClickListener onItemClickListener) {
            iGTvTime.setText(CommonUtils.secondToDateTime(activatorLog.getTimestamp()));

            String text = "";
            if (activatorLog instanceof ActivatorGPS) {
                Location data = ((ActivatorGPS) activatorLog).getData();

                if (data != null) {
                    // Example: latitude 47.1, longitude 8.2 and accuracy 12.9 give "47.1, 8.2, "
                    // followed by the localized accuracy label and " :12", because the cast
                    // truncates the accuracy.
                    String location = data.getLatitude() + ", " + data.getLongitude() +
                            ", " + L.Companion.get(R.string.key_accuracy) + " :" + (int) data.getAccuracy();

                    text = String.format(iGTvContent.getContext().getResources().getString(R.string.html_text_content), "", location);

                    iGTvContent.setOnClickListener(v -> {
                        // Locale.ENGLISH keeps a dot as the decimal separator so the geo URI
                        // parses under any device locale; %f prints six decimals, turning 47.1
                        // into 47.100000.
                        String geoUri = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f", data.getLatitude(),
                                data.getLongitude(), data.getLatitude(), data.getLongitude());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                        iGTvContent.getContext().startActivity(mapIntent);
                    });
                }

                // The entry name is appended after the location markup; without location data the
                // row shows only the name.
                text += activatorLog.getName();
            } else if (activatorLog instanceof ActivatorBLE) {
                ActivatorBLE ble = (ActivatorBLE) activatorLog;
                String location = ble.getData().getLocation();
                text = (location == null) ? "" : location;

                // Holders are recycled, so the listener is cleared first; otherwise a row could
                // keep an old listener when this beacon has no instructions or no listener was
                // passed.
                iGTvContent.setOnClickListener(null);
                if (onItemClickListener != null) {
                    if (hasInstructions(((ActivatorBLE) activatorLog).getData().getId())) {
                        if (!TextUtils.isEmpty(text)) {
                            text = String.format(iGTvContent.getContext().getResources().getString(R.string.html_text_content), "", text);
                        }
                        // The click reports the holder's current layout position with a null
                        // payload, leaving the listener to look up the entry itself.
                        iGTvContent.setOnClickListener(v -> onItemClickListener.onItemClick(getLayoutPosition(), null));
                    }
                }
            } else {
                text += activatorLog.getName();
                // Reset for the same recycling reason; CMX entries reach this branch and show only
                // their name.
                iGTvContent.setOnClickListener(null);
            }

            // Text from every branch is parsed as HTML, so markup characters in names or locations
            // are interpreted rather than shown literally.
            iGTvContent.setText(Html.fromHtml(text));
        }
    }


    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(HeaderViewHolder.this, itemView);
        }

        @Override
        protected void clear() {
            tvTitle.setText("");
        }

        public void bind(ActivatorLog activatorLog) {
            tvTitle.setText(activatorLog.getName());
        }
    }

}
