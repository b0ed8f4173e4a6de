/*
 * Lists workflows in a swipe-refreshable RecyclerView and publishes the chosen flow over RxBus for
 * its detail view. onCreateView injects dependencies, attaches the presenter and configures the
 * adapter; setUp wires the list, sort icon and refresh, and the presenter answers onPrepareData
 * through updateFlowList and viewPrepared. Orientation decides loading: landscape loads once in
 * setUp and selects the first flow, while other orientations reload on every visible onResume. An
 * RxBus event on channel 0 also reloads while the fragment is shown, and the sort dialog re-orders
 * the last received list through the presenter.
 */
package ch.galvonix.insta.ui.flow;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class FlowsFragment extends BaseFragment implements FlowsMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {

    public static final String TAG = "FlowsFragment";
    /**
     * Static, so every instance shares it. viewPrepared publishes the item count only after
     * something has set it to false, then sets it back to true.
     */
    private static boolean isViewPrepared = true;
    @BindView(R.id.fragment_flows_list_rvGroup)
    protected RecyclerView mRecyclerView;
    @Inject
    FlowsAdapter flowsAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.fragment_flows_list_srGroup)
    SwipeRefreshLayout swipeRefreshGroup;
    @Inject
    FlowsMvpPresenter<FlowsMvpView> mPresenter;

    /**
     * Labels are looked up when the instance is built. Their order fixes the sort codes: 0 is
     * priority, 1 is A to Z, 2 is Z to A.
     */
    private final CharSequence[] mOrders = new CharSequence[]{Language.getText(TextIds.ORDER_BY_PRIORITY.toString()),
            Language.getText(TextIds.ORDER_AZ.toString()),
            Language.getText(TextIds.ORDER_ZA.toString())};
    private int mOrderType = 0;

    /**
     * Last list received from the presenter; the sort dialog passes it to orderBy.
     */
    List<Flow> workFlows = new ArrayList<>();


    /**
     * The icon belongs to the activity toolbar, not this layout, so onResume calls this again to
     * point the icon and its click back at this screen's sort dialog.
     */
    private void initRightIcon() {
        IGImageView vRight = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        vRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        vRight.setVisibility(View.VISIBLE);
        vRight.setOnClickListener(view -> showSelectOrderDialog());
    }

    public static FlowsFragment newInstance() {
        Bundle args = new Bundle();
        FlowsFragment fragment = new FlowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flows_list, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without an application component nothing is injected or bound. The presenter is attached
        // before its hover color and header are read.
        if (Objects.nonNull(applicationComponent)) {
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
        mPresenter.onDetach();
        super.onDestroyView();
        // Removes this screen's TAG from the global screen list only when it is the last entry.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }


    @Override
    public void onItemClick(int position, View view) {
        showDetailFlow(position, flowsAdapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(() -> {

            List<Flow> flows = new ArrayList<>();

            Flow flow = new Flow();

            flows.add(flow);

            flowsAdapter.addItems(flows);

        }, 5000);
    }

    private void onPrepareData(boolean loadingView) {
        // Nothing loads when the presenter is absent or there is no network. loadingView is false
        // only for a swipe refresh, which has its own spinner.
        if (Objects.nonNull(mPresenter) && isNetworkConnected()) {
            mPresenter.onViewPrepared(mOrderType, loadingView);
        }
    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    @Override
    protected void setUp(View view) {
        initRightIcon();
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
        swipeRefreshGroup.setOnRefreshListener(() -> {
            RxBus.publish(20, -1);
            onPrepareData(false);
        });

        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }

        // Channel-0 events reload only while this fragment is attached and not hidden.
        RxBus.subscribe(0, this, aBoolean -> {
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
        // In landscape the row is highlighted through the adapter's selected position, which
        // bindItemViewHolder reads. The flow is published on channel 67 in every orientation.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE)
            flowsAdapter.setSelectedPosition(position);
        RxBus.publish(67, flow);
    }

    @Override
    public void updateFlowList(List<Flow> flowLis) {
        workFlows = flowLis;
        flowsAdapter.updateItems(flowLis);
        // An empty list selects nothing; otherwise landscape opens the first flow as a click on
        // row 0 would.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !flowLis.isEmpty()) {
            showDetailFlow(0, flowLis.get(0));
        }
    }

    @Override
    public void viewPrepared() {
        if (!isViewPrepared)
            RxBus.publish(17, flowsAdapter.getItems().size());
        setIsViewPrepared(true);
    }

    @Override
    protected void initLocalization() {

    }

    public static void setIsViewPrepared(boolean isDataLoaded) {
        FlowsFragment.isViewPrepared = isDataLoaded;
    }

    private void showSelectOrderDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        // Picking a row sets mOrderType at once, so the choice is kept even if the dialog closes
        // without OK, and the next load uses it.
        builder.setSingleChoiceItems(mOrders, mOrderType, (dialog, which) -> mOrderType = which);
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            mPresenter.orderBy(mOrderType, workFlows);
        });

        builder.setTitle(Language.getText(TextIds.ORDER.toString()));
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The title view exists only after show(), and the lookup can still return null.
        TextView titleText = dialog.findViewById(R.id.alertTitle);
        if (titleText != null) {
            titleText.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the spinner started by a swipe refresh.
        swipeRefreshGroup.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && !isHidden()) {
            // The host must be a MainActivity. The presenter's flows label becomes the title when
            // present and non-empty; otherwise the localized default is shown in upper case.
            if (Objects.nonNull(mPresenter.getPageAndFeatureLabel()) && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getFlows()))
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getFlows());
            else
                ((MainActivity) requireActivity()).setTitleActionBar(Language.getText(TextIds.FLOW_ITEMS.toString()).toUpperCase(Locale.getDefault()));
            initRightIcon();
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE)
                onPrepareData(true);
        }

    }

}
