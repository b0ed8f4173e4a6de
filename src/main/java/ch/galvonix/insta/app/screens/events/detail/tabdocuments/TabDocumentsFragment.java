/*
 * Hosts the documents tab. setUp builds the RecyclerView with a TabDocumentsAdapter and subscribes
 * to two RxBus subjects. A list of path IDs on SUBJECT_DOCUMENT_SET_IDS asks the presenter for the
 * folder tree, from the API when the network is connected and from cache otherwise, and results
 * come back through the TabDocumentsMvpView methods. A node on SUBJECT_DOCUMENT_CLICK opens its
 * document, first asking for a password in a dialog when the Doc is protected. The presenter is
 * injected and attached in onCreateView and detached in onDestroyView.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Doc;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabDocumentsFragment extends BaseFragment implements TabDocumentsMvpView,
        SwipeRefreshLayout.OnRefreshListener {

    public final static String TAG = TabDocumentsFragment.class.getSimpleName();

    @Inject
    TabDocumentsMvpPresenter<TabDocumentsMvpView> mPresenter;
    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;
    @BindView(R.id.srRefresh)
    SwipeRefreshLayout srRefresh;
    /**
     * Created in setUp and used by setDocument, so a result delivered before setUp would find it
     * null.
     */
    private TabDocumentsAdapter adapter;
    /**
     * The latest password dialog. onErrorDocument and onSuccessDocument act on it only while it is
     * showing.
     */
    private AlertDialog dialogPassword;
    /**
     * Input layout of the latest dialog's password field, kept after dismissal. onErrorDocument
     * also checks that the dialog is showing before writing to it.
     */
    private IGTextInputLayout mPasswordTextInputLayout;

    /**
     * Chooses the data source per request: onGetStructureAPI when connected, otherwise
     * onGetStructureCache, both with the same path IDs.
     */
    private void getStructurePresenter(List<String> paths) {
        if (isNetworkConnected()) {
            mPresenter.onGetStructureAPI(paths);
        } else {
            mPresenter.onGetStructureCache(paths);
        }
    }

    /**
     * The argument bundle is empty; the tab gets its path IDs later over RxBus, not from
     * arguments.
     */
    public static TabDocumentsFragment newInstance() {

        Bundle args = new Bundle();

        TabDocumentsFragment fragment = new TabDocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds and shows a non-cancelable dialog with one password field for doc. OK validates the
     * field and asks the presenter to show the document with the typed password, and Cancel
     * dismisses the dialog.
     */
    private void showAlertInputPassword(DocumentFile doc) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.DialogTheme);
        IGPasswordEditText etPassword = new IGPasswordEditText(getContext(), null);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(L.Companion.get(R.string.doc_passwordAlertTitle));
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.spacing_huge);
        etPassword.setLayoutParams(params);
        container.addView(etPassword);
        // tl_password is looked up inside the password field just added. It is kept in a
        // field so onErrorDocument can show presenter errors under it.
        mPasswordTextInputLayout = container.findViewById(R.id.tl_password);
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true,
                L.Companion.get(R.string.gen_enterPassword));
        alertDialogBuilder.setView(container);
        // This handler does nothing. It only makes the dialog create a positive button, whose
        // listener is replaced after show.
        alertDialogBuilder.setPositiveButton(L.Companion.get(R.string.gen_ok).toUpperCase(Locale.getDefault()),
                (dialog, id) -> {

                });
        alertDialogBuilder.setNegativeButton(L.Companion.get(R.string.gen_cancel).toUpperCase(Locale.getDefault()),
                (dialog, id) -> dialog.dismiss());
        dialogPassword = alertDialogBuilder.create();
        // show must come first, because getButton and findViewById on the dialog return null until
        // its views are created.
        dialogPassword.show();
        // alertTitle is the dialog's own title view, and it is set bold when found.
        TextView messageText = dialogPassword.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);
        }
        // Replaces the default handler so the dialog stays open until the password is accepted
        dialogPassword.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (mPasswordTextInputLayout.validate()) {
                mPresenter.showDocument(getContext(), doc, etPassword.getPassword());
            }

        });

    }

    @Override
    protected void initLocalization() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without an ApplicationComponent the view is returned unbound, with no presenter, no
        // unbinder and no attach.
        View view = inflater.inflate(R.layout.fragment_tab_documents, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(TabDocumentsFragment.this);
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        // Null when injection was skipped in onCreateView.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onErrorDocument(String error) {
        // While a password dialog is showing, errors appear under its field. Otherwise they
        // use the generic error display.
        if (mPasswordTextInputLayout != null && dialogPassword != null && dialogPassword.isShowing()) {
            mPasswordTextInputLayout.setError(error);
        } else {
            onError(error);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe only stops the spinner. Data arrives through SUBJECT_DOCUMENT_SET_IDS, not through this
        // listener.
        srRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccessDocument() {
        // Closes the password dialog once success is reported; with no dialog showing it does
        // nothing.
        if (dialogPassword != null && dialogPassword.isShowing())
            dialogPassword.dismiss();

    }

    @Override
    public void openDocument(String pathID, String defaultPassword) {
        Intent intent = DocumentDetailActivity.getStartIntent(getContext(), pathID, defaultPassword);
        requireActivity().startActivity(intent);

    }

    @Override
    public void setDocument(TreeNode<Dir> data) {

        if (data.getChildList() != null && !data.getChildList().isEmpty()) {
            adapter.setList(data.getChildList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Each time this tab becomes visible it publishes false on SUBJECT_DETAIL_HIDE_ACTIVE.
        if (menuVisible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, false);
        }

    }

    @Override
    protected void setUp(View view) {

        // SUBJECT_DOCUMENT_SET_IDS must carry a List<String> of path IDs, since the cast is unchecked. An empty
        // list publishes true on SUBJECT_DETAIL_DETACH_DOCUMENT instead of loading.
        RxBus.subscribe(RxBus.SUBJECT_DOCUMENT_SET_IDS, this, object -> {
            List<String> paths = (List<String>) object;
            if (!paths.isEmpty()) {
                getStructurePresenter(paths);
            } else {
                RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, true);
            }

        });
        // The adapter starts on an empty list and is filled by setDocument.
        List<TreeNode> filledList = new ArrayList<>();
        adapter = new TabDocumentsAdapter(filledList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvDocument.getContext());
        rvDocument.setLayoutManager(layoutManager);
        Drawable horizontalDivider = ContextCompat.getDrawable(rvDocument.getContext(), R.drawable.line_divider_white);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(rvDocument.getContext(),
                DividerItemDecoration.VERTICAL);
        if (horizontalDivider != null) {
            horizontalDecoration.setDrawable(horizontalDivider);
        }
        // Receives clicks from both row kinds in TabDocumentsAdapter. Objects that are not
        // TreeNodes, and nodes without Doc content, are ignored.
        RxBus.subscribe(RxBus.SUBJECT_DOCUMENT_CLICK, this, object -> {
            if (object instanceof TreeNode) {
                TreeNode<?> treeNode = (TreeNode) object;
                if (treeNode.getContent() instanceof Doc) {
                    Doc doc = (Doc) treeNode.getContent();
                    if (doc.isFlagProtected()) {
                        // Protected documents wait for the password typed into the dialog, and
                        // others go straight to the presenter with an empty password. Both build a
                        // DocumentFile from the Doc's id, hash and name.
                        showAlertInputPassword(new DocumentFile(doc.getId(), doc.getHash(), doc.getDocName()));
                    } else {
                        mPresenter.showDocument(getContext(),
                                new DocumentFile(doc.getId(), doc.getHash(), doc.getDocName()), "");
                    }

                }
            }

        });
        rvDocument.setAdapter(adapter);
        srRefresh.setOnRefreshListener(this);

    }
}
