/*
 * Shows a help page in a WebView inside MainActivity. The page address and the action bar title
 * come from the presenter's page-and-feature label, with a fixed address and a localized title
 * used when the label is missing or has empty values. onCreateView injects the presenter and binds
 * the views, and setUp configures the WebView and loads the page. onResume sets the title and
 * hides the activity's refresh icon. onDestroy stops loading and removes this screen's entry from
 * the shared screen list.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;

import javax.inject.Inject;

public class HelpSupportFragment extends BaseFragment implements HelpSupportMvpView  {

    /**
     * This is also the value compared with the last entry of GlobalUtils' screen list in
     * onDestroy, so that entry must use the same string.
     */
    public static final String TAG = "HelpSupportFragment";

    @Inject
    HelpSupportPresenter<HelpSupportMvpView> mPresenter;

    @BindView(R.id.help_support)
    WebView mHelpSupport;

    @BindView(R.id.loading_status)
    ProgressBar mLoadingStatus;

    public HelpSupportFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initLocalization() {
    }

    /**
     * The icon is looked up from the root of the view hierarchy, so it can be a view outside this
     * fragment's own layout. requireView throws if this runs while the fragment has no view.
     */
    private void initRightIcon() {
        IGImageView refreshImageView = requireView().getRootView().findViewById(R.id.ivRefresh);
        refreshImageView.setVisibility(View.GONE);
    }

    public static HelpSupportFragment newInstance() {
        return new HelpSupportFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_help_support, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Binding happens only together with injection, so a null component leaves both the
        // presenter and the bound views null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, layout));
        }
        return layout;
    }

    @Override
    protected void setUp(View view) {

        mHelpSupport.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check matters because unbinding sets this field to null, and a page can
                // finish loading after that.
                if (mLoadingStatus != null) {
                    mLoadingStatus.setVisibility(View.GONE);
                }
            }
        });
        mHelpSupport.getSettings().setBuiltInZoomControls(true);
        mHelpSupport.getSettings().setJavaScriptEnabled(true);
        mHelpSupport.setBackgroundColor(Color.TRANSPARENT);

        // A missing label or a null or empty help URL falls through to the fixed address in the
        // else branch.
        if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getHelpUrl())) {
            mHelpSupport.loadUrl(mPresenter.getPageAndFeatureLabel().getHelpUrl());
        } else {
            mHelpSupport.loadUrl("https://www.vendor.example/de-ch/kontakt/");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelpSupport != null) {
            mHelpSupport.stopLoading();
            mHelpSupport = null;
        }
        // The last entry is removed only when it equals TAG. For example, a list ending in another
        // screen's name is left unchanged, and an empty list is skipped.
        if (!GlobalUtils.getScreenList().isEmpty()) {
            String screenName = GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size()-1);
            if (screenName.equals(HelpSupportFragment.TAG)) {
                GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && !this.isHidden()) {
            // The title is taken from the label only when it is non-empty. The cast requires the
            // host activity to be MainActivity.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getHelpTitle())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getHelpTitle());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.mn_help_title));
            }
            initRightIcon();
        }
    }



}
