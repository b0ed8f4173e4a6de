/*
 * A list adapter that shows groups with a checkbox each, filters them through a search box, and
 * remembers which ones were picked. The full list stays unchanged while a filtered list backs the
 * rows. Each edit in the given text field rebuilds the filtered list with a case-insensitive
 * substring match and redraws it. Selections live in a map keyed by group id, so they outlast
 * filtering and row recycling; getSelectedGroups reads them out.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdHocGroupInEventAdapter extends BaseAdapter implements View.OnClickListener, TextWatcher {

    /**
     * Held by reference from the constructor. Filtering reads it but never edits it.
     */
    private final List<Group> mDataSet;
    /**
     * The rows currently shown. It starts as every group, because the filter only runs after the
     * first text change.
     */
    private final List<Group> mDisplayDataSet = new ArrayList<>();
    /**
     * Picked groups keyed by id, so two groups with the same id count as one selection.
     */
    private final LongSparseArray<Group> mSelectedDataSet = new LongSparseArray<>();
    Context mContext;

    public AdHocGroupInEventAdapter(List<Group> data, Context context, IGTextInputEditText editText) {
        mDataSet = data;
        mDisplayDataSet.addAll(data);
        mContext = context;
        // Registers this adapter as the text watcher, which ties filtering to that field.
        editText.addTextChangedListener(this);
    }

    @Override
    public int getCount() {
        return mDisplayDataSet.size();
    }

    @Nullable
    @Override
    public Group getItem(int position) {
        return mDisplayDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mDisplayDataSet.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused, so every field below must be reset for this position.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_adhoc_user_in_group, parent, false);
        }
        ((IGTextView) view.findViewById(R.id.iGTvUserName)).setText(mDisplayDataSet.get(position).getName());

        GlideApp.with(parent.getContext())
                .load(R.drawable.ic_group)
                .fitCenter()
                .into(((IGRectCornerImageView) view.findViewById(R.id.iGIvUserAvatar)));

        // The checkbox listener is replaced before setChecked restores the stored state. On a
        // recycled row, the change is therefore recorded against this row's group, not the group
        // the view showed before.
        LinearLayout docInforLayout = (LinearLayout) view.findViewById(R.id.llUserGroup);
        docInforLayout.setOnClickListener(this);

        ((IGCheckBox) docInforLayout.findViewById(R.id.iGCkSelection))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The guards make the listener idempotent. Restoring state with setChecked, or
                    // a toggle already recorded by onClick, finds the map matching and changes
                    // nothing.
                    if (isChecked && mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) == null) {
                        mSelectedDataSet.put(mDisplayDataSet.get(position).getId(), mDisplayDataSet.get(position));
                    } else if (!isChecked && mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) != null) {
                        mSelectedDataSet.remove(mDisplayDataSet.get(position).getId());
                    }
                });
        ((IGCheckBox) docInforLayout.findViewById(R.id.iGCkSelection))
                .setChecked(mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) != null);
        // The tag lets onClick find the group for the clicked row without knowing its position.
        docInforLayout.setTag(mDisplayDataSet.get(position));
        return view;
    }

    public List<Group> getSelectedGroups() {
        // The order follows the sparse array's key order, which is ascending id, not screen order
        // or click order. Picking ids 7 then 3 returns group 3 first.
        List<Group> ret = new ArrayList<>(mSelectedDataSet.size());
        for (int i = 0; i < mSelectedDataSet.size(); i++) {
            ret.add(mSelectedDataSet.valueAt(i));
        }
        return ret;
    }

    @Override
    public void onClick(View v) {
        // The tag was set in getView, so it is always this row's Group.
        Group doctor = (Group) v.getTag();
        // Updates the map first. The setChecked call then fires the checkbox listener, whose
        // guards see the map already updated and do nothing.
        if (mSelectedDataSet.get(doctor.getId()) != null) {
            mSelectedDataSet.remove(doctor.getId());
            ((IGCheckBox) v.findViewById(R.id.iGCkSelection)).setChecked(false);
        } else {
            mSelectedDataSet.put(doctor.getId(), doctor);
            ((IGCheckBox) v.findViewById(R.id.iGCkSelection)).setChecked(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mDisplayDataSet.clear();
        for (Group group : mDataSet) {
            // The query is lowercased and trimmed against each name. "  Fire" matches both "fire
            // crew" and "Bonfire", and an empty query matches every group, because contains("") is
            // true.
            if (group.getName().toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()).trim())) {
                mDisplayDataSet.add(group);
            }
        }
        // Redraws the list from the new filtered rows. Selections are untouched, so a hidden group
        // stays picked.
        notifyDataSetChanged();
    }
}
