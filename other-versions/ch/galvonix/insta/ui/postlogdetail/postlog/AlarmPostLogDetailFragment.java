/*
 * Shows a post-log detail screen as a tabbed pager and lets the user export the log as a file.
 * onCreateView reads the event and episode ids from the arguments, then injects, binds and
 * attaches the presenter. setUp asks the presenter to start, and the presenter calls back
 * onFeatureView, which builds the tabs. Tabs are later dropped by feature flags from the presenter
 * or by bus messages. A toolbar icon opens a format picker whose choice goes to the presenter's
 * download, and onLogDownloadFinish shares the saved file through a chooser.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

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
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class AlarmPostLogDetailFragment extends BaseFragment implements AlarmPostLogDetailMvpView {
    public static final String TAG = "AlarmPostLogDetailFragment";
    /**
     * At most five tabs are added, so a limit of five keeps every built page retained instead of
     * destroyed when the user swipes away from it.
     */
    private static final int OFFSET_LIMIT = 5;
    @Inject
    AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> mPresenter;

    @BindView(R.id.fragment_post_log_igTabs)
    IGTabLayout igTabs;

    @BindView(R.id.fragment_post_log_igViewpager)
    IGViewPager igViewpager;

    private String episodeId;
    private String eventName;
    private String eventId;
    /**
     * Handed to the details tab inside onFeatureView, so setLog has to run before that callback. A
     * later call changes this field but does not reach the tab already built.
     */
    private Log log;
    /**
     * Created anew in each onCreateView. onDestroyView iterates its fragments, so it has to exist
     * by then.
     */
    private AlarmPostLogDetailAdapter adapter;
    @Override
    protected void setUp(View view) {
        mPresenter.onViewInitialized();
    }
    @Override
    protected void initLocalization(){
    }

    /**
     * The picker shows CSV, XML and PDF upper-cased for display. The tapped label is lower-cased
     * back, so PDF becomes pdf, and that is passed to the presenter as the file extension.
     */
    private void selectType() {
        final CharSequence[] items = new CharSequence[3];
        int i = 0;
        items[i++] = "csv".toUpperCase(Locale.getDefault());
        items[i++] = "xml".toUpperCase(Locale.getDefault());
        items[i++] = "pdf".toUpperCase(Locale.getDefault());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        // A one-element array lets the click lambda store the chosen index, because captured
        // locals must be effectively final.
        final int[] selectedPosition = {0};
        builder.setItems(items, (dialog, item) -> {
            selectedPosition[0] = item;
            mPresenter.downloadLogFile(getContext(), episodeId, items[selectedPosition[0]].toString().toLowerCase(Locale.getDefault()));
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The title view is looked up after show(), once the dialog layout is built. When there is
        // no title the view may be absent, hence the null check.
        TextView tv = dialog.findViewById(R.id.alertTitle);
        if (tv != null) {
            tv.setTypeface(null, Typeface.BOLD);
        }
    }
    /**
     * Only hides the tab strip when a single page is left. Nothing here makes it visible again.
     */
    private void visibilityTabs(){
        if (adapter.getCount() == 1)
            igTabs.setVisibility(View.GONE);
    }

    /**
     * Leaves the argument bundle empty, so the id lookups in onCreateView yield null for a
     * fragment made this way.
     */
    public static AlarmPostLogDetailFragment newInstance() {
        Bundle args = new Bundle();
        AlarmPostLogDetailFragment fragment = new AlarmPostLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        final View view = inflater.inflate(R.layout.fragment_postlog_detail, container, false);
        adapter = new AlarmPostLogDetailAdapter(getChildFragmentManager());
        // The keys are string resources, the same ones newInstance(Context, ...) writes under.
        eventId = getArguments().getString(getString(R.string.kw_event_id));
        eventName = getArguments().getString(getString(R.string.kw_event_name));
        episodeId = getArguments().getString(getString(R.string.kw_episode_id));
        ApplicationComponent component = getApplicationComponent();
        // Injection, view binding and presenter attach happen only when a component is available.
        // Without one, mPresenter and the bound views stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes each child tab from its manager before the presenter detaches.
        // commitAllowingStateLoss does not throw if state was already saved.
        for (Fragment fragment : this.adapter.getItems())
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onFeatureView(LabelFeature labelFeature){
        // Tabs are added in a fixed order: report, details, document, checklist, chat. The later
        // removeItem calls match on these same localized titles, so a title change has to be made
        // on both sides.
        TabTaskFragment tabsTaskFragment = TabTaskFragment.newInstance();
        tabsTaskFragment.setEpisodeId(episodeId);
        this.adapter.addFragment(tabsTaskFragment, Language.getText(TextIds.REPORT.toString()));
        TabPostLogDetailFragment tabsDetailFragment = TabPostLogDetailFragment.newInstance(episodeId);
        tabsDetailFragment.setLog(log);
        String details = Language.getText(TextIds.DETAILS.toString());
        // A non-empty details label from the feature overrides the localized default. For example,
        // a label "Summary" names the tab "Summary". No removal targets this tab, so a custom
        // title does not affect tab removal.
        String detailsTitle = labelFeature != null && !TextUtils.isEmpty(labelFeature.getDetails()) ? labelFeature.getDetails() : details;
        this.adapter.addFragment(tabsDetailFragment, detailsTitle);
        TabDocumentsFragment tabDocumentsFragment = TabDocumentsFragment.newInstance();
        this.adapter.addFragment(tabDocumentsFragment, Language.getText(TextIds.DOCUMENT.toString()));
        this.adapter.addFragment(TabPostLogChecklistFragment.newInstance(episodeId), Language.getText(TextIds.CHECKLIST.toString()));
        TabChatsFragment tabChatsFragment = TabChatsFragment.newInstance();
        tabChatsFragment.setEventId(eventId);
        tabChatsFragment.setEventGroupName(eventName);
        this.adapter.addFragment(tabChatsFragment, Language.getText(TextIds.CHAT.toString()));
        // The pager and tab strip are set up only after all tabs are added, so the strip is built
        // from the full list.
        igViewpager.setOffscreenPageLimit(OFFSET_LIMIT);
        igViewpager.setAdapter(adapter);
        igTabs.setupWithViewPager(igViewpager);
        // Child tabs ask over the bus to be hidden (report, document, checklist)
        RxBus.subscribe(47, this, object -> {
            // Only a Boolean true removes a tab; false or any other payload is ignored. A repeated
            // true for a title already removed only refreshes the pager and rechecks the strip.
            if (object instanceof Boolean) {
                if ((boolean) object) {
                    this.adapter.removeItem(Language.getText(TextIds.REPORT.toString()));
                    visibilityTabs();
                }
            }
        });
        RxBus.subscribe(27, this, object -> {
            if (object instanceof Boolean) {
                if ((boolean) object){
                    this.adapter.removeItem(Language.getText(TextIds.DOCUMENT.toString()));
                    visibilityTabs();
                }
            }
        });
        RxBus.subscribe(28, this, object -> {
            if (object instanceof Boolean) {
                if ((boolean) object){
                    this.adapter.removeItem(Language.getText(TextIds.CHECKLIST.toString()));
                    visibilityTabs();
                }
            }
        });
        // Feature flags remove disabled tabs by title. A title with no matching tab, such as
        // recipients, which is not added here, removes nothing. A null result keeps every tab and
        // leaves the strip visible.
        Feature featureVisibility = mPresenter.getFeatureVisibility();
        if (featureVisibility != null){
            if (!featureVisibility.isDocuments())
                this.adapter.removeItem(Language.getText(TextIds.DOCUMENT.toString()));
            if (!featureVisibility.isChecklists())
                this.adapter.removeItem(Language.getText(TextIds.CHECKLIST.toString()));
            if (!featureVisibility.isRecipients())
                this.adapter.removeItem(Language.getText(TextIds.RECEIPIENTS.toString()));
            if (!featureVisibility.isChat())
                this.adapter.removeItem(Language.getText(TextIds.CHAT.toString()));
            visibilityTabs();
        }
        ((BaseActivity) getActivity()).setEnableRightIcon(true);
        ((BaseActivity)getActivity()).setRightIconDrawable(R.drawable.ic_download_file);
        ((BaseActivity)getActivity()).setRightIconClick(v -> selectType());
    }

    public void setLog(Log log) {
        this.log = log;
    }

    /**
     * Stores the three ids under the resource-string keys that onCreateView reads back. The
     * context serves only to resolve those keys.
     */
    public static AlarmPostLogDetailFragment newInstance(Context context, String eventId, String eventName, String episodeId) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_event_id), eventId);
        args.putString(context.getString(R.string.kw_event_name), eventName);
        args.putString(context.getString(R.string.kw_episode_id), episodeId);
        AlarmPostLogDetailFragment fragment = new AlarmPostLogDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogDownloadFinish(String episodeId, String fileName, String toSavePath) {
        // Rebuilds the path the presenter wrote to, path plus "/" plus name. For example, episode
        // 42 exported as pdf gives the files directory followed by /Log42.pdf.
        File dir = new File(toSavePath + "/" + fileName);
        // FileProvider turns the file into a content URI under the package-based authority.
        // getUriForFile throws if that authority or the file's location is not configured for the
        // app.
        Uri contentUri = FileProvider.getUriForFile(getContext(), "ch.galvonix.insta" + ".provider", dir);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The type is left open because the export may be CSV, XML or PDF.
        sendIntent.setType("*/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Language.getText(TextIds.HISTORY_LOG.toString()) + episodeId);
        sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The read grant lets the receiving app open the content URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sendIntent, ""));
    }
}
