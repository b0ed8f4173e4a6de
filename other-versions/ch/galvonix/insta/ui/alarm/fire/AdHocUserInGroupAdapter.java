/*
 * Lists users for ad hoc selection, narrows the list as text is typed into a search field, and
 * keeps the chosen users by id. The constructor registers the adapter as the field's text watcher,
 * so each edit reruns the filter over the full list into the display list and refreshes the rows.
 * Rows read from the display list, while the selection lives in a separate id-keyed map. A user
 * therefore stays selected when filtered out, and shows checked again when back in view. Row
 * clicks and checkbox changes both update that map, and getSelectedUsers copies it out.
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

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AdHocUserInGroupAdapter extends BaseAdapter
        implements View.OnClickListener, TextWatcher {

    /**
     * Full list as passed by the caller, held as the same reference; filtering reads it and never
     * changes it.
     */
    private final List<User> mDataSet;
    /**
     * Filtered subset that positions, counts and rows refer to; it starts as the whole list.
     */
    private final List<User> mDisplayDataSet = new ArrayList<>();
    /**
     * Selected users keyed by id, so the same user is never stored twice and selection does not
     * depend on the current filter.
     */
    private final LongSparseArray<User> mSelectedDataSet = new LongSparseArray<>();
    Context mContext;

    public AdHocUserInGroupAdapter(List<User> userList,
                                   Context activity,
                                   IGTextInputEditText iGTextInputEditText) {
        Timber.d("AdHocUserInGroupAdapter");
        mDataSet = userList;
        mDisplayDataSet.addAll(mDataSet);
        mContext = activity;
        iGTextInputEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rebuilt from scratch on each edit, so deleting characters widens the result again.
        mDisplayDataSet.clear();
        for (User u : mDataSet) {
            // Case-insensitive substring match on the name using the default locale; only the
            // query is trimmed. Example: the query ' AN ' becomes 'an' and keeps any name
            // containing 'an' in any case, and an empty query keeps every user.
            if (u.getName().toLowerCase(Locale.getDefault())
                    .contains(s.toString().toLowerCase(Locale.getDefault()).trim())) {
                mDisplayDataSet.add(u);
            }
        }
        // Makes the list ask again for getCount and getView against the new display list.
        notifyDataSetChanged();

    }

    public int getCount() {
        return mDisplayDataSet.size();
    }

    @Nullable
    public User getItem(int position) {
        return mDisplayDataSet.get(position);
    }

    public long getItemId(int position) {
        // Row ids are user ids rather than positions.
        return mDisplayDataSet.get(position).getId();
    }

    public List<User> getSelectedUsers() {
        List<User> users = new ArrayList<>(mSelectedDataSet.size());
        // LongSparseArray keeps its keys sorted, so users come back in ascending id order, not in
        // the order they were picked.
        for (int i = 0; i < mSelectedDataSet.size(); i ++) {
            users.add(mSelectedDataSet.valueAt(i));
        }

        return users;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Inflated only when no recycled row is passed in; a recycled row is fully rebound
            // below.
            v = LayoutInflater.from(mContext).inflate(R.layout.item_adhoc_user_in_group, parent, false);
        }
        ((IGTextView) v.findViewById(R.id.iGTvUserName)).setText(mDisplayDataSet.get(position).getName());

        // Empty url when the user has no photo; the ic_user placeholder is shown while the image
        // loads.
        String url = "";
        if (mDisplayDataSet.get(position).getPhoto() != null) {
            url = mDisplayDataSet.get(position).getPhoto().getUrl();
        }
        Glide
                .with(parent.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_user))
                .into((IGRectCornerImageView) v.findViewById(R.id.iGIvUserAvatar));

        LinearLayout linearLayout = v.findViewById(R.id.llUserGroup);
        // The whole row toggles selection through onClick, which reads the user from the tag set
        // at the end of this method.
        linearLayout.setOnClickListener(this);
        ((IGCheckBox) linearLayout.findViewById(R.id.iGCkSelection))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The null checks make the listener a no-op when the map already matches the
                    // new state. That happens when setChecked below restores the stored state, or
                    // when onClick has already updated the map.
                    if (isChecked) {
                        if (mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) == null) {
                            mSelectedDataSet.put(mDisplayDataSet.get(position).getId(),
                                    mDisplayDataSet.get(position));
                        }
                    } else {
                        if (mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) != null) {
                            mSelectedDataSet.remove(mDisplayDataSet.get(position).getId());
                        }
                    }
                });

        ((IGCheckBox) linearLayout.findViewById(R.id.iGCkSelection))
                .setChecked(mSelectedDataSet.get(mDisplayDataSet.get(position).getId()) != null);

        // Read back by onClick; it must be reset on every bind because rows are recycled for other
        // positions.
        linearLayout.setTag(mDisplayDataSet.get(position));

        return v;
    }

    @Override
    public void onClick(View view) {
        // Toggles membership in the map first, then sets the checkbox; the checkbox listener then
        // finds the map already in the new state and does nothing.
        User user = (User) view.getTag();
        if (mSelectedDataSet.get(user.getId()) != null) {
            mSelectedDataSet.remove(user.getId());
            ((IGCheckBox) view.findViewById(R.id.iGCkSelection)).setChecked(false);
        } else {
            mSelectedDataSet.put(user.getId(), user);
            ((IGCheckBox) view.findViewById(R.id.iGCkSelection)).setChecked(true);
        }
    }
}
