/*
 * Shows a PDF file in a vertically paged viewer and closes when the close button is tapped. The
 * file path comes from the start intent. getStartIntent stores the path and a password under keys
 * resolved from string resources, and onCreate reads only the path back. setUp builds a
 * PDFPagerAdapter only when that file exists, and onDestroy closes whichever adapter was built.
 * View binding has to happen before setUp, because setUp writes to the bound viewer.
 */
package ch.galvonix.insta.ui.documentdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;

public class DocumentDetailActivity extends BaseActivity implements DocumentDetailMvpView {

    /* Constant */

    public static final String TAG = "CheckListDetailActivity";

    /* Binding */

    @BindView(R.id.pdfView)
    VerticalPdfViewPager mPDFView;

    /**
     * Stays null when no path was passed or the file does not exist, so every use must check for
     * null first.
     */
    BasePDFPagerAdapter adapter;

    /* Members */

    Integer pageNumber = 0;
    private String filename;

    /**
     * Both keys are string resources, so the caller and onCreate must resolve the same resource to
     * find the values again.
     */
    public static Intent getStartIntent(Context context, String pathName, String password) {
        Intent intent = new Intent(context, DocumentDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_document_pathName), pathName);
        intent.putExtra(context.getString(R.string.kw_document_password), password);
        return intent;
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_detail);
        getApplicationComponent().inject(this);
        // Must run before setUp, since setUp calls setAdapter on mPDFView and the field is null
        // until binding.
        setUnBinder(ButterKnife.bind(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without this key filename stays null, and setUp leaves the viewer with no adapter,
            // so nothing is shown.
            if (extras.containsKey(getString(R.string.kw_document_pathName))) {
                filename = extras.getString(getString(R.string.kw_document_pathName));
            }
        }

        setUp();
        initLocalization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter only exists when the document file was found in setUp()
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    protected void setUp() {
        // A missing or nonexistent path skips adapter creation, which leaves an empty pager
        // instead of a failed open.
        if(filename != null && new File(filename).exists()) {
            adapter = new PDFPagerAdapter(this, filename);
            mPDFView.setAdapter(adapter);
        }
    }

    @Override
    protected void initLocalization() {}
}
