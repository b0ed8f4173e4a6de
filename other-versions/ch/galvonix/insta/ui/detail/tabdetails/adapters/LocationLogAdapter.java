/*
 * Shows activator log entries in a RecyclerView, one row per entry. getItemViewType sorts each
 * entry into a header row or a detail row by its concrete class, onCreateViewHolder inflates the
 * matching layout, and bindItemViewHolder hands the entry to the matching holder. Detail rows show
 * a timestamp plus content that depends on the entry type. GPS rows show coordinates and open a
 * map on tap. BLE rows show a location text and become clickable only when an instruction slide
 * lists the same beacon, which hasInstructions looks up in the list set by setListInstruction.
 */
package ch.galvonix.insta.ui.detail.tabdetails.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.ActivatorBLE;
import ch.galvonix.insta.data.network.model.entity.ActivatorCMX;
import ch.galvonix.insta.data.network.model.entity.ActivatorGPS;
import ch.galvonix.insta.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.data.network.model.entity.Beacon;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.entity.SliderEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

public class LocationLogAdapter extends BaseAdapter<ActivatorLog> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    /**
     * Instruction slides that hasInstructions searches for beacon ids; this stays null until
     * setListInstruction is called.
     */
    private List<SliderEntity> instructionList;

    public LocationLogAdapter(List<ActivatorLog> mListResponse) {
        super(mListResponse);
    }

    public void setList(List<ActivatorLog> list) {
        addItems(list);
    }

    public void setListInstruction(List<SliderEntity> listInstruction) {
        this.instructionList = listInstruction;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return new LocationLogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_location_log, parent, false));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new LocationLogViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_location_log, parent, false));
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_location_log, parent, false));
        }
        // View type 0 reaches this placeholder row, and getItemViewType returns 0 for a null or
        // empty list.
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty_view, parent, false));
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by view type; when getItem returns null, no bind
        // runs for that row.
        if (holder instanceof LocationLogViewHolder) {
            LocationLogViewHolder holder1 = (LocationLogViewHolder) holder;
            ActivatorLog user = getItem(position);
            if (user != null) {
                holder1.bind(user, onItemClickListener);
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder holderHeader = (HeaderViewHolder) holder;
            ActivatorLog user = getItem(position);
            if (user != null) {
                holderHeader.bind(user);
            }
        }
    }

    /**
     * An entry counts as a header when it is none of ActivatorGPS, ActivatorCMX or ActivatorBLE.
     * An ActivatorCMX therefore gets a detail row, but it binds through the fallback branch in
     * LocationLogViewHolder.bind.
     */
    private boolean isPositionHeader(int position) {
        return !(getItems().get(position) instanceof ActivatorGPS) && !(getItems().get(position) instanceof ActivatorCMX)
                && !( getItems().get(position) instanceof ActivatorBLE ) ;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks the backing list directly, so with a null or empty list every position maps to
        // type 0.
        if (mListResponse != null && !mListResponse.isEmpty()) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }
        // empty list
        return 0;
    }

    public class LocationLogViewHolder extends BaseViewHolder {
        @BindView(R.id.item_location_log_iGTvTime)
        IGTextView iGTvTime;
        @BindView(R.id.item_location_log_iGTvContent)
        IGTextView iGTvContent;

        public LocationLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ActivatorLog activatorLog, BaseAdapter.OnItemClickListener onItemClickListener) {
            iGTvTime.setText(CommonUtils.secondToDateTime(activatorLog.getTimestamp()));
            // Built up as HTML source and rendered once at the end with Html.fromHtml, so any
            // markup in names or location text is interpreted.
            String strContent = "";
            if (activatorLog instanceof ActivatorGPS) {
                // show map location
                Location location = ((ActivatorGPS) activatorLog).getData();
                if (location != null) {
                    // location_format gets an empty first argument and a coordinate string, and
                    // the accuracy is cast to int, which truncates. For example, latitude 47.5,
                    // longitude 8.25 and accuracy 12.9 give "47.5, 8.25, " followed by the
                    // ACCURACY text and " :12".
                    strContent += String.format(iGTvContent.getContext().getResources().getString(R.string.location_format),
                            "",
                            location.getLatitude() + ", " + location.getLongitude() + ", "
                                    + Language.getText( TextIds.ACCURACY.toString()) + " :"+ (int) location.getAccuracy());
                    iGTvContent.setOnClickListener(view -> {
                        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                        // locale, and %f prints six decimals. So 47.5, 8.25 becomes
                        // geo:47.500000,8.250000?q=47.500000,8.250000, with the point repeated as
                        // the query.
                        String strUri = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f",
                                location.getLatitude(),
                                location.getLongitude(),
                                location.getLatitude(),
                                location.getLongitude());
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(strUri)
                        );
                        iGTvContent.getContext().startActivity(i);
                    });
                }
                // The entry name follows the coordinates, or stands alone when getData returned
                // null.
                strContent += activatorLog.getName();
            } else if ( activatorLog instanceof ActivatorBLE){
                ActivatorBLE data = (ActivatorBLE) activatorLog;
                // Rows are recycled, so a listener left by an earlier binding is cleared before
                // deciding whether this BLE row is clickable.
                iGTvContent.setOnClickListener(null);
                if (data != null && data.getData() != null){
                    strContent = data.getData().getLocation();
                }

                // The row becomes clickable only when a click listener was supplied, the entry has
                // data, and some instruction slide lists a beacon with the same id. Only then is a
                // non-empty location text wrapped in location_format.
                if (onItemClickListener != null && data.getData() != null && hasInstructions(data.getData().getId())){
                    if (!TextUtils.isEmpty(strContent)) {
                        strContent = String.format(iGTvContent.getContext().getResources().getString(R.string.location_format),
                                "",
                                strContent);

                    }
                    // Passes the current layout position and null, so the receiver gets only the
                    // position and must look up the entry itself.
                    iGTvContent.setOnClickListener(view -> onItemClickListener.onItemClick(getLayoutPosition(), null));
                }
            }
            else {
                // Covers ActivatorCMX and any other type that reaches a detail row: just the name,
                // with no click action.
                strContent += activatorLog.getName();
                iGTvContent.setOnClickListener(null);
            }
            iGTvContent.setText(Html.fromHtml(strContent));

        }

        @Override
        protected void clear() {
            iGTvTime.setText("");
            iGTvContent.setText("");
        }
    }

    private boolean hasInstructions(String id) {
        // Skips slides with no image or no image data, then scans every beacon of the rest. It
        // returns at the first beacon whose id equals the given id, so the cost grows with slides
        // times beacons.
        if (!instructionList.isEmpty()) {
            for (int i = 0; i < instructionList.size(); i++) {
                if (instructionList.get(i).getImage() != null && instructionList.get(i).getImage().getData() != null) {
                    List<Beacon> beacons = instructionList.get(i).getImage().getData();
                    if ( !beacons.isEmpty()){
                        for (Beacon beacon : beacons){
                            if (beacon.getId().equals(id)){
                                return true;
                            }
                        }
                    }


                }
            }
        }
        return false;
    }

    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.header_location_log_tvTitle)
        TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ActivatorLog activatorLog) {
            tvTitle.setText(activatorLog.getName());

        }

        @Override
        protected void clear() {
            tvTitle.setText("");
        }
    }
}
