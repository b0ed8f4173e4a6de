/*
 * Shows a help page in a WebView inside MainActivity and hides a progress bar once the page has
 * finished loading. onCreateView inflates the layout, injects the presenter and binds the views.
 * setUp configures the WebView and loads the presenter's help URL, or a fixed contact page when
 * there is none. onResume sets the action bar title from the presenter's label, or a localized
 * default, and hides the toolbar's right icon. onDestroy stops loading and removes this fragment's
 * tag from the shared screen list when that tag is the last entry.
 */
package ch.galvonix.insta.ui.helpsupport;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;

import javax.inject.Inject;

public class HelpSupportFragment extends BaseFragment implements HelpSupportMvpView {

    /**
     * The same value is compared against the last entry of GlobalUtils' screen list in onDestroy,
     * so it must match whatever was pushed for this screen.
     */
    public static final String TAG = "HelpSupportFragment";

    @Inject
    HelpSupportPresenter<HelpSupportMvpView> mPresenter;

    @BindView(R.id.wvHelpSupport)
    WebView mHelpSupport;

    @BindView(R.id.pbLoadingStatus)
    ProgressBar mLoadingStatus;

    public static HelpSupportFragment newInstance() {
        return new HelpSupportFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_support, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection and view binding only happen when the component is available; otherwise
        // mPresenter and both bound views stay unset.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any load still in progress before the reference is dropped; the null check covers
        // a view that was never bound or has already been unbound.
        if (mHelpSupport != null) {
            mHelpSupport.stopLoading();
            mHelpSupport = null;
        }

        // Only the last entry is removed, and only when it equals TAG. For example, [Home,
        // HelpSupportFragment] becomes [Home], while [HelpSupportFragment, Settings] is left
        // unchanged.
        if (!GlobalUtils.getScreenList().isEmpty() &&
                GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size()-1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size()-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the fragment is detached or hidden, so it does not overwrite the
        // title or toolbar of the screen that is actually visible.
        if (!isAdded() || isHidden()) {
            return;
        }

        // Falls back to the localized help/support text when there is no label or its help title
        // is empty. The activity is cast to MainActivity, so this fragment must be hosted there.
        if (mPresenter.getPageAndFeatureLabel() == null || TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getHelpTitle())) {
            ((MainActivity) requireActivity()).setTitleActionBar(Language.getText(TextIds.HELP_SUPPORT.toString()));
        } else {
            ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getHelpTitle());
        }
        initRightIcon();
    }

    private void initRightIcon() {
        // The icon is searched from the root view because the toolbar belongs to the activity's
        // layout, not to this fragment's view.
        View rootView = requireView().getRootView();
        IGImageView ivRightIcon = rootView.findViewById(R.id.toolbar_nav_ivRightIcon);
        ivRightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void setUp(View view) {
        // The client only hides the progress bar. The null check matters because unbinding can
        // clear mLoadingStatus before a late callback arrives.
        mHelpSupport.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mLoadingStatus != null) {
                    mLoadingStatus.setVisibility(View.GONE);
                }
            }
        });

        mHelpSupport.getSettings().setBuiltInZoomControls(true);
        mHelpSupport.getSettings().setJavaScriptEnabled(true);

        // Uses the same fallback rule as the title: a missing label or an empty help URL loads the
        // fixed contact page.
        if (mPresenter.getPageAndFeatureLabel() == null || TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getHelpUrl())) {
            mHelpSupport.loadUrl("https://www.vendor.example/de-ch/kontakt/");
        } else {
            mHelpSupport.loadUrl(mPresenter.getPageAndFeatureLabel().getHelpUrl());
        }
    }

    @Override
    protected void initLocalization() {

    }

}
