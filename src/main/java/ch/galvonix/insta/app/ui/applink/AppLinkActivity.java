/*
 * Shows a web page in a WebView under a header, taking the page's address and title from the
 * launching intent's extras. onCreate inflates the layout, injects the presenter through the
 * application component, binds views with ButterKnife and attaches the presenter. It then calls
 * setUp, which reads the extras, starts loading and hides the progress bar when a page finishes.
 * Tapping the note view closes the screen.
 */
package ch.galvonix.insta.app.ui.applink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

import javax.inject.Inject;

public class AppLinkActivity extends BaseActivity implements AppLinkMvpView {

    @Inject
    AppLinkPresenter<AppLinkMvpView> mPresenter;

    @BindView(R.id.headerView)
    IGUnAuthorizedHeaderView headerView;

    @BindView(R.id.wvContent)
    WebView wvContent;

    @BindView(R.id.mLoadingStatus)
    ProgressBar mLoadingStatus;

    /**
     * Returns an intent with no extras. The caller adds the title and URL under the keys held in
     * the string resources, which setUp reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AppLinkActivity.class);
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_link);

        // When the component is null, the rest of onCreate is skipped: nothing is injected or
        // bound, and no page loads.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(this);
            // Rebind the layout when a non-default font scale is in use
            if (mPresenter.getFontScale() != 1.0f) {
                // A second inflation replaces the whole view tree, so the old bindings point at
                // detached views and must be made again before setUp uses them.
                setContentView(R.layout.activity_app_link);
                setUnBinder(ButterKnife.bind(this));
            }

            // setUp runs only after the last binding, because it dereferences headerView,
            // wvContent and mLoadingStatus.
            setUp();
            initLocalization();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any page load still in progress once the activity is gone, then drops the
        // reference.
        if (wvContent != null) {
            wvContent.stopLoading();
            wvContent = null;
        }
    }

    @OnClick(R.id.tvRegisterWebsiteNote)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void setUp() {

        // Without extras, no title is set, no page is loaded and the progress bar stays visible.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(getString(R.string.bundle_title))) {
                String title = bundle.getString(getString(R.string.bundle_title));
                headerView.setTitle(title);
            }

            if (bundle.containsKey(getString(R.string.bundle_website_url))) {
                String url = bundle.getString(getString(R.string.bundle_website_url));
                wvContent.loadUrl(url);
            } else {
                // With no URL, no page will finish, so onPageFinished never hides the loader and
                // it is hidden here instead.
                mLoadingStatus.setVisibility(View.GONE);
            }
        }

        wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked for null because unbinding the views sets this field to null, and the
                // callback can still fire after that.
                if (mLoadingStatus != null) {
                    mLoadingStatus.setVisibility(View.GONE);
                }
            }
        });

        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.setBackgroundColor(Color.TRANSPARENT);
    }
}
