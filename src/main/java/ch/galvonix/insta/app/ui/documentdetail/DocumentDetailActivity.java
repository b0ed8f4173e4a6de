/*
 * Shows a PDF file, whose path arrives as an intent extra, in a vertical pager, and closes when
 * the close button is tapped. getStartIntent stores the path and a title under keys taken from
 * string resources. onCreate reads the path back with the same key, binds views, then calls setUp.
 * setUp builds a PDFPagerAdapter only when the path names an existing file, and onDestroy closes
 * that adapter if one was made.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;

public class DocumentDetailActivity extends BaseActivity implements DocumentDetailMvpView {

    public static final String TAG = "CheckListDetailActivity";
    @BindView(R.id.PDFView)
    VerticalPdfViewPager mPDFView;

    Integer pageNumber = 0;
    BasePDFPagerAdapter adapter;
    private String filename;

    /**
     * Keys come from string resources, so the reading side must look them up by the same resource
     * ids or the extras will not be found.
     */
    public static Intent getStartIntent(Context context,String filename, String  title) {
        Intent intent = new Intent(context, DocumentDetailActivity.class);
        intent.putExtra(context.getString(R.string.extra_file_name), filename);
        intent.putExtra(context.getString(R.string.extra_title), title);
        return intent;
    }

    @OnClick(R.id.closeActivityButton)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_detail);
        getApplicationComponent().inject(this);
        // Binding has to happen before setUp, because setUp calls setAdapter on mPDFView, which
        // stays null until bound.
        setUnBinder(ButterKnife.bind(this));
        // extract sent data
        Bundle extras = getIntent().getExtras();
        // Without this extra, filename stays null and setUp quietly shows an empty pager instead
        // of failing.
        if(extras!=null && extras.containsKey(getString(R.string.extra_file_name)) ){
            filename = extras.getString(getString(R.string.extra_file_name));
        }
        setUp();
        initLocalization();
    }

    @Override
    protected void initLocalization(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the adapter is only created when the file exists
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    protected void setUp() {
        // A null path or a missing file leaves adapter null, which is why onDestroy checks it
        // before closing.
        if(filename != null && new File(filename).exists()) {
            PDFPagerAdapter pdfAdapter = new PDFPagerAdapter(this, filename);
            adapter = pdfAdapter;
            mPDFView.setAdapter(pdfAdapter);
        }
    }
}
