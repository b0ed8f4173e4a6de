/*
 * Shows the checklist tree of an event or episode and opens the checklist the user picks, asking
 * for a password first when it is protected. setUp subscribes to RxBus event 53 for the ids to
 * load and event 32 for taps on checklist rows. The presenter answers through setCheckList with
 * the tree and through setCheckListDetail with a loaded checklist, which starts
 * CheckListDetailActivity. Whether an episode id is set decides which presenter call fetches a
 * checklist and whether it opens for editing. The structure loads from the API or the cache, but a
 * checklist only opens while online.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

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

    @BindView(R.id.fragment_tab_checklist_srRefresh)
    SwipeRefreshLayout srRefresh;

    @BindView(R.id.fragment_tab_checklist_rvChecklist)
    RecyclerView rvChecklist;

    /**
     * Set through setEventId and setEpisodeId. With both null, getStructurePresenter loads
     * nothing.
     */
    private String eventId;

    private String episodeId;

    private TabCheckListsAdapter adapter;

    /**
     * Recomputed on each structure load from whether an episode id is present. It chooses between
     * the two detail calls and is passed on to the detail screen.
     */
    private boolean editable;

    private AlertDialog dialogPassword;
    /**
     * Holds the password field layout of the most recent dialog. While it is non-null,
     * onErrorCheckList shows errors there instead of through onError.
     */
    private IGTextInputLayout mPasswordTextInputLayout;

    private void getStructurePresenter(List<String> listId) {
        // Because editable is only set here, an episode id set later takes effect for opening
        // checklists only after the next id list arrives.
        editable = episodeId != null;

        if (eventId != null || episodeId != null) {
            if (isNetworkConnected()) {
                // The source is chosen by connectivity at the moment the ids arrive.
                mPresenter.onGetStructureAPI(listId);
            } else {
                mPresenter.onGetStructureCache(listId);
            }
        }
    }

    public static TabCheckListsFragment newInstance() {
        Bundle args = new Bundle();
        TabCheckListsFragment fragment = new TabCheckListsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_checklists, container, false);
        ApplicationComponent component = getApplicationComponent();
        // Injection, view binding and attaching to the presenter all happen only when the
        // application component is available.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(TabCheckListsFragment.this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        hideLoading();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        RxBus.subscribe(53, TabCheckListsFragment.this,
                listObject -> {
                    List<String> listId = (List) listObject;
                    // An empty id list skips loading and publishes event 28 with true instead.
                    if (!listId.isEmpty()) {
                        getStructurePresenter(listId);
                    } else {
                        RxBus.publish(28, true);
                    }

                });
        List<TreeNode> list = new ArrayList<>();
        rvChecklist.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TabCheckListsAdapter(list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rvChecklist.getContext());
        rvChecklist.setLayoutManager(mLayoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(rvChecklist.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvChecklist.getContext(),
                DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        // Row taps published by TabCheckListsAdapter arrive here. Only nodes holding a Check are
        // opened, and folder nodes are ignored.
        RxBus.subscribe(32, TabCheckListsFragment.this, object -> {
            if (object instanceof TreeNode) {
                TreeNode node = (TreeNode) object;
                if (node.getContent() instanceof Check) {
                    onGetData((Check) node.getContent());
                }
            }
        });
        rvChecklist.setAdapter(adapter);
        srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    public void onRefresh() {
        // Pull to refresh only stops the spinner; it does not reload anything.
        srRefresh.setRefreshing(false);
    }

    @Override
    public void setCheckList(TreeNode<Dir> treeNodes) {
        // A null or empty child list leaves the current rows in place rather than clearing them.
        if (treeNodes.getChildList() != null && !treeNodes.getChildList().isEmpty()) {
            adapter.setList(treeNodes.getChildList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onErrorCheckList(String message) {
        // Once a password dialog has been built, errors appear under its field, so the user can
        // retry in the open dialog.
        if (mPasswordTextInputLayout != null) {
            mPasswordTextInputLayout.setError(message);
        } else {
            onError(message);
        }
    }

    private void onGetData(Check check) {
        // Protected checklists go through the password dialog. Others are requested with an empty
        // password, and nothing is requested while offline.
        if (check.isFlagProtected()) {
            showAlertInputPassword(check);
        } else {
            if (isNetworkConnected()) {
                if (!editable) {
                    mPresenter.onGetChecklistDetailAPI(check, "");
                } else {
                    mPresenter.onGetChecklistDataDetailAPI(check, episodeId, "");
                }
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        // Each time this tab becomes visible it publishes event 5 with false.
        if (visible) {
            RxBus.publish(5, false);
        }
    }

    private void showAlertInputPassword(Check check) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        IGPasswordEditText mPasswordEditText = new IGPasswordEditText(getContext(), null);
        builder.setCancelable(false);
        builder.setTitle(Language.getText(TextIds.CONFIRM_PASSWORD.toString()));
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_m);
        mPasswordEditText.setLayoutParams(params);
        container.addView(mPasswordEditText);
        // The lookup finds the text input layout inside the IGPasswordEditText just added, which
        // must contain a view with id tl_password.
        mPasswordTextInputLayout = container.findViewById(R.id.tl_password);
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true, Language.getText(TextIds
                .ERROR_PASSWORD_REQUIRED.toString()));
        builder.setView(container);
        builder.setPositiveButton(Language.getText(TextIds.SUBMIT.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {

        });
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
        });

        dialogPassword = builder.create();
        dialogPassword.show();

        // The title view can only be found after show, and the bold style is skipped if it is
        // absent.
        TextView title = dialogPassword.findViewById(R.id.alertTitle);

        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }

        // replaces the default positive handler so the dialog stays open until the password is accepted
        Button btnOk = dialogPassword.getButton(Dialog.BUTTON_POSITIVE);
        btnOk.setOnClickListener(v -> {

            // validate applies the required-field rule set on the layout. On success the dialog
            // stays open until setCheckListDetail dismisses it or an error is shown under the
            // field.
            if (mPasswordTextInputLayout.validate()) {
                if (isNetworkConnected()) {
                    if (!editable) {
                        mPresenter.onGetChecklistDetailAPI(check, mPasswordEditText.getPassword());
                    } else {
                        mPresenter.onGetChecklistDataDetailAPI(check, episodeId, mPasswordEditText.getPassword());
                    }
                }
            }
        });
    }

    @Override
    public void setCheckListDetail(Check check, List<CheckList> listCheckList) {
        // A dialog opened for a protected checklist is closed before the detail screen opens. For
        // unprotected ones dialogPassword may be null or already dismissed.
        if (dialogPassword != null && dialogPassword.isShowing()) {
            dialogPassword.dismiss();
        }

        // The episode id, the editable flag and the fetched checklist entries all go to the detail
        // activity.
        Intent intent = CheckListDetailActivity.getStartIntent(getContext(), episodeId, check, editable, listCheckList);
        getActivity().startActivity(intent);
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }
}
