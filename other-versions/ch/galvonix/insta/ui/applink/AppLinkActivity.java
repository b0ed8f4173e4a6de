/*
 * Shows a web page inside the app, with a header title and a close button, taking the title and
 * page address from the launching intent's extras. onCreate injects the presenter, binds the
 * views, attaches the presenter and then calls setUp. setUp reads the extras, starts loading the
 * page and installs a client that hides the progress bar once a page finishes. onDestroy stops any
 * load still running.
 */
package ch.galvonix.insta.ui.applink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

import javax.inject.Inject;

public class AppLinkActivity extends BaseActivity implements AppLinkMvpView {
    @Inject
    AppLinkPresenter<AppLinkMvpView> mPresenter;

    @BindView(R.id.activity_app_link_header)
    IGUnAuthorizedHeaderView headerView;
    @BindView(R.id.wvContent)
    WebView wvContent;

    @BindView(R.id.pbLoadingStatus)
    ProgressBar mLoadingStatus;

    /**
     * Returns an intent with no extras, so callers must add the title and URL under the kw_title
     * and kw_url string-resource keys themselves.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AppLinkActivity.class);
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_link);
        ApplicationComponent component = getApplicationComponent();
        // Without a component nothing is injected or bound, so the view fields stay null; the null
        // check in onDestroy covers that case.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            // Injection must come before onAttach, and binding must come before setUp, because
            // setUp uses the bound views directly.
            mPresenter.onAttach(this);
            // Re-inflate the layout when a non-default font scale is in use
            if (mPresenter.getFontScale() != 1) {
                setContentView(R.layout.activity_app_link);
                // A second setContentView replaces every view, so binding runs again to point the
                // fields at the new instances.
                setUnBinder(ButterKnife.bind(this));
            }
            setUp();
            initLocalization();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvContent != null) {
            wvContent.stopLoading();
            wvContent = null;
        }
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Keys are looked up through string resources, so the launcher must use the same resource
        // values. With a URL the progress bar stays visible until onPageFinished; without one it
        // is hidden at once.
        if (bundle != null) {
            if (bundle.containsKey(getString(R.string.kw_title))) {
                String title = bundle.getString(getString(R.string.kw_title));
                headerView.setTitle(title);
            }
            if (bundle.containsKey(getString(R.string.kw_url))) {
                String url = bundle.getString(getString(R.string.kw_url));
                wvContent.loadUrl(url);
            } else {
                mLoadingStatus.setVisibility(View.GONE);
            }
        }
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Guarded because unbinding nulls this field, and a page can finish after that.
                if (mLoadingStatus != null) {
                    mLoadingStatus.setVisibility(View.GONE);
                }
            }
        });
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initLocalization() {
    }
}
