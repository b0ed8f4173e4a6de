/*
 * Lists workflows, lets the user sort them or pull to refresh, and publishes the chosen flow on
 * RxBus. onCreateView injects dependencies, binds views, attaches the presenter and configures the
 * adapter with the presenter's hover color and header. setUp wires the list, the swipe handler and
 * the SUBJECT_REFRESH subscription. Every load goes through onPrepareData, which calls the
 * presenter only when a network is available; new lists come in through updateFlowList. In
 * landscape, setUp starts the load and the first flow is selected automatically. In other
 * orientations the load runs on each visible onResume.
 */
package ch.galvonix.insta.app.ui.flow;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FlowsFragment extends BaseFragment implements FlowsMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {
    /**
     * Compared with the last entry of GlobalUtils.getScreenList in onDestroyView.
     */
    public static final String TAG = "FlowsFragment";
    /**
     * Static, so every instance shares it. viewPrepared publishes
     * SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED with the item count only when setIsViewPrepared(false)
     * was called before. It then sets the flag back to true, so each reset produces one publish.
     */
    private static boolean isViewPrepared = true;
    @Inject
    FlowsAdapter flowsAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    FlowsMvpPresenter<FlowsMvpView> mPresenter;
    @BindView(R.id.recycler_view_sub_group)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout_group)
    SwipeRefreshLayout swipeRefreshGroup;
    /**
     * Labels are read once, when the fragment is constructed. Their indices 0, 1 and 2 are the
     * order ids sent to the presenter, and mOrderType starts at 0, the first label.
     */
    private final CharSequence[] mOrders = {L.Companion.get(R.string.order_by_date), L.Companion.get(R.string.order_by_name), L.Companion.get(R.string.order_by_priority)};
    private int mOrderType = 0;
    /**
     * The list most recently passed to updateFlowList. The sort dialog hands this same list to
     * orderBy.
     */
    List<Flow> workFlows = new ArrayList<>();

    @Override
    protected void initLocalization() {
    }

    private void initRightIcon() {
        // The icon belongs to the activity layout, so it is looked up through requireActivity.
        // Both setUp and onResume call this method, and each call replaces the click listener.
        IGImageView imgRightIcon = requireActivity().findViewById(R.id.imgRightIcon);
        imgRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        imgRightIcon.setVisibility(View.VISIBLE);
        imgRightIcon.setOnClickListener(v -> {
            showSelectOrderDialog();
        });
    }

    public static FlowsFragment newInstance() {
        Bundle args = new Bundle();
        FlowsFragment fragment = new FlowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a network connection nothing is requested and the list keeps its current contents.
     * The flag decides whether the presenter shows a progress dialog.
     */
    private void onPrepareData(boolean isShowProgressDialog) {
        if (mPresenter != null && isNetworkConnected()) {
            mPresenter.onViewPrepared(mOrderType, isShowProgressDialog);
        }
    }

    public static void setIsViewPrepared(boolean isViewPrepared) {
        FlowsFragment.isViewPrepared = isViewPrepared;
    }

    private void showSelectOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        // Choosing a radio item only stores the index in mOrderType. Sorting runs only when OK is
        // pressed, but the stored index remains even if the dialog is dismissed without OK.
        builder.setSingleChoiceItems(mOrders, mOrderType, (dialog, which) -> mOrderType = which);

        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> mPresenter.orderBy(mOrderType, workFlows));
        builder.setTitle(L.Companion.get(R.string.order_by));

        AlertDialog dialog = builder.create();
        dialog.show();

        // The title view exists only after show, so the bold typeface is applied afterwards. The
        // null check covers a dialog layout that has no such id.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner that a swipe starts.
        swipeRefreshGroup.setRefreshing(false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flows_list, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding, presenter attachment and adapter setup all happen only when an
        // application component is available. The hover color has to reach the adapter before any
        // row is created, because the tint is set only at creation.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            flowsAdapter.setHoverColor(mPresenter.getColorHover());
            flowsAdapter.setHeader(mPresenter.getHeader());
            flowsAdapter.setCallback(this);
            flowsAdapter.addItemClickListener(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        mPresenter.onDetach();
        super.onDestroyView();

        // Removes this screen's entry only when it is the last one in the shared screen list. An
        // entry of this screen further down the list stays in place.
        if ((!GlobalUtils.getScreenList().isEmpty())) {
            String screenName = GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1);
            if (screenName.equals(TAG)) {
                GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
            }
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // Taps on the card, the button and the info area all end up here and are handled the same
        // way, whichever view was tapped.
        WorkFlow item = flowsAdapter.getItem(position);
        showDetailFlow(position, item);

    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            List<Flow> result = new ArrayList<>();
            result.add(new Flow());

            flowsAdapter.addItems(result);

        }, 5000);
    }


    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is hidden, it does not reload or take over the action bar title and
        // right icon.
        if (isAdded() && !isHidden()) {
            // The title is the presenter's flows label when that label is non-empty. Otherwise it
            // is the flows_title string in upper case.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getFlows())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlows());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.flows_title).toUpperCase(Locale.getDefault()));
            }
            initRightIcon();

            // Landscape loads in setUp instead, so resuming in landscape keeps the current list
            // and selection.
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                onPrepareData(true);
            }
        }
    }

    @Override
    protected void setUp(View view) {
        initRightIcon();
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
        // The swipe is handled by this lambda, not by onRefresh. It publishes -1 on
        // SUBJECT_ACTIVE_CLICK_ITEM and then reloads without a progress dialog, because the swipe
        // spinner is already visible.
        swipeRefreshGroup.setOnRefreshListener(() -> {
            RxBus.publish(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, -1);
            onPrepareData(false);
        });
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }
        // SUBJECT_REFRESH triggers a reload only while this fragment is visible.
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, o -> {
            if (isAdded() && !isHidden()) {
                onPrepareData(true);
            }
        });
    }


    public void setupAdapter() {
        mRecyclerView.setAdapter(flowsAdapter);
    }

    @Override
    public void showDetailFlow(int position, WorkFlow flow) {
        // The highlight is used only in landscape. SUBJECT_FLOWS_CLICK_ITEM with the flow is published in both
        // orientations.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            flowsAdapter.setSelectedPosition(position);
        }
        RxBus.publish(RxBus.SUBJECT_FLOWS_CLICK_ITEM, flow);
    }

    @Override
    public void updateFlowList(List<Flow> result) {
        // Only the reference is stored, so a later orderBy receives exactly this list object.
        workFlows = result;
        flowsAdapter.updateItems(result);
        // In landscape the first flow is selected and published right away, without a tap. An
        // empty result publishes nothing.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !result.isEmpty()) {
            showDetailFlow(0, result.get(0));
        }
    }

    @Override
    public void viewPrepared() {
        if (!isViewPrepared) {
            RxBus.publish(RxBus.SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED, flowsAdapter.getItems().size());
        }
        setIsViewPrepared(true);
    }
}
