/*
 * Shows the list of arm/disarm events under a header and a content text, and opens a status screen
 * for the tapped event. Creating the view injects the presenter, adapter and layout manager, binds
 * the views, attaches the presenter and registers this fragment as the adapter's callback and
 * click listener. setUp attaches the adapter to the RecyclerView. Each onResume calls
 * onViewPrepared on the presenter, and list contents and status changes come back through
 * updateArmDisarmGroup and updateViewArmDisarmGroupStatus. A tap or toggle on any row replaces
 * this fragment with a status fragment on the back stack.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;

import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupFragment extends BaseFragment implements ArmDisarmGroupMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {
    public static final String TAG = "ArmDisarmGroupFragment";

    @Inject
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>   mPresenter;
    @Inject
    ArmDisarmGroupAdapter                               mArmDisarmListAdapter;
    @Inject
    LinearLayoutManager                                 mLayoutManager;

    @BindView(R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.mTvHeader)
    protected IGTextView   mTvHeader;
    @BindView(R.id.mTvContent)
    protected IGTextView   mTvContent;

    /**
     * The arguments bundle is empty; the fragment carries no start data.
     */
    public static ArmDisarmGroupFragment newInstance() {
        Bundle args = new Bundle();
        ArmDisarmGroupFragment fragment = new ArmDisarmGroupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is destroyed, so it stops holding this view
        // before teardown.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }

        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_armdisarm, container, false);

        // Without a component there is no injection, mPresenter stays null and the adapter is not
        // wired. The null checks on mPresenter elsewhere cover that case.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
            mArmDisarmListAdapter.setCallback(this);
            mArmDisarmListAdapter.addItemClickListener(this);
        }

        // update header
        initToolbar();

        return view;
    }

    /**
     * Looks up views in the host activity, so it can only run while attached. Either view may be
     * absent, and each is then skipped.
     */
    private void initToolbar() {
        // hide logo
        IGImageView ivLogo = requireActivity().findViewById(R.id.toolbar_fragment_ig_header);
        if (ivLogo != null) {
            ivLogo.setVisibility(View.GONE);
        }

        // update title in toolbar
        IGTextView tvToolbarTitle = requireActivity().findViewById(R.id.toolbarTitle);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(L.Companion.get(R.string.arm_disarm_group));
            // TextUtils.isEmpty filters out null and empty values. Any other string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
                tvToolbarTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }
    }

    @Override
    protected void setUp(View view) {
        // The adapter is attached last, after the layout manager, divider and animator are set.
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Turns off the list's part in nested scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // add decoration for RecyclerView
        Drawable dividerDrawable = ContextCompat.getDrawable(mRecyclerView.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), RecyclerView.VERTICAL);
        // If the divider resource resolves to null, the decoration keeps its default drawable.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mArmDisarmListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, including the return from the status fragment, so the
            // presenter is asked again each time the list comes back.
            mPresenter.onViewPrepared();
        }
        // The toolbar title is reset only when this fragment is added, visible and marked
        // user-visible, so a hidden list does not overwrite another screen's title.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            initToolbar();
        }
    }

    @Override
    protected void initLocalization() {
        mTvHeader.setText(L.Companion.get(R.string.arm_disarm_group_header));
        mTvContent.setText(L.Companion.get(R.string.arm_disarm_group_content));
    }

    @Override
    public void updateArmDisarmGroup(List<Event> eventList) {
        // Clearing before adding replaces the list rather than appending to it.
        mArmDisarmListAdapter.clear();
        mArmDisarmListAdapter.addItems(eventList);
    }

    @Override
    public void updateViewArmDisarmGroupStatus(String eventId) {
        // Only a non-null id is looked up. The matching event's disarm has turnStatusOnOff applied
        // in place. All rows are redrawn even when nothing matched, so bind re-reads every event's
        // status.
        Event item = null;
        if (eventId != null) {
            item = mArmDisarmListAdapter.getItemByEventId(eventId);
        }

        if (item != null) {
            item.getDisarm().turnStatusOnOff();
        }

        mArmDisarmListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, View view) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // An existing status fragment under the tag is removed in its own committed transaction
        // before a fresh transaction opens the new one. This keeps a single instance under the tag
        // that the activity's back handling looks up.
        Fragment frg = fragmentManager.findFragmentByTag("ArmDisarmGroupStatusFragment");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (frg != null) {
            ft.remove(frg);
            ft.commit();
            ft = fragmentManager.beginTransaction();
        }

        // The position was already checked against NO_POSITION by the row, but getItem must return
        // an event here.
        Event item = mArmDisarmListAdapter.getItem(position);
        // The boolean is true when disarm status is 1, which is the opposite of the switch,
        // checked at status 0.
        ArmDisarmGroupStatusFragment fragment = ArmDisarmGroupStatusFragment.newInstance(requireContext(), (item.getDisarm().getStatus() == 1), item.getDisarm().getStartAt(), item.getDisarm().getFinishAt());
        fragment.setCurrentEvent(item);
        // setCustomAnimations applies to operations added after it, so the replace below is
        // animated. The back-stack entry lets back return to the list, and the presenter finishes
        // the activity only once the stack is empty.
        ft.addToBackStack("ArmDisarmGroupStatusFragment").setCustomAnimations(R.anim.in_from_right,
                R.anim.out_to_left);
        ft.replace(R.id.frameLayout, fragment, "ArmDisarmGroupStatusFragment").commit();
    }

    /**
     * Retry from the empty-list view does nothing on this screen.
     */
    @Override
    public void onListEmptyViewRetryClick() {

    }
}
