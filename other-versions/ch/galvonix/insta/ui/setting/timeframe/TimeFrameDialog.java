/*
 * Shows a list of hour options in a dialog and reports the picked one through RxBus before
 * closing. onCreateView builds an empty adapter, injects the presenter, binds the views and
 * attaches the presenter. setUp wires the list to that adapter and asks the presenter to fill it,
 * and the presenter answers through updateTimes. A tap on a row publishes that row's text and
 * dismisses the dialog, and onDestroyView detaches the presenter.
 */
package ch.galvonix.insta.ui.setting.timeframe;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

import java.util.ArrayList;

import javax.inject.Inject;

public class TimeFrameDialog extends BaseDialog implements TimeFrameDialogMvpView, AdapterView.OnItemClickListener {

    /**
     * The same tag is used both when showing and when dismissing, so the two calls must keep one
     * shared value.
     */
    public static final String TAG = "TimeFrameDialog";

    @Inject
    TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> mPresenter;

    @BindView(R.id.list_time_frame)
    ListView     mList;
    @BindView(R.id.alarm_option_header)
    IGUnAuthorizedHeaderView mHeader;

    private ArrayAdapter<String> mAdapter;

    public static TimeFrameDialog newInstance() {
        Bundle       args     = new Bundle();
        TimeFrameDialog fragment = new TimeFrameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_close_activity)
    public void closeDialog() {
        dismis();
    }

    public void dismis() {
        super.dismissDialog(TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_time_frame, container, false);
        // The adapter starts empty and exists before setUp runs, so updateTimes only ever appends
        // to it.
        mAdapter = new ArrayAdapter<>(getActivity(), R.layout.time_frame_item, new ArrayList<>());
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding and attaching happen only when a component is returned; otherwise the
        // view comes back with unbound fields and no presenter.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        mHeader.setTitle(Language.getText(TextIds.TIME_FRAME.toString()));
        mList.setOnItemClickListener(this);
        mList.setAdapter(mAdapter);

        mPresenter.onPrepareView();
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void updateTimes(ArrayList<String> times) {
        // addAll appends rather than replaces, so each onPrepareView call adds another full set of
        // rows.
        mAdapter.addAll(times);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the tapped row's label, with 3 as the first argument, to RxBus.publish, then
        // closes the dialog.
        RxBus.publish(3, mAdapter.getItem(position));
        dismis();
    }
}
