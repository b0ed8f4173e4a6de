/*
 * Screen that lists events and their arm/disarm state, and opens a detail screen for the tapped
 * event. onCreateView injects the presenter, adapter and layout manager, binds the views and
 * attaches itself to the presenter. onResume asks the presenter to load the list, which comes back
 * through updateArmDisarmGroup. A tap on a row's name or switch reaches onItemClick, which swaps
 * in the status fragment for that event. updateViewArmDisarmGroupStatus flips the stored status of
 * the named event, or changes nothing when the id is null, and then redraws every row from the
 * stored data.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;

import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupFragment extends BaseFragment implements ArmDisarmGroupMvpView, BaseAdapter.Callback,
        BaseAdapter.OnItemClickListener {

    public static final String TAG = "ArmDisarmGroupFragment";

    /**
     * The arguments Bundle is empty, because no parameters are passed in.
     */
    public static ArmDisarmGroupFragment newInstance() {
        ArmDisarmGroupFragment fragment = new ArmDisarmGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ArmDisarmGroupAdapter mArmDisarmListAdapter;

    @Inject
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter;

    @BindView(R.id.rcv_eventList)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.tv_header)
    protected IGTextView mTvHeader;

    @BindView(R.id.tv_content)
    protected IGTextView mTvContent;

    /**
     * Works on views found through the activity, so it changes the shared toolbar: it hides one
     * icon and sets the localized title. Either view may be absent, and then it is skipped.
     */
    private void initToolbar() {
        IGImageView imLeftIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        if (imLeftIcon != null) {
            imLeftIcon.setVisibility(View.GONE);
        }

        IGTextView tvRightPing = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
        if (tvRightPing != null) {
            tvRightPing.setText(Language.getText(TextIds.ARM_DISARM_GROUPS.toString()));
            // The header colour is applied only when the presenter returns a non-empty value,
            // which Color.parseColor must be able to read.
            if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
                tvRightPing.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }

    }

    @Override
    protected void initLocalization() {
        mTvHeader.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_EVENT_STATUS.toString()));
        mTvContent.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_DESCRIPTION.toString()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arm_disarm_group, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding, presenter attach and adapter wiring all run only when a
        // component is available. Without one, the injected fields stay null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(ArmDisarmGroupFragment.this);

            mArmDisarmListAdapter.setCallback(this);
            mArmDisarmListAdapter.addItemClickListener(this);
        }

        // Runs whether or not injection happened, and calls the presenter's getAppHeaderFont.
        initToolbar();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears the view down, so later presenter
        // callbacks see no attached view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so that the list scrolls as part of an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        Drawable dividerDrawable = ContextCompat.getDrawable(mRecyclerView.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        setupAdapter();

    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mArmDisarmListAdapter);
    }

    @Override
    public void updateArmDisarmGroup(List<Event> eventList) {
        // Replaces the whole list instead of merging it, so rows missing from the new list
        // disappear.
        mArmDisarmListAdapter.clear();
        mArmDisarmListAdapter.addItems(eventList);
    }

    @Override
    public void updateViewArmDisarmGroupStatus(String eventId) {
        Event event = null;
        // A null id comes from a failed update. Then no event is changed and only the redraw below
        // runs.
        if (eventId != null) {
            event = mArmDisarmListAdapter.getItemByEventId(eventId);
        }
        if (event != null) {
            event.getDisarm().turnStatusOnOff();
        }
        // The redraw rebinds every switch from the stored status. After a failed update this moves
        // a switch the user flipped back to its saved position.
        mArmDisarmListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, View view) {

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // An earlier status fragment with the same tag is removed and committed in a transaction
        // of its own, and a fresh transaction is opened for the new fragment.
        Fragment fragmentExist = fragmentManager.findFragmentByTag("ArmDisarmGroupStatusFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentExist != null) {
            transaction.remove(fragmentExist);
            transaction.commit();
            transaction = fragmentManager.beginTransaction();
        }

        Event event = mArmDisarmListAdapter.getItem(position);
        // The detail screen gets "status == 1", the reverse of the row switch. For example, status
        // 0 shows a checked switch here and passes false.
        ArmDisarmGroupStatusFragment fragmentArmDisarm =
                ArmDisarmGroupStatusFragment.newInstance(requireContext(), event.getDisarm().getStatus() == 1,
                        event.getDisarm().getStartAt(), event.getDisarm().getFinishAt());
        fragmentArmDisarm.setCurrentEvent(event);
        // The added back-stack entry lets the back button return to this list, and replace puts
        // the status fragment into the activity's contentFrame.
        transaction.addToBackStack("ArmDisarmGroupStatusFragment")
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, fragmentArmDisarm, "ArmDisarmGroupStatusFragment")
                .commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from the network each time the screen resumes, including on return from
        // the status screen.
        mPresenter.onViewPrepared();
        // The toolbar belongs to the activity, so its icon and title are set again only while this
        // fragment is added and visible.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            initToolbar();
        }
    }
}
