/*
 * Shows a picker of hour choices and reports the one the user taps. onCreateView builds an empty
 * adapter. When an ApplicationComponent is available, it then injects the presenter, binds the
 * views and attaches the presenter. setUp wires the header title, list and adapter, then asks the
 * presenter to prepare the view, which calls back into updateTimes to fill the adapter. Tapping
 * the header's close button also dismisses the dialog, and onDestroyView detaches the presenter
 * before the base teardown.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Dialog listing 1 to 24 hour choices. A tap publishes the chosen text on RxBus under SETTING_TIME_FRAME_EVENT and
 * then closes the dialog.
 */
public class TimeFrameDialog extends BaseDialog implements TimeFrameDialogMvpView, AdapterView.OnItemClickListener {

    /**
     * Shared by show and dismis, so the dialog is added and later dismissed under the same name.
     */
    public static final String TAG = "TimeFrameDialog";

    /**
     * Set only by injection in onCreateView; it stays null when no ApplicationComponent is
     * available, which is why onDestroyView checks it.
     */
    @Inject
    TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> mPresenter;

    @BindView(R.id.list)
    ListView mList;

    @BindView(R.id.ig_header)
    IGUnAuthorizedHeaderView mHeader;

    /**
     * Created empty in onCreateView and filled by updateTimes; its item texts are exactly what
     * onItemClick publishes.
     */
    private ArrayAdapter<String> mAdapter;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static TimeFrameDialog newInstance() {
        TimeFrameDialog fragment = new TimeFrameDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound to the header close button through the view binding, so a tap dismisses the dialog via
     * dismis.
     */
    @OnClick(R.id.ig_header_close_btn)
    public void closeDialog() {
        dismis();
    }

    public void dismis() {
        super.dismissDialog(TimeFrameDialog.TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_frame, container, false);
        // The adapter is made before the component check, so it exists even when injection and
        // binding are skipped.
        mAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_time_frame,
                new ArrayList<String>());
        // Injection, view binding and presenter attachment all hang on the component; if it is
        // null, the inflated view is returned unbound and mPresenter stays null.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where injection never ran in onCreateView.
        if (mPresenter != null)
            mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateTimes(ArrayList<String> textList) {
        // Appends to what the adapter already holds, so a second call adds its entries after the
        // first; ArrayAdapter notifies the list on addAll by default.
        mAdapter.addAll(textList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // getItem returns the row's text, e.g. position 2 gives the third entry, "3" followed by
        // the localized hours word; it is published before the dialog closes.
        RxBus.publish(RxBus.SETTING_TIME_FRAME_EVENT, mAdapter.getItem(position));
        dismis();
    }

    @Override
    protected void setUp(View view) {
        // Relies on the views bound and mPresenter injected in onCreateView; onPrepareView answers
        // by calling updateTimes, which fills mAdapter.
        mHeader.setTitle(L.Companion.get(R.string.str_set_activity_time));
        mList.setOnItemClickListener(this);
        mList.setAdapter(mAdapter);
        mPresenter.onPrepareView();
    }

    /**
     * Shows under TAG so dismis can find this dialog again.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TimeFrameDialog.TAG);
    }
}
