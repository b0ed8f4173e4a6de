/*
 * Fragment that shows a document tree for a list of strings received on RxBus and opens the
 * documents the user taps. setUp subscribes to channel 52 for those lists, which go to the
 * presenter's network or cache loader depending on connectivity, and to channel 30 for document
 * clicks published by TabDocumentsAdapter rows. Results return through the TabDocumentsMvpView
 * callbacks: setDocument fills the adapter, openDocument starts DocumentDetailActivity, and
 * onErrorDocument and onSuccessDocument drive the password dialog. The presenter is injected and
 * attached in onCreateView and detached in onDestroyView.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Doc;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabDocumentsFragment extends BaseFragment implements TabDocumentsMvpView, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "TabDocumentsFragment";

    @BindView(R.id.fragment_tab_document_srRefresh)
    SwipeRefreshLayout srRefresh;

    @BindView(R.id.fragment_tab_document_rvDocument)
    RecyclerView rvDocument;
    @Inject
    TabDocumentsMvpPresenter<TabDocumentsMvpView> mPresenter;
    private TabDocumentsAdapter adapter;
    /**
     * The current or most recently shown password dialog; onErrorDocument and onSuccessDocument
     * check isShowing, so a dismissed one is ignored.
     */
    private AlertDialog dialogPassword;

    private IGTextInputLayout mPasswordTextInputLayout;

    /**
     * Chooses the presenter's network load when connected and its cached load otherwise, passing
     * the same list to either.
     */
    private void getStructurePresenter(List<String> insts) {
        if (isNetworkConnected()) {
            mPresenter.onGetStructureAPI(insts);
        } else {
            mPresenter.onGetStructureCache(insts);
        }
    }

    @Override
    protected void initLocalization() {
    }

    private void showAlertInputPassword(DocumentFile file) {
        // Not cancelable, so back presses and outside taps leave it open; Cancel and
        // onSuccessDocument close it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        final IGPasswordEditText edPassword = new IGPasswordEditText(getContext(), null);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(Language.getText(TextIds.CONFIRM_PASSWORD.toString()));
        final FrameLayout frameLayout = new FrameLayout(getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_m);

        edPassword.setLayoutParams(params);
        frameLayout.addView(edPassword);

        // Precondition: the IGPasswordEditText added above must contain a view with id
        // tl_password, otherwise this is null and the next line throws.
        mPasswordTextInputLayout = frameLayout.findViewById(R.id.tl_password);
        mPasswordTextInputLayout.setRequiredValidation(getContext(), true, Language.getText(TextIds.ERROR_PASSWORD_REQUIRED.toString()));

        alertDialogBuilder.setView(frameLayout);

        // This empty handler is replaced after show() below, because buttons set on the builder
        // dismiss the dialog even when validation fails.
        alertDialogBuilder.setPositiveButton(Language.getText(TextIds.SUBMIT.toString()).toUpperCase(Locale.getDefault()),
                (dialog1, which) -> { });

        alertDialogBuilder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()),
                (dialog1, which) -> dialog1.dismiss());

        dialogPassword = alertDialogBuilder.create();
        dialogPassword.show();
        // The title view exists only after show(), so the bold style is applied here and not on
        // the builder.
        TextView alertTitle = dialogPassword.findViewById(R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }

        // getButton returns the button only once the dialog is shown; this listener keeps the
        // dialog open, so an empty password shows the required error and presenter errors can land
        // in the same field through onErrorDocument.
        dialogPassword.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (mPasswordTextInputLayout.validate()) {
                mPresenter.showDocument(getContext(), file, edPassword.getPassword());
            }
        });
    }

    public static TabDocumentsFragment newInstance() {

        Bundle args = new Bundle();
        TabDocumentsFragment fragment = new TabDocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tab_documents, container, false);
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Inject comes before bind and onAttach because onAttach uses mPresenter, which stays null
        // until inject runs; without a component the view is returned unbound and no presenter is
        // attached.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Errors go into the password field while the password dialog is showing, and go to the
     * generic onError otherwise.
     */
    @Override
    public void onErrorDocument(String error) {
        if (mPasswordTextInputLayout != null && dialogPassword != null && dialogPassword.isShowing()) {
            mPasswordTextInputLayout.setError(error);
        } else {
            onError(error);
        }
    }

    @Override
    public void onRefresh() {
        // Only stops the swipe spinner; no reload is started from here.
        srRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccessDocument() {
        // Closes the password dialog once success is reported; with no open dialog nothing
        // happens.
        if (dialogPassword != null && dialogPassword.isShowing()) {
            dialogPassword.dismiss();
        }
    }

    @Override
    public void openDocument(String insta, String hash) {
        Intent intent = DocumentDetailActivity.getStartIntent(getContext(), insta, hash);
        requireActivity().startActivity(intent);
    }

    @Override
    public void setDocument(TreeNode<Dir> dirs) {
        // Only the root's children become rows; the root node itself is not shown, and an empty or
        // null child list leaves the adapter unchanged. Example: a root with children [Dir A, Doc
        // B] gives a folder row and a document row.
        if (dirs.getChildList() != null && !dirs.getChildList().isEmpty()) {
            adapter.setList(dirs.getChildList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Publishes false on channel 5 each time this fragment's menu becomes visible.
            RxBus.publish(5, false);
        }
    }

    @Override
    protected void setUp(View view) {
        RxBus.subscribe(52, this, o -> {
            // Unchecked cast: the channel 52 payload must be a List of String.
            List<String> ins = (List<String>) o;

            if (!ins.isEmpty()) {
                getStructurePresenter(ins);
            } else {
                // An empty list is not loaded; true is published on channel 27 instead.
                RxBus.publish(27, true);
            }
        });

        List<TreeNode> dirs = new ArrayList<>();

        adapter = new TabDocumentsAdapter(dirs);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rvDocument.getContext());
        rvDocument.setLayoutManager(mLayoutManager);
        Drawable divider = ContextCompat.getDrawable(rvDocument.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvDocument.getContext(), DividerItemDecoration.VERTICAL);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }

        RxBus.subscribe(30, this, o -> {
            if (o instanceof TreeNode) {
                TreeNode<Doc> docTreeNode = (TreeNode<Doc>) o;
                // Protected documents go through the password dialog, whose submit button calls
                // showDocument itself; others are shown at once with an empty password. Both paths
                // build a DocumentFile from the doc's id, hash and name.
                if (docTreeNode.getContent() instanceof Doc) {
                    Doc doc = docTreeNode.getContent();
                    if (doc.isFlagProtected()) {
                        showAlertInputPassword(new DocumentFile(doc.getId(), doc.getHash(), doc.getDocName()));
                    } else {
                        mPresenter.showDocument(getContext(), new DocumentFile(doc.getId(), doc.getHash(), doc.getDocName()), "");
                    }
                }
            }
        });

        // The adapter starts empty and is filled later by setDocument.
        rvDocument.setAdapter(adapter);
        srRefresh.setOnRefreshListener(this);
    }
}
