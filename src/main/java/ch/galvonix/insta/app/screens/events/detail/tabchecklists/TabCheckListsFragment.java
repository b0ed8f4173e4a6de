/*
 * Event detail tab that lists checklists and opens the one the user taps. In setUp, RxBus messages
 * drive the flow: an id list on SUBJECT_CHECKLIST_SET_IDS makes the presenter load the structure
 * from the API or the cache, and setCheckList shows the root's children. Row clicks arrive on
 * SUBJECT_CHECKLIST_CLICK and pass to onGetData, which may first ask for a password before
 * requesting detail. setCheckListDetail closes the dialog and starts CheckListDetailActivity.
 * eventId and episodeId must be set before ids arrive, and episodeId decides whether a checklist
 * opens as editable.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabCheckListsFragment extends BaseFragment implements TabCheckListsMvpView,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "TabCheckListsFragment";

    @Inject
    TabCheckListsMvpPresenter<TabCheckListsMvpView> mPresenter;

    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    @BindView(R.id.rv_checklist)
    RecyclerView rvChecklist;

    /**
     * Holds the latest password dialog; setCheckListDetail and onErrorCheckList check whether it
     * is still showing.
     */
    private AlertDialog dialogPassword;

    /**
     * Kept so that errors arriving after the dialog opens can be shown on its password field.
     */
    private IGTextInputLayout mPasswordTextInputLayout;

    private TabCheckListsAdapter adapter;
    private String eventId;
    private String episodeId;
    /**
     * Recomputed from episodeId on each structure load. When true, the episode-scoped detail
     * request is used, and the value is also passed to CheckListDetailActivity.
     */
    private boolean editable;

    /**
     * The bundle is empty; the ids are given through setEventId and setEpisodeId instead.
     */
    public static TabCheckListsFragment newInstance() {
        Bundle args = new Bundle();
        TabCheckListsFragment fragment = new TabCheckListsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_check_lists, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attach all depend on the component; if it is null,
        // mPresenter and the bound views stay unset.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(TabCheckListsFragment.this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where onCreateView skipped injection.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        hideLoading();
        super.onDestroyView();
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp(View view) {
        // SUBJECT_CHECKLIST_SET_IDS carries the list of checklist episode ids. An empty list publishes SUBJECT_DETAIL_DETACH_CHECKLIST
        // with true instead of loading a structure.
        RxBus.subscribe(RxBus.SUBJECT_CHECKLIST_SET_IDS, this, o -> {
            // The cast is unchecked; a payload that is not a List throws ClassCastException here.
            List<String> checkListEpisodeIds = (List<String>) o;
            if (!checkListEpisodeIds.isEmpty()) {
                getStructurePresenter(checkListEpisodeIds);
            } else {
                RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);
            }
        });

        // The list starts empty; rows appear once setCheckList adds the structure's children.
        List<TreeNode> checkLists = new ArrayList<>();
        rvChecklist.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TabCheckListsAdapter(checkLists);

        // Divider
        LinearLayoutManager manager = new LinearLayoutManager(rvChecklist.getContext());
        rvChecklist.setLayoutManager(manager);
        Drawable drawable = ContextCompat.getDrawable(rvChecklist.getContext(), R.drawable.divider);
        DividerItemDecoration decoration = new DividerItemDecoration(rvChecklist.getContext(), DividerItemDecoration.VERTICAL);
        if (drawable != null)
            decoration.setDrawable(drawable);

        // SUBJECT_CHECKLIST_CLICK comes from checklist row clicks. Only nodes that hold a Check are opened.
        RxBus.subscribe(RxBus.SUBJECT_CHECKLIST_CLICK, this, o -> {
            // Both checks are needed because the bus delivers plain Objects and Dir rows also
            // carry TreeNodes.
            if (o instanceof TreeNode && ((TreeNode) o).getContent() instanceof Check) {
                onGetData((Check) ((TreeNode) o).getContent());
            }
        });

        rvChecklist.setAdapter(adapter);
        srRefresh.setOnRefreshListener(this);
    }

    private void getStructurePresenter(List<String> checkLists) {
        // editable is captured when the ids arrive, so later clicks follow the episodeId value
        // from that moment.
        editable = episodeId != null;
        // Get Structure
        if (eventId != null || episodeId != null) {
            // Online loads come from the API; offline loads read the cached structure for the same
            // ids.
            if (isNetworkConnected()) {
                mPresenter.onGetStructureAPI(checkLists);
            } else {
                mPresenter.onGetStructureCache(checkLists);
            }
        }
    }

    private void onGetData(Check checkList) {
        // Protected checklists go through the password dialog. Unprotected ones are requested
        // directly with an empty password.
        if (checkList.isFlagProtected()) {
            showAlertInputPassword(checkList);
        } else {
            // Detail is only fetched from the API, so an unprotected tap while offline does
            // nothing.
            if (isNetworkConnected()) {
                // Without an episode the plain checklist detail is requested; with one, the
                // episode's data for that checklist.
                if (!editable) {
                    mPresenter.onGetChecklistDetailAPI(checkList, "");
                } else {
                    mPresenter.onGetChecklistDataDetailAPI(checkList, episodeId,"");
                }
            }
        }
    }

    private void showAlertInputPassword(Check checkList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        // The field is built in code and wrapped in a FrameLayout so the left margin from
        // alert_dialog_padding applies inside the dialog.
        IGPasswordEditText igPasswordEditText = new IGPasswordEditText(getContext(), null);

        // Back presses and outside taps don't close the dialog; only Cancel or setCheckListDetail
        // does.
        builder.setCancelable(false);
        builder.setTitle(L.Companion.get(R.string.txt_common_password));
        // Add edittext to dialog
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.alert_dialog_padding);
        igPasswordEditText.setLayoutParams(params);
        container.addView(igPasswordEditText);

        // tl_password is looked up inside the container, so it must be part of
        // IGPasswordEditText's own views.
        mPasswordTextInputLayout = container.findViewById(R.id.tl_password);
        // With required validation, an empty password fails validate() and shows
        // alert_password_cannot_empty, so OK sends nothing.
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true, L.Companion.get(R.string.alert_password_cannot_empty));

        builder.setView(container);
        builder.setPositiveButton(L.Companion.get(R.string.txt_common_ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            // Click is handled below so the dialog stays open until the password is accepted
        });
        builder.setNegativeButton(L.Companion.get(R.string.txt_common_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());

        // Create dialog
        dialogPassword = builder.create();
        // getButton and findViewById on an AlertDialog return null until it has been shown, so
        // show() must come first.
        dialogPassword.show();

        // Bold title
        TextView textView = dialogPassword.findViewById(R.id.alertTitle);
        // If the theme has no alertTitle view, the title simply keeps its normal style.
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }

        Button btnOK = dialogPassword.getButton(AlertDialog.BUTTON_POSITIVE);
        // The password is read when OK is tapped. An offline tap does nothing and leaves the
        // dialog open.
        btnOK.setOnClickListener(v -> {
            if (mPasswordTextInputLayout.validate()) {
                if (isNetworkConnected()) {
                    if (!editable) {
                        mPresenter.onGetChecklistDetailAPI(checkList, igPasswordEditText.getPassword());
                    } else {
                        mPresenter.onGetChecklistDataDetailAPI(checkList, episodeId, igPasswordEditText.getPassword());
                    }
                }
            }
        });
    }

    @Override
    public void setCheckList(TreeNode<Dir> structures) {
        // A null or empty child list leaves the current rows untouched instead of clearing them.
        if (structures.getChildList() != null && !structures.getChildList().isEmpty()) {
            // Only the root's direct children become rows; the adapter does not expand deeper
            // levels.
            adapter.setList(structures.getChildList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCheckListDetail(Check checkList, List<CheckList> checkListDetails) {
        // The password dialog, if any, closes only here, once detail has loaded.
        if (dialogPassword != null && dialogPassword.isShowing()) {
            dialogPassword.dismiss();
        }
        // episodeId and editable are the values from the most recent structure load.
        Intent intent = CheckListDetailActivity.getStartIntent(getContext(), this.episodeId, checkList, editable, checkListDetails);

        getActivity().startActivity(intent);
    }

    /**
     * While the password dialog is showing, errors go to its password field instead of onError.
     */
    @Override
    public void onErrorCheckList(String message) {
        if (mPasswordTextInputLayout != null && dialogPassword != null && dialogPassword.isShowing()) {
            mPasswordTextInputLayout.setError(message);
        } else {
            super.onError(message);
        }
    }

    @Override
    public void onRefresh() {
        // A pull only stops the spinner; no data is requested.
        srRefresh.setRefreshing(false);
    }

    /**
     * Each time this tab becomes visible, SUBJECT_DETAIL_HIDE_ACTIVE is published with false.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, false);
        }
    }
}
