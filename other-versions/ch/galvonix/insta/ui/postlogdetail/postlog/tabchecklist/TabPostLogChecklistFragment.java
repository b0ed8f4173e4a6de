/*
 * Shows an episode's checklists as an expandable tree and opens a checklist's detail screen when a
 * leaf is tapped. setUp asks the presenter for the tree, from the network when connected and from
 * the cache otherwise, and the presenter answers through showCheckListOfEpisode, which replaces
 * the adapter's nodes. Tapping a leaf Check requests its detail data, first prompting for a
 * password when the check is flagged protected. The presenter then calls setCheckListDetail to
 * launch CheckListDetailActivity, or onErrorCheckList to report a failure. The presenter is
 * attached in onCreateView and detached in onDestroy.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.ui.detail.tabchecklists.CheckListBinder;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class TabPostLogChecklistFragment extends BaseFragment implements
    TabPostLogChecklistMvpView {

    public static final String TAG = "TabPostLogChecklistF";
    @BindView(R.id.post_log_checklist)
    RecyclerView mRecyclerView;
    /**
     * Set by newInstance, and restored from the arguments in onCreateView when the system
     * recreates the fragment through its empty constructor.
     */
    private String episodeId;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> mPresenter;
    private TreeViewAdapter adapter;
    /**
     * Starts empty so the adapter can be built before the presenter has delivered any nodes.
     */
    private List<TreeNode> rootNode;
    /**
     * Kept so presenter callbacks can tell whether the password prompt is open; onErrorCheckList
     * and setCheckListDetail both check isShowing.
     */
    private AlertDialog dialogPassword;
    /**
     * Found inside the password dialog; it validates the typed password and shows presenter errors
     * while the dialog is open.
     */
    private IGTextInputLayout mPasswordTextInputLayout;

    /**
     * episodeId is stored on the instance and in the arguments bundle.
     */
    public static TabPostLogChecklistFragment newInstance(String episodeId) {
        Bundle args = new Bundle();
        args.putString("episodeId", episodeId);
        TabPostLogChecklistFragment fragment = new TabPostLogChecklistFragment();
        fragment.setEpisodeId(episodeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a non-cancelable dialog holding one password field, so back presses and outside taps
     * do not close it; only Cancel or a successful detail load dismisses it.
     */
    private void showAlertInputPassword(Check check) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext(),
            R.style.AppCompatAlertDialogStyle);
        final IGPasswordEditText passwordEditText = new IGPasswordEditText(
            getContext(), null);
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(Language.getText(TextIds.CONFIRM_PASSWORD.toString()));

        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_m);
        passwordEditText.setLayoutParams(params);
        container.addView(passwordEditText);
        // tl_password belongs to the password edit text's own view tree, which findViewById on the
        // container searches.
        mPasswordTextInputLayout = container
            .findViewById(R.id.tl_password);
        // Marks the field as required, so validate() fails on empty input and shows the localized
        // required message.
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true,
            Language.getText(TextIds.ERROR_PASSWORD_REQUIRED.toString()));
        alertBuilder.setView(container);

        alertBuilder.setPositiveButton(
            Language.getText(TextIds.SUBMIT.toString()).toUpperCase(
                Locale.getDefault()), (dialogInterface, i) ->
            {
            });
        alertBuilder.setNegativeButton(
            Language.getText(TextIds.CANCEL.toString()).toUpperCase(
                Locale.getDefault()), (dialogInterface, i) ->
            {
                dialogInterface.dismiss();
            });
        dialogPassword = alertBuilder.create();
        dialogPassword.show();

        // The title view exists only once the dialog has been shown, so the bold style is applied
        // after show(), and a null lookup is skipped.
        TextView messageText = dialogPassword.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);
        }

        // Replaces the default click handling so the dialog stays open until the password is accepted
        Button button = dialogPassword.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(view ->
        {
            boolean valid = mPasswordTextInputLayout.validate();
            // An invalid password or a lost connection leaves the dialog open and sends nothing.
            if (valid && isNetworkConnected()) {
                mPresenter.onGetChecklistDataDetailAPI(check, episodeId,
                    passwordEditText.getPassword());
            }
        });
    }

    public String getEpisodeId() {
        return episodeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_post_log_checklist, container, false);
        // Arguments are read only when the field is empty, so an id already set by newInstance
        // wins.
        if (episodeId == null && getArguments() != null)
            episodeId = getArguments().getString("episodeId");
        // Injection has to come before mPresenter.onAttach, because mPresenter is an injected
        // field and is null until then.
        getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onErrorCheckList(String error) {
        // While the password dialog is visible, the error appears under the password field;
        // otherwise it goes to the general error display.
        if (mPasswordTextInputLayout != null && dialogPassword != null
            && dialogPassword.isShowing()) {
            mPasswordTextInputLayout.setError(error);
        } else {
            onError(error);
        }
    }

    @Override
    public void setCheckListDetail(Check check, List<CheckList> checkLists) {
        // Closes the prompt first so it is not left open behind the detail screen.
        if (dialogPassword != null && dialogPassword.isShowing()) {
            dialogPassword.dismiss();
        }
        Intent intent = CheckListDetailActivity
            .getStartIntent(getContext(), episodeId, check, false,
                checkLists);
        requireActivity().startActivity(intent);
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        // Connectivity decides whether the tree comes from the live API or from cached data; both
        // requests carry only the episode id.
        if (isNetworkConnected()) {
            mPresenter.getCheckListOfEpisode(new ChecklistDataRequest(episodeId));
        } else {
            mPresenter.getCheckListOfEpisodeCache(new ChecklistDataRequest(episodeId));
        }
        rootNode = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CheckListBinder checkListBinder = new CheckListBinder();
        CheckTitleLogNodeBinder checkTitleNodeBinder = new CheckTitleLogNodeBinder();
        // Copies the presenter's session id into the binder so its avatar downloads carry it.
        checkTitleNodeBinder.setSessionId(mPresenter.getSessionId());
        // Registers two binders: CheckListBinder for checklist rows and CheckTitleLogNodeBinder
        // for folder rows, and the adapter matches each node to one of them.
        adapter = new TreeViewAdapter(
            rootNode, Arrays.asList(checkListBinder, checkTitleNodeBinder));

        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // A tap on a non-leaf row only animates its arrow here, and a leaf acts only when
                // its content is a Check. Unprotected checks load with an empty password, and only
                // when online.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!node.isExpand(), holder);
                } else if (node.getContent() instanceof Check) {
                    Check check = (Check) node.getContent();
                    if (check.isFlagProtected()) {
                        showAlertInputPassword(check);
                    } else if (isNetworkConnected()) {
                        mPresenter.onGetChecklistDataDetailAPI(check, episodeId, "");
                    }
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                // The cast throws ClassCastException if the toggled row was bound by a binder
                // other than CheckTitleLogNodeBinder.
                CheckTitleLogNodeBinder.ViewHolder nodeViewHolder = (CheckTitleLogNodeBinder.ViewHolder) holder;
                ImageView ivArrow = nodeViewHolder.getIvArrow();
                // Rotates relative to the current angle, from 0 to 90 on expand and back by 90 on
                // collapse, which matches the absolute angles bindView sets.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCheckListOfEpisode(List<TreeNode> rootNodes) {
        // A null or empty result is ignored and the current tree stays on screen.
        if (rootNodes != null && !rootNodes.isEmpty()) {
            rootNode = rootNodes;
            adapter.refresh(rootNode);
        }
    }

    @Override
    protected void initLocalization() {
    }
}
