/*
 * ArrayAdapter for Item lists that inflates the given layout and writes each item's name into its
 * txtName text view. It builds the closed view and the drop-down rows the same way.
 */
package ch.galvonix.insta.app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Item;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

public class BaseSingleAdapter extends ArrayAdapter<Item> {
    private final LayoutInflater mInflater;
    private final int mResource;

    private final List<Item> mItems;

    public BaseSingleAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List objects) {
        // Passes 0 as the text view id because rows are filled here rather than by ArrayAdapter;
        // the same list is kept so positions index the items the adapter holds.
        super(context, resource, 0, objects);
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        mItems = objects;
    }

    private View createItemView(int position, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused; the layout must
        // contain an IGTextView with id txtName.
        final View view = mInflater.inflate(mResource, parent, false);
        final IGTextView offTypeText = view.findViewById(R.id.txtName);
        offTypeText.setText(mItems.get(position).getName());
        return view;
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
