// Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (PdfViewPager): the pager adapter for a PDF file given by its path.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    /**
     * Pages here are plain images that cannot be zoomed, while the library's PDFPagerAdapter makes
     * each page zoomable with PhotoView.
     */
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
