/*
 * Backs a ListView of users with photos, checkboxes and a live name filter. The full list stays in
 * mDataSet, the shown rows are a filtered copy rebuilt on each edit of the search field, and
 * checked users are kept by id in a sparse array that outlives filtering. Row taps and checkbox
 * toggles both update that selection, and getSelectedUsers reads it out.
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AdHocUserInGroupAdapter extends BaseAdapter implements View.OnClickListener, TextWatcher {
    Context mContext;
    /**
     * Caller's full list, held by reference and never modified here; each filter pass starts from
     * it.
     */
    private final List<User> mDataSet;
    /**
     * Rows currently shown; adapter positions index into this list, not into mDataSet.
     */
    private final List<User> mDisplayDataSet = new ArrayList<>();


    /**
     * Selected users keyed by id, so a user stays selected while filtered out and appears in the
     * result at most once.
     */
    private final LongSparseArray<User> mSelectedDataSet = new LongSparseArray<>();


    public AdHocUserInGroupAdapter(List<User> data, Context c, IGTextInputEditText searchText) {
        Timber.d("AdHocUserInGroupAdapter");
        mDataSet = data;
        mDisplayDataSet.addAll(mDataSet);
        this.mContext = c;
        // Registers this adapter on the search field, so afterTextChanged refilters on every edit.
        searchText.addTextChangedListener(this);
    }


    @Nullable
    @Override
    public User getItem(int i) {
        return mDisplayDataSet.get(i);
    }

    @Override
    public int getCount() {
        return mDisplayDataSet.size();
    }

    @Override
    public long getItemId(int i) {
        // The user id serves as the row id.
        return mDisplayDataSet.get(i).getId();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) { // create a new view of my layout and inflate it in the row

        if (view == null) {
            // Inflates only when no recycled row is passed; each field, listener, checked state
            // and tag of a recycled row is reset below.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_adhoc_user_list_row, viewGroup, false);
        }

        IGTextView taskTV = view.findViewById(R.id.userName);
        taskTV.setText(mDisplayDataSet.get(i).getName());

        IGRectCornerImageView photo = view.findViewById(R.id.userPhoto);
        // A user without a photo object loads an empty string instead of dereferencing null.
        String imagKey = mDisplayDataSet.get(i).getPhoto() != null ? mDisplayDataSet.get(i).getPhoto().getUrl() : "";

        // The person placeholder shows until the photo has loaded.
        Glide.with(viewGroup.getContext())
                .load(imagKey)
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.ic_person_image)
                ).into(photo);

        LinearLayout rowLayout = view.findViewById(R.id.userRow);
        rowLayout.setOnClickListener(this);

        IGCheckBox cb = rowLayout.findViewById(R.id.checkBoxSelectUser);
        // Replaced before setChecked below, so a recycled row's old listener, bound to its
        // previous position, cannot alter another user's selection; when setChecked fires this
        // listener, the checks find the state already matching and do nothing.
        cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) == null) {
                mSelectedDataSet.put(mDisplayDataSet.get(i).getId(), mDisplayDataSet.get(i));
            } else if (!isChecked && mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) != null) {
                mSelectedDataSet.remove(mDisplayDataSet.get(i).getId());
            }
        });

        IGCheckBox cb2 = rowLayout.findViewById(R.id.checkBoxSelectUser);

        // Restores the stored selection for this user instead of the recycled checkbox's state.
        cb2.setChecked(mSelectedDataSet.get(mDisplayDataSet.get(i).getId()) != null);

        // The tag carries the user to onClick, which gets only the clicked view.
        rowLayout.setTag(mDisplayDataSet.get(i));

        return view;
    }

    @Override
    public void onClick(View v) {
        // v is the row layout tagged in getView; its checkbox is found below.
        User user = (User) v.getTag();
        // selected
        if (mSelectedDataSet.get(user.getId()) != null) {
            mSelectedDataSet.remove(user.getId());
            IGCheckBox cb2 = v.findViewById(R.id.checkBoxSelectUser);
            // This also fires the checkbox listener, which finds the id already removed and
            // changes nothing.
            cb2.setChecked(false);
        } else {
            mSelectedDataSet.put(user.getId(), user);
            IGCheckBox cb2 = v.findViewById(R.id.checkBoxSelectUser);
            cb2.setChecked(true);
        }
    }

    public List<User> getSelectedUsers() {
        // Sparse array keys stay sorted, so users come out in ascending id order, not in list or
        // tap order.
        List<User> users = new ArrayList<>(mSelectedDataSet.size());
        for (int x = 0; x < mSelectedDataSet.size(); x++) {
            users.add(mSelectedDataSet.valueAt(x));
        }
        return users;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps a user whose name, lowercased in the default locale, contains the trimmed,
        // lowercased query; for example "ann " keeps "Anna" and "Joanne", and an empty query keeps
        // every user.
        mDisplayDataSet.clear();
        for (User user : mDataSet) {
            if (user.getName().toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()).trim())) {
                mDisplayDataSet.add(user);
            }
        }
        // Redraws from the new shown list; selections are unchanged.
        AdHocUserInGroupAdapter.this.notifyDataSetChanged();
    }
}
