/*
 * Shows one step of a workflow execution as HTML in a WebView and lets the user move between
 * steps. newInstance packs the execution id, flow id, first step id and step count into the
 * arguments, and onCreateView reads them back. setUp asks the presenter for the execution, its
 * actions and the first step, and the update methods receive the results. Button taps send a
 * numeric code and taps in the page send a hash; each is reported against the execution id and
 * then turned into a step request on the flow id. stepNo, set by each loaded step, drives the page
 * label, the button states and the previous/next bounds.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.FlowCodeRequest;
import ch.galvonix.insta.data.network.model.FlowHashRequest;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.HtmlUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ExecutionDetailFragment extends BaseFragment implements ExecutionDetailMvpView {

    public static final String TAG = "ExecutionDetailFragment";
    @BindView(R.id.btn_end_flow_execution)
    IGButton btnEndFlowExecution;
    @BindView(R.id.btn_first_page)
    IGImageView btnFirstPage;
    @BindView(R.id.btn_last_page)
    IGImageView btnLastPage;
    @BindView(R.id.btn_next_page)
    IGImageView btnNextPage;
    @BindView(R.id.btn_previous_page)
    IGImageView btnPreviousPage;
    /**
     * Not bound from this fragment's layout: onCreateView looks it up in the host activity's
     * toolbar, so ExecutionDetailFragment_ViewBinding.unbind does not clear it.
     */
    IGTextView igTvTitle;
    @Inject
    ExecutionDetailMvpPresenter<ExecutionDetailMvpView> mPresenter;
    @BindView(R.id.fragment_execution_detail_tvPages)
    IGTextView tvPages;
    @BindView(R.id.fragment_execution_detail_wvContent)
    WebView wvContent;

    /**
     * id keys the execution fetch and every action report, flowId keys every step request after
     * the first, stepId picks the first step, and stepNo is overwritten by each loaded step; a
     * zero id, flowId or stepId makes setUp skip that request.
     */
    private int id, flowId, stepId, stepNo, stepsCount;

    private String name;

    /**
     * Null until updateWorkflowActions runs; until then a tapped hash is still reported but
     * openProcessNextByHash returns without navigating.
     */
    private List<WorkFlowAction> workFlowActions;

    public ExecutionDetailFragment() {
        // Required empty constructor
    }

    /**
     * Despite the name, true enables the view at full opacity and false disables it and dims it to
     * 0.2 alpha.
     */
    private void disableNavigation(View view, boolean status) {
        view.setEnabled(status);
        if (status) {
            view.setAlpha(1.f);
        } else {
            view.setAlpha(0.2f);
        }
    }

    /**
     * Enables all four buttons, then disables those past an end: with stepsCount 5, stepNo 1 dims
     * first and previous, stepNo 5 dims next and last, and stepNo 3 leaves all enabled.
     */
    private void displayNavigation() {
        disableNavigation(btnFirstPage, true);
        disableNavigation(btnPreviousPage, true);
        disableNavigation(btnLastPage, true);
        disableNavigation(btnNextPage, true);
        if (stepNo == 1) {
            disableNavigation(btnFirstPage, false);
            disableNavigation(btnPreviousPage, false);
        } else if (stepNo == stepsCount) {
            disableNavigation(btnLastPage, false);
            disableNavigation(btnNextPage, false);
        }
    }

    /**
     * Keys come from string resources, the same ones onCreateView reads; stepCount travels as a
     * String and must parse as an integer there.
     */
    public static ExecutionDetailFragment newInstance(Context context, int id, String name, int flowId, int stepId, String stepCount) {
        Bundle args = new Bundle();
        args.putInt(context.getString(R.string.kw_flow_id), id);
        args.putString(context.getString(R.string.kw_flow_name), name);
        args.putInt(context.getString(R.string.kw_flow_execution_flow_id), flowId);
        args.putInt(context.getString(R.string.kw_flow_execution_step_id), stepId);
        args.putString(context.getString(R.string.kw_flow_execution_step_count), stepCount);
        ExecutionDetailFragment fragment = new ExecutionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Codes 1 and 5 jump to step 1 and to stepsCount, 2 and 4 move one step from stepNo, 12
     * publishes true on RxBus, and any other code does nothing.
     */
    private void openProcessNextByCode(int code) {
        switch (code) {
            case 1: // FirstPage
                mPresenter.onGetWorkflowContentStep(flowId, 1);
                break;
            case 2: // Previous Page
                // At stepNo 1 no request is sent; the next-page case likewise stops at stepsCount.
                if (stepNo > 1) {
                    mPresenter.onGetWorkflowContentStep(flowId, stepNo - 1);
                }
                break;
            case 4: // Next page
                if (stepNo < stepsCount) {
                    mPresenter.onGetWorkflowContentStep(flowId, stepNo + 1);
                }
                break;
            case 5: // End page
                mPresenter.onGetWorkflowContentStep(flowId, stepsCount);
                break;
            case 12: // End flow execution
                RxBus.publish(69, true);
                break;
        }
    }

    /**
     * Handles the same codes as openProcessNextByCode plus 3, which jumps to the action's own step
     * number, and 23, which opens the action's URL with an ACTION_VIEW intent.
     */
    private void openProcessNextByHash(String hash) {
        if (workFlowActions == null || workFlowActions.isEmpty()) {
            return;
        }
        // The loop does not stop at the first match, so every action sharing the hash runs, in
        // list order.
        for (WorkFlowAction action : workFlowActions) {
            if (action.getHash().equals(hash)) {
                switch (action.getCode()) {
                    case 1: // FirstPage
                        mPresenter.onGetWorkflowContentStep(flowId, 1);
                        break;
                    case 2: // Previous Page
                        if (stepNo > 1) {
                            mPresenter.onGetWorkflowContentStep(flowId, stepNo - 1);
                        }
                        break;
                    case 3: // Go to step
                        // A missing data object or a step number of 0 makes this a no-op.
                        if (action.getData() != null && action.getData().getNo() != 0) {
                            mPresenter.onGetWorkflowContentStep(flowId, action.getData().getNo());
                        }
                        break;
                    case 4: // Next page
                        if (stepNo < stepsCount) {
                            mPresenter.onGetWorkflowContentStep(flowId, stepNo + 1);
                        }
                        break;
                    case 5: // End page
                        mPresenter.onGetWorkflowContentStep(flowId, stepsCount);
                        break;
                    case 12: // End flow execution
                        RxBus.publish(69, true);
                        break;
                    case 23: // Open webpage
                        if (action.getData() != null && !TextUtils.isEmpty(action.getData().getUrl())) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getData().getUrl()));
                            startActivity(browserIntent);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reports the code against the execution id first, then runs the matching local navigation.
     */
    private void putAction(int code) {
        FlowCodeRequest flowCodeRequest = new FlowCodeRequest(code);
        mPresenter.onPutWorkflowStepAction(id, flowCodeRequest);
        openProcessNextByCode(code);
    }

    private void putHashAction(String hash) {
        FlowHashRequest flowCodeRequest = new FlowHashRequest(hash);
        mPresenter.onPutWorkflowStepAction(id, flowCodeRequest);
        openProcessNextByHash(hash);
    }

    @Override
    protected void initLocalization() {
        btnEndFlowExecution.setText(Language.getText(TextIds.END_FLOW_EXECUTION.toString()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_execution_detail, container, false);

        // findViewById returns null when the activity's layout has no such view, leaving the title
        // unset.
        igTvTitle = (IGTextView) requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding and argument reading all depend on the component; when it is null the
        // view is returned with mPresenter and every bound view still unset.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                id = getArguments().getInt(getString(R.string.kw_flow_id));
                name = getArguments().getString(getString(R.string.kw_flow_name));
                flowId = getArguments().getInt(getString(R.string.kw_flow_execution_flow_id));
                stepId = getArguments().getInt(getString(R.string.kw_flow_execution_step_id));
                // Integer.parseInt throws NumberFormatException if the step count argument is
                // absent or not a decimal integer.
                stepsCount = Integer.parseInt(getArguments().getString(getString(R.string.kw_flow_execution_step_count)));
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached later, in onDestroy, after the view is gone.
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    /**
     * Turns each bound button into the code that putAction reports and openProcessNextByCode
     * follows.
     */
    @OnClick({R.id.btn_first_page, R.id.btn_previous_page, R.id.btn_next_page, R.id.btn_last_page,
            R.id.btn_end_flow_execution})
    @Optional
    public void onNavigationPage(View view){
        switch (view.getId()){
            case R.id.btn_first_page: putAction(1); break;
            case R.id.btn_previous_page: putAction(2); break;
            case R.id.btn_next_page: putAction(4); break;
            case R.id.btn_last_page: putAction(5); break;
            case R.id.btn_end_flow_execution: putAction(12); break;
        }
    }

    @Override
    public void onFeatureView(LabelFeature labelFeature) {

    }

    /**
     * Falls back to the name from the arguments when the given one is null or empty.
     */
    @Override
    public void setTitleActionBar(String name) {
        if (!TextUtils.isEmpty(name)) {
            igTvTitle.setText(name);
        } else {
            igTvTitle.setText(this.name);
        }
        // Color.parseColor throws IllegalArgumentException if the stored colour string cannot be
        // parsed.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp(View view) {
        if (id != 0) {
            mPresenter.onGetWorkflowExecution(id);
        }
        if (flowId != 0) {
            mPresenter.onGetWorkflowExecutionAction(flowId);
        }

        if (stepId != 0) {
            // The first page is fetched by step id alone; later moves use the flow id and a step
            // number.
            mPresenter.onGetWorkflowContentStep(stepId);
        }

        WebSettings webSettings = wvContent.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // Scripts inside the step HTML run, but link navigation is still intercepted by the client
        // set in updateWorkflowStepContent.
        webSettings.setJavaScriptEnabled(true);
        wvContent.setClickable(true);
    }

    @Override
    public void updateWorkflow(WorkFlow workFlow) {
    }

    @Override
    public void updateWorkflowActions(List<WorkFlowAction> actions) {
        this.workFlowActions = actions;
    }

    @Override
    public void updateWorkflowStepContent(WorkFlowStep workFlowStep) {
        // stepNo must be set before the label and displayNavigation read it; step 3 of 5 fills the
        // localized page template with 3 and 5.
        stepNo = workFlowStep.getNo();
        tvPages.setText(String.format(Language.getText(TextIds.PAGE_NO_TOTAL.toString()),stepNo, stepsCount));
        displayNavigation();
        if (workFlowStep.getContent() != null) {
            // A step without content leaves the previous page and client in place, though the
            // label and buttons are already updated.
            String data = HtmlUtils.appendTarget(workFlowStep.getContent().getCommon(), Arrays.asList("a", "img", "button"));
            wvContent.loadDataWithBaseURL("https://api.vendor.example/api/v2",
                    data, "text/html; charset=utf-8", "UTF-8", null);
            // A new client is built on each step load; it turns taps into hash actions using the
            // "target" query parameter of the tapped element's URL.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    // For an image, the target is read first from the hit result's extra, the
                    // image URL, and failing that from the requested URL.
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                            || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        String target = "";
                        if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                            Uri uri = Uri.parse(hitTestResult.getExtra());
                            if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                                target = uri.getQueryParameter("target");
                            }
                        }
                        if (TextUtils.isEmpty(target)) {
                            if (!TextUtils.isEmpty(request.getUrl().getQueryParameter("target"))) {
                                target = request.getUrl().getQueryParameter("target");
                            }
                        }

                        if (!TextUtils.isEmpty(target)) {
                            putHashAction(target);
                        }
                    } else if (hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                            Uri uri = Uri.parse(hitTestResult.getExtra());
                            if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                                putHashAction(uri.getQueryParameter("target"));
                            }
                        }
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoading();
                    if (wvContent != null) {
                        // On finger lift the WebView's click handling is invoked, and returning
                        // false lets the WebView still process every touch itself, including
                        // scrolling.
                        wvContent.setOnTouchListener((view1, motionEvent) -> {
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                view1.performClick();
                            }
                            return false;
                        });
                    }
                }
            };

            wvContent.setWebViewClient(webViewClient);
        }
    }
}
