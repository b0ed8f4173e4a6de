/*
 * Shows an episode's checklists as an expandable tree. setUp asks the presenter for the data, from
 * the network when online and from the cache otherwise. The presenter calls back
 * showCheckListOfEpisode with the tree nodes, and these replace the adapter's data. Tapping an
 * unprotected Check leaf asks the presenter for its detail right away. A protected leaf first
 * opens a password dialog. The detail comes back through setCheckListDetail, which opens the
 * detail screen. Errors come back through onErrorCheckList, which shows them on the dialog's field
 * while the dialog is open.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.CheckListBinder;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class TabPostLogChecklistFragment extends BaseFragment
        implements TabPostLogChecklistMvpView {

    public static final String TAG = "TabPostLogChecklistF";

    @Inject
    TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.rvChecklists)
    RecyclerView mRecyclerView;

    /**
     * Filled in by newInstance. If the fragment is recreated, onCreateView restores it from the
     * arguments.
     */
    private String episodeId;

    /**
     * Points to the layout inside the open password dialog. onErrorCheckList uses it to show
     * errors on the field.
     */
    private IGTextInputLayout mPasswordTextInputLayout;
    private AlertDialog dialogPassword;
    private TreeViewAdapter adapter;
    /**
     * The nodes currently shown. showCheckListOfEpisode replaces this list with the presenter's
     * result.
     */
    private List<TreeNode> rootNode;

    /**
     * episodeId is kept in a field and in the arguments bundle.
     */
    public static TabPostLogChecklistFragment newInstance(String episodeId) {

        Bundle args = new Bundle();
        // The arguments bundle outlives the fragment instance. onCreateView reads it whenever the
        // field is null.
        args.putString("episodeId", episodeId);

        TabPostLogChecklistFragment fragment = new TabPostLogChecklistFragment();
        fragment.setEpisodeId(episodeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_postlog_checklist, container, false);
        if (episodeId == null && getArguments() != null)
            episodeId = getArguments().getString("episodeId");

        // Injection has to happen before the presenter is attached on the next lines. Until then,
        // mPresenter is unset.
        getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);

        mPresenter.onAttach(this);

        return view;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        if (isNetworkConnected()) {
            mPresenter.getCheckListOfEpisode(new ChecklistDataRequest(episodeId));
        } else {
            mPresenter.getCheckListOfEpisodeCache(new ChecklistDataRequest(episodeId));
        }

        // Starts as an empty list, so the tree shows no rows until the presenter delivers nodes.
        rootNode = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CheckTitleLogNodeBinder checkLogNodeBinder = new CheckTitleLogNodeBinder();
        // The binder keeps the session id it receives here. A session id the presenter returns
        // later does not reach rows bound after that.
        checkLogNodeBinder.setSessionId(mPresenter.getSessionId());
        // Two binders are registered. CheckTitleLogNodeBinder draws the Checker directory rows.
        adapter = new TreeViewAdapter(rootNode, Arrays.asList(new CheckListBinder(), checkLogNodeBinder));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // A directory node passes the opposite of its current expand flag, which is the
                // state being entered.
                if (!node.isLeaf()) {
                    // Rotate the arrow of the directory node.
                    onToggle(!node.isExpand(), holder);

                } else {
                    // Leaves whose content is not a Check are ignored.
                    if (node.getContent() instanceof Check) {
                        Check check = (Check) node.getContent();
                        if (check.isFlagProtected()) {
                            showAlertInputPassword(check);
                        } else {
                            // Unprotected checks are requested with an empty password. When
                            // offline, the tap does nothing and no message is shown.
                            if (isNetworkConnected()) {
                                mPresenter.onGetChecklistDataDetailAPI(check, episodeId, "");
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                CheckTitleLogNodeBinder.ViewHolder dirViewHolder = (CheckTitleLogNodeBinder.ViewHolder) holder;
                ImageView ivArrow = dirViewHolder.getIvArrow();
                // rotationBy is relative. Expanding from 0 ends at 90, and collapsing from 90 ends
                // at 0. These match the absolute values bindView sets.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // The presenter may be null if the fragment is destroyed before onCreateView injected it.
        if (mPresenter != null)
            mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showCheckListOfEpisode(List<TreeNode> rootNode) {
        // A null or empty result leaves the previous tree on screen.
        if (rootNode != null && !rootNode.isEmpty()) {
            this.rootNode = rootNode;
            adapter.refresh(this.rootNode);
        }
    }

    @Override
    public void onErrorCheckList(String error) {
        // While the password dialog is showing, errors show on its input field instead of the
        // general error display.
        if (mPasswordTextInputLayout != null && dialogPassword != null && dialogPassword.isShowing()) {
            mPasswordTextInputLayout.setError(error);
        } else {
            onError(error);
        }
    }

    @Override
    public void setCheckListDetail(Check check, List<CheckList> listCheckList) {
        // The password dialog closes before navigation, whether the detail came from a password or
        // from a direct request.
        if (dialogPassword != null && dialogPassword.isShowing())
            dialogPassword.dismiss();

        Intent intent = CheckListDetailActivity.getStartIntent(getContext(), episodeId, check, false, listCheckList);
        requireActivity().startActivity(intent);

    }

    /**
     * The dialog cannot be cancelled from outside. It closes through Cancel, or through
     * setCheckListDetail once the presenter accepts the password.
     */
    private void showAlertInputPassword(Check check) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle);
        IGPasswordEditText mPasswordEditText = new IGPasswordEditText(getContext(), null);
        builder.setCancelable(false);
        builder.setTitle(L.Companion.get(R.string.checkDetail));

        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.default_view_margin);
        mPasswordEditText.setLayoutParams(params);
        container.addView(mPasswordEditText);

        // tl_password is looked up inside the password field's own view tree. It is kept in a
        // field for later error display.
        mPasswordTextInputLayout = container.findViewById(R.id.tl_password);

        // Makes validate() fail on an empty password and show the localized "required" message.
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true, L.Companion.get(R.string.checkPasswordRequired));
        builder.setView(container);

        // A positive button is declared so that one exists after show(). Its listener is replaced
        // below.
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
        });
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());
        dialogPassword = builder.create();
        // The dialog's buttons and title view exist only after show(), so the lookups below must
        // come after this call.
        dialogPassword.show();

        TextView dialogTitleView = dialogPassword.findViewById(R.id.alertTitle);
        if (dialogTitleView != null)
            dialogTitleView.setTypeface(null, Typeface.BOLD);

        // Replaces the default click handling so the dialog stays open until the password is accepted
        Button positiveButton = dialogPassword.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(v -> {
            // An invalid password or being offline leaves the dialog open and sends no request.
            if (mPasswordTextInputLayout.validate() && isNetworkConnected()) {
                mPresenter.onGetChecklistDataDetailAPI(check, episodeId, mPasswordEditText.getPassword());
            }
        });
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }
}
