/*
 * Shows one step of a workflow execution as HTML in a WebView and lets the user move between steps
 * or trigger actions. Arguments from newInstance are read in onCreateView. setUp then asks the
 * presenter for the execution, its action list and the step given by stepId, and the presenter
 * answers through updateWorkflowActions and updateWorkflowStepContent. Each step update records
 * stepNo, refreshes the page counter and button states, and loads the step's HTML. Button clicks
 * send a numeric action code, and image or link taps send a hash taken from a target query
 * parameter. Both go to the presenter, after which the fragment itself requests the first,
 * previous, next, last or chosen step, opens a link, or publishes a refresh on RxBus.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.FlowCodeRequest;
import ch.galvonix.insta.app.data.network.model.FlowHashRequest;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.HtmlUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ExecutionDetailFragment extends BaseFragment implements ExecutionDetailMvpView {
    public final static String TAG = "ExecutionDetailFragment";
    @Inject
    ExecutionDetailMvpPresenter<ExecutionDetailMvpView> mPresenter;

    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.tv_pages)
    IGTextView tvPages;
    @BindView(R.id.btn_first_page)
    IGImageView btnFirstPage;
    @BindView(R.id.btn_previous_page)
    IGImageView btnPreviousPage;
    @BindView(R.id.btn_next_page)
    IGImageView btnNextPage;
    @BindView(R.id.btn_last_page)
    IGImageView btnLastPage;
    @BindView(R.id.btn_end_flow_execution)
    IGButton btnEndFlowExecution;

    /**
     * stepsCount comes from the "total" argument and bounds next and last; stepNo is the number of
     * the step last shown, and it stays 0 until the first step arrives.
     */
    private int stepsCount;
    private int stepNo;

    /**
     * id goes to onGetWorkflowExecution and to every onPutWorkflowStepAction; flowId loads the
     * action list and steps by number; stepId is used only for the first content request.
     */
    private int id;
    private String name;
    private int flowId;
    private int stepId;

    /**
     * Belongs to the host activity's layout rather than this fragment's view, so it is looked up
     * through requireActivity().
     */
    IGTextView igTvTitle;
    /**
     * Stays null until the presenter delivers it; until then hash taps reach the server but don't
     * move the page.
     */
    private List<WorkFlowAction> workFlowActions;

    /**
     * The Context is used only to resolve the argument keys from string resources, and
     * onCreateView reads the same keys back; total is stored as a string and parsed there.
     */
    public static ExecutionDetailFragment newInstance(Context context, int id, String name, int flowId, int stepId, String total) {
        ExecutionDetailFragment executionDetailFragment = new ExecutionDetailFragment();
        Bundle args = new Bundle();
        args.putInt(context.getString(R.string.id), id);
        args.putString(context.getString(R.string.name), name);
        args.putInt(context.getString(R.string.args_id_1), flowId);
        args.putInt(context.getString(R.string.args_id_2), stepId);
        args.putString(context.getString(R.string.total), total);
        executionDetailFragment.setArguments(args);
        return executionDetailFragment;
    }

    @Override
    protected void initLocalization() {
        btnEndFlowExecution.setText(L.Companion.get(R.string.end_flow_execution));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_flow_execution_detail, container, false);

        igTvTitle = requireActivity().findViewById(R.id.tvTitle);
        ApplicationComponent component = getApplicationComponent();
        // With no component there is no injection, no binding and no argument reading, so every
        // field keeps its default.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                id = getArguments().getInt(getString(R.string.id));
                name = getArguments().getString(getString(R.string.name));
                flowId = getArguments().getInt(getString(R.string.args_id_1));
                stepId = getArguments().getInt(getString(R.string.args_id_2));
                // total must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException otherwise.
                stepsCount = Integer.parseInt(getArguments().getString(getString(R.string.total)));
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
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFeatureView(LabelFeature labelFeature) {
    }

    @OnClick({
            R.id.btn_first_page,
            R.id.btn_previous_page,
            R.id.btn_next_page,
            R.id.btn_last_page,
            R.id.btn_end_flow_execution
    })
    @Optional
    public void onNavigationPage(View v) {
        // The code chosen here is sent to the server and also drives local paging in
        // openProcessNextByCode.
        switch (v.getId()) {
            case R.id.btn_first_page:
                putAction(1);
                break;
            case R.id.btn_previous_page:
                putAction(2);
                break;
            case R.id.btn_next_page:
                putAction(4);
                break;
            case R.id.btn_last_page:
                putAction(5);
                break;
            case R.id.btn_end_flow_execution:
                putAction(12);
                break;
        }
    }

    @Override
    public void setTitleActionBar(String title) {
        // A null or empty title falls back to the name argument.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(name);
        }

        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for strings it can't parse.
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp(View view) {
        // Bundle.getInt returns 0 for a missing key, so 0 means the argument wasn't given and that
        // request is skipped.
        if (id != 0) {
            mPresenter.onGetWorkflowExecution(id);
        }
        if (flowId != 0) {
            mPresenter.onGetWorkflowExecutionAction(flowId);
        }
        if (stepId != 0) {
            mPresenter.onGetWorkflowContentStep(stepId);
        }

        WebSettings webSettings = wvContent.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        wvContent.setClickable(true);
    }

    @Override
    public void updateWorkflow(WorkFlow workFlow) {
    }

    @Override
    public void updateWorkflowActions(List<WorkFlowAction> workFlowActions) {
        this.workFlowActions = workFlowActions;
    }

    @Override
    public void updateWorkflowStepContent(WorkFlowStep step) {
        stepNo = step.getNo();
        // For example, step 3 of 7 fills the localized pattern with 3 and 7.
        tvPages.setText(String.format(L.Companion.get(R.string._2_of_2), stepNo, stepsCount));

        // Runs before the content check, so the counter and buttons update even when the step has
        // no content.
        displayNavigation();
        if (step.getContent() != null) {
            String data = HtmlUtils.appendTarget(step.getContent().getCommon(), Arrays.asList("a", "img", "button"));

            // The fixed base URL lets relative links and images in the step HTML resolve against
            // it.
            wvContent.loadDataWithBaseURL("https://api.service.example/api/v2", data, "text/html; charset=utf-8", "UTF-8", null);
            wvContent.setBackgroundColor(Color.TRANSPARENT);

            // A new client is built on every step update and replaces the previous one.
            WebViewClient client = new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    hideLoading();
                    if (wvContent != null) {
                        // performClick runs on release, and returning false leaves scrolling and
                        // link handling to the WebView.
                        wvContent.setOnTouchListener((v, event) -> {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                v.performClick();
                            }
                            return false;
                        });
                    }
                }

                // Links carry the action hash in their "target" query parameter.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    if ((hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) || (hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                        String target = "";
                        // For image taps the target comes first from the hit extra and then from
                        // the request URL. For example, if the image src has no target but the
                        // enclosing link's URL carries target=abc, abc is used.
                        if (!TextUtils.isEmpty(hitTestResult.getExtra()) && !TextUtils.isEmpty(Uri.parse(hitTestResult.getExtra()).getQueryParameter("target"))) {
                            target = Uri.parse(hitTestResult.getExtra()).getQueryParameter("target");
                        }

                        if (TextUtils.isEmpty(target) && !TextUtils.isEmpty(request.getUrl().getQueryParameter("target"))) {
                            target = request.getUrl().getQueryParameter("target");
                        }

                        if (!TextUtils.isEmpty(target)) {
                            handleHashTarget(ExecutionDetailFragment.this, target);
                        }
                    } else if ((hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE)) {
                        if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                            Uri uri = Uri.parse(hitTestResult.getExtra());
                            if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                                handleHashTarget(ExecutionDetailFragment.this, uri.getQueryParameter("target"));
                            }
                        }
                    }
                    // Returning true always keeps the WebView from loading the tapped URL itself;
                    // taps that are neither images nor links do nothing.
                    return true;
                }
            };
            wvContent.setWebViewClient(client);
        }
    }

    /**
     * Static entry point through which the anonymous WebViewClient reaches the fragment's private
     * putHashAction.
     */
    static void handleHashTarget(ExecutionDetailFragment executionDetailFragment, String target) {
        executionDetailFragment.putHashAction(target);
    }

    /**
     * The server is notified first, then the page moves locally without waiting for any response.
     */
    private void putAction(int actionCode) {
        FlowCodeRequest flowCodeRequest = new FlowCodeRequest(actionCode);
        mPresenter.onPutWorkflowStepAction(id, flowCodeRequest);
        openProcessNextByCode(actionCode);
    }

    private void putHashAction(String actionHashCode) {
        FlowHashRequest flowHashRequest = new FlowHashRequest(actionHashCode);
        mPresenter.onPutWorkflowStepAction(id, flowHashRequest);
        openProcessNextByHash(actionHashCode);
    }

    /**
     * Previous and next are bounded: at stepNo 5 of 5, next requests nothing, and at stepNo 1,
     * previous requests nothing. First and last always request step 1 or stepsCount.
     */
    private void openProcessNextByCode(int actionCode) {
        switch (actionCode) {
            case 2: // previous page
                if (stepNo > 1) mPresenter.onGetWorkflowContentStep(flowId, stepNo - 1);
                break;
            case 4: // next page
                if (stepNo < stepsCount) mPresenter.onGetWorkflowContentStep(flowId, stepNo + 1);
                break;
            case 1: // first page
                mPresenter.onGetWorkflowContentStep(flowId, 1);
                break;
            case 5: // last page
                mPresenter.onGetWorkflowContentStep(flowId, stepsCount);
                break;
            case 12: // end of the flow execution
                RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_REFRESH, true);
                break;
            default:
                break;
        }
    }

    private void openProcessNextByHash(String actionHashCode) {
        if (workFlowActions == null || workFlowActions.isEmpty()) return;

        // The loop doesn't stop at the first match, so every action with this hash runs. Codes 1,
        // 2, 4, 5 and 12 mirror openProcessNextByCode, while 3 and 23 are reachable only through
        // hashes.
        for (WorkFlowAction workFlowAction : workFlowActions) {
            if (workFlowAction.getHash().equals(actionHashCode)) {
                switch (workFlowAction.getCode()) {
                    case 2:
                        if (stepNo > 1) mPresenter.onGetWorkflowContentStep(flowId, stepNo - 1);
                        break;
                    case 4:
                        if (stepNo < stepsCount) mPresenter.onGetWorkflowContentStep(flowId, stepNo + 1);
                        break;
                    case 1:
                        mPresenter.onGetWorkflowContentStep(flowId, 1);
                        break;
                    case 5:
                        mPresenter.onGetWorkflowContentStep(flowId, stepsCount);
                        break;
                    case 12:
                        RxBus.publish(RxBus.SUBJECT_FLOW_EXECUTION_REFRESH, true);
                        break;
                    case 23: // open the action's link
                        if (workFlowAction.getData() != null && !TextUtils.isEmpty(workFlowAction.getData().getUrl())) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(workFlowAction.getData().getUrl())));
                        }
                        break;
                    case 3: // jump to the given step
                        if (workFlowAction.getData() != null && workFlowAction.getData().getNo() != 0) {
                            mPresenter.onGetWorkflowContentStep(flowId, workFlowAction.getData().getNo());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * true enables the view at full opacity; false disables it and dims it to 0.2 alpha.
     */
    private void disableNavigation(View view, boolean isEnable) {
        view.setEnabled(isEnable);
        if (isEnable) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.2f);
        }
    }

    /**
     * All four buttons are first re-enabled, then the ends are disabled. At stepNo 1 first and
     * previous go dim; at stepNo equal to stepsCount last and next do; otherwise all stay enabled.
     * With a single step, stepNo 1 takes the first branch only.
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
}
