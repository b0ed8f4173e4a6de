/*
 * Backs a ListView of groups with checkboxes and a live name filter. The full list stays in
 * mDataSet, the shown rows are a filtered copy rebuilt on each edit of the search field, and
 * checked groups are kept by id in a sparse array that outlives filtering. Selection changes
 * arrive from both row taps and checkbox toggles, and getSelectedGroups reads the result out.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdHocGroupInEventAdapter extends BaseAdapter implements View.OnClickListener, TextWatcher {
    Context mContext;
    /**
     * Caller's full list, held by reference and never modified here; every filter pass starts from
     * it.
     */
    private final List<Group> mDataSet;
    /**
     * Rows currently shown; the positions passed to getItem, getItemId and getView index into this
     * list, not into mDataSet.
     */
    private final List<Group> mDisplayDataSet = new ArrayList<>();


    /**
     * Selected groups keyed by id, so a group stays selected while filtered out and shown again,
     * and is stored at most once.
     */
    private final LongSparseArray<Group> mSelectedDataSet = new LongSparseArray<>();


    public AdHocGroupInEventAdapter(List<Group> data, Context c, IGTextInputEditText searchText) {
        mDataSet = data;
        mDisplayDataSet.addAll(mDataSet);
        this.mContext = c;
        // Registers this adapter as the search field's watcher, so each edit refilters through
        // afterTextChanged.
        searchText.addTextChangedListener(this);
    }

    @Nullable
    @Override
    public Group getItem(int i) {
        return mDisplayDataSet.get(i);
    }

    @Override
    public int getCount() {
        return mDisplayDataSet.size();
    }

    @Override
    public long getItemId(int i) {
        // The group id serves as the row id.
        return mDisplayDataSet.get(i).getId();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) { // create a new view of my layout and inflate it in the row

        if (view == null) {
            // Inflates only when no recycled row is passed; a recycled row gets its text, image,
            // listeners, checked state and tag reset below.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_adhoc_user_list_row, viewGroup, false);
        }

        IGTextView taskTV = view.findViewById(R.id.userName);
        taskTV.setText(mDisplayDataSet.get(i).getName());

        IGRectCornerImageView photo = view.findViewById(R.id.userPhoto);
        // Every row shows the same group drawable instead of a per-group image.
        GlideApp.with(viewGroup.getContext()).load(R.drawable.ic_group_image).fitCenter().into(photo);

        LinearLayout rowLayout = view.findViewById(R.id.userRow);
        rowLayout.setOnClickListener(this);

        IGCheckBox cb = rowLayout.findViewById(R.id.checkBoxSelectUser);
        // Replaced before setChecked below, so a recycled row's old listener, bound to its
        // previous position, cannot fire and change another group's selection; when setChecked
        // triggers this new listener, the checks find the state already matching and change
        // nothing.
        cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) == null) {
                mSelectedDataSet.put(mDisplayDataSet.get(i).getId(), mDisplayDataSet.get(i));
            } else if (!isChecked && mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) != null) {
                mSelectedDataSet.remove(mDisplayDataSet.get(i).getId());
            }
        });

        IGCheckBox cb2 = rowLayout.findViewById(R.id.checkBoxSelectUser);

        // Shows the stored selection for this group instead of the state the recycled checkbox
        // carried.
        cb2.setChecked(mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) != null);

        // The tag hands the group to onClick, which receives only the clicked view.
        rowLayout.setTag(mDisplayDataSet.get(i));

        return view;
    }

    @Override
    public void onClick(View v) {
        // v is the row layout tagged in getView; its checkbox is looked up below.
        Group group = (Group) v.getTag();
        // selected
        if (mSelectedDataSet.get(group.getId()) != null) {
            mSelectedDataSet.remove(group.getId());
            IGCheckBox cb2 = v.findViewById(R.id.checkBoxSelectUser);
            // Unchecking also fires the checkbox listener, which finds the id already removed and
            // does nothing.
            cb2.setChecked(false);
        } else {
            mSelectedDataSet.put(group.getId(), group);
            IGCheckBox cb2 = v.findViewById(R.id.checkBoxSelectUser);
            cb2.setChecked(true);
        }
    }

    public List<Group> getSelectedGroups(){
        // LongSparseArray keeps keys sorted, so groups come out in ascending id order, not list or
        // click order.
        List<Group> groups = new ArrayList<>(mSelectedDataSet.size());
        for(int i=0; i<mSelectedDataSet.size(); i++){
            groups.add(mSelectedDataSet.valueAt(i));
        }
        return groups;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps a group when its name, lowercased in the default locale, contains the trimmed,
        // lowercased query; for example the query " Fire " keeps "Fire Team" and "Bonfire", and an
        // empty query keeps every group.
        mDisplayDataSet.clear();
        for (Group group : mDataSet) {
            if (group.getName().toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()).trim())) {
                mDisplayDataSet.add(group);
            }
        }
        // Redraws from the new shown list; selections are left as they were.
        AdHocGroupInEventAdapter.this.notifyDataSetChanged();
    }
}
