/*
 * Adapts a list of Item objects to a spinner-style widget, showing each item's name in a single
 * text view for both the closed view and the drop-down rows. Both view methods go through
 * createItemView, which inflates the row layout passed to the constructor.
 */
package ch.galvonix.insta.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Item;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

public class BaseSingleAdapter extends ArrayAdapter<Item> {

    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<Item> mItems;

    public BaseSingleAdapter(@NonNull Context context, @LayoutRes int layout,
                             @NonNull List items) {
        super(context, layout, 0, items);
        mInflater = LayoutInflater.from(context);
        mResource = layout;
        mItems = items;
    }

    /**
     * Inflates with attachToRoot false so the adapter view adds the row itself; the row layout
     * must contain item_single_select_iGTvName, or tvName is null and setText throws.
     */
    private View createItemView(int position, ViewGroup parent) {
        final View rowView = mInflater.inflate(mResource, parent, false);

        IGTextView tvName = rowView.findViewById(R.id.item_single_select_iGTvName);
        tvName.setText(mItems.get(position).getName());

        return rowView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }
}
