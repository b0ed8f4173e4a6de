/*
 * Shows a post log as a tabbed pager and lets the user download the log and share it. onCreateView
 * reads the ids from the arguments, injects the presenter and attaches it. setUp asks the
 * presenter to start, and the presenter calls back onFeatureView. That callback builds the tabs,
 * wires the pager, subscribes to bus events that remove tabs and applies the feature flags. The
 * download icon leads through selectType to presenter.downloadLogFile, and then to
 * onLogDownloadFinish, which opens a share chooser. onFeatureView needs the adapter and bound
 * views, so onCreateView must run before it.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class AlarmPostLogDetailFragment extends BaseFragment implements AlarmPostLogDetailMvpView {

    public static final String TAG = "AlarmPostLogDetailFragment";

    /**
     * Set only during onCreateView, and only when an application component exists; otherwise it
     * stays null, which onDestroyView checks for.
     */
    @Inject
    AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> mPresenter;

    @BindView(R.id.igTabs)
    IGTabLayout igTabs;

    @BindView(R.id.igViewpager)
    IGViewPager igViewpager;

    /**
     * Rebuilt on every onCreateView with the child fragment manager, so tabs from an earlier view
     * are not reused.
     */
    private AlarmPostLogDetailAdapter adapter;
    private String episodeId;
    private String eventId;
    private String eventName;
    /**
     * Handed to the details tab in onFeatureView, so setLog must be called before then for that
     * tab to receive it.
     */
    private Log log;

    /**
     * Keeps up to five pages on each side of the current one alive; with at most five tabs, every
     * tab stays created.
     */
    private static final int OFFSET_LIMIT = 5;

    public AlarmPostLogDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves the arguments empty, so onCreateView reads null event id, event name and episode id.
     */
    public static AlarmPostLogDetailFragment newInstance() {
        Bundle args = new Bundle();
        AlarmPostLogDetailFragment fragment = new AlarmPostLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AlarmPostLogDetailFragment newInstance(Context context, String eventId, String eventName, String episodeId) {
        Bundle args = new Bundle();
        // The keys are resource strings, and onCreateView reads them back through the same
        // resources; both sides must use the same ids.
        args.putString(context.getString(R.string.event_id), eventId);
        args.putString(context.getString(R.string.event_name), eventName);
        args.putString(context.getString(R.string.episode_id), episodeId);
        AlarmPostLogDetailFragment fragment = new AlarmPostLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_post_log_detail, container, false);
        adapter = new AlarmPostLogDetailAdapter(getChildFragmentManager());

        // Assumes arguments are set, which both factory methods ensure.
        eventId = getArguments().getString(getString(R.string.event_id));
        eventName = getArguments().getString(getString(R.string.event_name));
        episodeId = getArguments().getString(getString(R.string.episode_id));

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component, injection and view binding are skipped, leaving mPresenter, igTabs
        // and igViewpager null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes each tab fragment from its own manager before the view goes away.
        // commitAllowingStateLoss avoids an exception if state was already saved, and fragments no
        // longer attached to an activity are skipped.
        for (Fragment fragment : adapter.getItems()) {
            if (fragment.getActivity() != null) {
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        if (mPresenter != null) {
            mPresenter.onDetach();
        }

        super.onDestroyView();
    }

    /**
     * Hides the tab strip once exactly one tab is left, for example when only Details remains.
     * Nothing here shows it again.
     */
    private void visibilityTabs() {
        if (adapter.getCount() == 1) {
            igTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Adds tabs in the order Tasks, Details, Documents, Checklist and Chats, at positions 0 to 4,
     * before any removal. Removals later shift the positions of the tabs that follow.
     */
    @Override
    public void onFeatureView(LabelFeature labelFeature) {
        // Task
        TabTaskFragment tabTaskFragment = TabTaskFragment.newInstance();
        tabTaskFragment.setEpisodeId(episodeId);
        adapter.addFragment(tabTaskFragment, L.Companion.get(R.string.generic_label_tasks));

        // Details
        TabPostLogDetailFragment tabPostLogDetailFragment = TabPostLogDetailFragment.newInstance(episodeId);
        tabPostLogDetailFragment.setLog(log);
        String labelDetail = L.Companion.get(R.string.CONTROL_HOME_MESSAGE_LABEL_LOG_DETAILS);
        // The details title falls back to the localized label when labelFeature is null or its
        // details text is empty; otherwise the server text is used, for example "Report".
        if (labelFeature != null && !TextUtils.isEmpty(labelFeature.getDetails())) {
            labelDetail = labelFeature.getDetails();
        }
        adapter.addFragment(tabPostLogDetailFragment, labelDetail);

        // Document
        TabDocumentsFragment tabDocumentsFragment = TabDocumentsFragment.newInstance();
        adapter.addFragment(tabDocumentsFragment, L.Companion.get(R.string.generic_label_documents));

        // Checklist
        TabPostLogChecklistFragment tabPostLogChecklistFragment = TabPostLogChecklistFragment.newInstance(episodeId);
        adapter.addFragment(tabPostLogChecklistFragment, L.Companion.get(R.string.control_closedcheck_label_title));

        // Chat
        TabChatsFragment tabChatsFragment = TabChatsFragment.newInstance();
        tabChatsFragment.setEventId(eventId);
        tabChatsFragment.setEventGroupName(eventName);
        adapter.addFragment(tabChatsFragment, L.Companion.get(R.string.generic_label_chats));

        // The page limit and adapter are set before setupWithViewPager, because the tab layout
        // builds its tabs from the adapter's titles.
        igViewpager.setOffscreenPageLimit(OFFSET_LIMIT);
        igViewpager.setAdapter(adapter);
        igTabs.setupWithViewPager(igViewpager);

        // Tabs are matched by their localized title, so these strings must equal the ones used in
        // addFragment. Only a true Boolean on SUBJECT_DETAIL_DETACH_TASK removes the Tasks tab.
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_TASK, this, value -> {
            // Any other value, including false or a non-Boolean, leaves the tabs unchanged.
            if (value instanceof Boolean && (boolean) value) {
                adapter.removeItem(L.Companion.get(R.string.generic_label_tasks));
                visibilityTabs();
            }
        });

        // The Documents tab is matched by the same localized title that was used when it was
        // added.
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, this, value -> {
            if (value instanceof Boolean && (boolean) value) {
                adapter.removeItem(L.Companion.get(R.string.generic_label_documents));
                visibilityTabs();
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, this, value -> {
            if (value instanceof Boolean && (boolean) value) {
                adapter.removeItem(L.Companion.get(R.string.control_closedcheck_label_title));
                visibilityTabs();
            }
        });

        // Each false flag removes one tab by title, and each removeItem refreshes the pager. When
        // the feature is null, all five tabs and the tab strip stay.
        Feature feature = mPresenter.getFeatureVisibility();
        if (feature != null) {
            if (!feature.isDocuments()) {
                adapter.removeItem(L.Companion.get(R.string.generic_label_documents));
            }
            if (!feature.isChecklists()) {
                adapter.removeItem(L.Companion.get(R.string.control_closedcheck_label_title));
            }
            if (!feature.isRecipients()) {
                adapter.removeItem(L.Companion.get(R.string.generic_label_recipients));
            }
            if (!feature.isChat()) {
                adapter.removeItem(L.Companion.get(R.string.generic_label_chats));
            }
            visibilityTabs();
        }

        // Header
        ((BaseActivity) getActivity()).setEnableRightIcon(true);
        ((BaseActivity) getActivity()).setRightIconDrawable(R.drawable.ic_download);
        ((BaseActivity) getActivity()).setRightIconClick(view -> {
            // The header download icon opens the format chooser.
            selectType();
        });
    }

    /**
     * Offers CSV, XML and PDF. The chosen label is lower-cased back and passed as the type, which
     * becomes the file extension; for example, PDF gives "pdf" and then Log<episodeId>.pdf.
     */
    private void selectType() {
        CharSequence[] items = { "csv".toUpperCase(Locale.getDefault()), "xml".toUpperCase(Locale.getDefault()), "pdf".toUpperCase(Locale.getDefault()) };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DeleteAlertDialogStyle);
        builder.setItems(items, (dialog, item) -> {
            mPresenter.downloadLogFile(getContext(), episodeId, items[item].toString().toLowerCase(Locale.getDefault()));
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // button1 is the dialog's positive button. The null check covers a dialog that has no such
        // view.
        TextView btnPositive = alertDialog.findViewById(android.R.id.button1);
        if (btnPositive != null) btnPositive.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Must be called before onFeatureView for the details tab to get the log.
     */
    public void setLog(Log log) {
        this.log = log;
    }

    @Override
    protected void setUp(View view) {
        // Starts the presenter, which calls back onFeatureView; the tabs are built only through
        // this call.
        mPresenter.onViewInitialized();
    }

    /**
     * Rebuilds the same path the presenter wrote to, which is the files dir plus "Log" + episodeId
     * + "." + type. FileProvider.getUriForFile throws if the file lies outside the paths
     * configured for that authority.
     */
    @Override
    public void onLogDownloadFinish(String episodeId, String fileName, String path) {
        // 1. Get a reference to data you'd like to share
        File file = new File(path + "/" + fileName);
        // 2. Get a sharable uri
        Uri uri = FileProvider.getUriForFile(getContext(), "ch.galvonix.insta.provider", file);
        // 3. Create the send or view intent with the correct action
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A wildcard type lets any app that accepts a stream appear in the chooser.
        intent.setType("*/*");

        // The subject is the localized log label followed by the episode id.
        intent.putExtra(Intent.EXTRA_SUBJECT, L.Companion.get(R.string.ITEM_LOG_NAME) + episodeId);
        // 4. Add the uri
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // 5. Grant read permission
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 6. Start an activity
        startActivity(Intent.createChooser(intent, ""));
    }
}
