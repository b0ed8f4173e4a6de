// Stand-in for es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter (PdfViewPager): one page view per PDF page, drawn by Apache PDFBox.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

public class BasePDFPagerAdapter extends PagerAdapter {
    /** Pages are drawn at twice their size in points, for sharp text. */
    private static final float RENDER_QUALITY = 2f;

    protected final Context context;
    private PDDocument document;
    private PDFRenderer renderer;
    private int pageCount;

    /** A file that cannot be opened as a PDF gives an adapter with no pages. */
    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            document = PDDocument.load(new File(pdfPath));
            renderer = new PDFRenderer(document);
            pageCount = document.getNumberOfPages();
        } catch (IOException | RuntimeException e) {
            Log.e("BasePDFPagerAdapter", "Cannot open " + pdfPath, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /** Pages are drawn one at a time, on white. After close() there is nothing to draw. */
    protected synchronized Bitmap renderPage(int position) {
        if (renderer == null) {
            return null;
        }
        try {
            BufferedImage page = renderer.renderImage(position, RENDER_QUALITY, ImageType.RGB);
            int width = page.getWidth();
            int height = page.getHeight();
            int[] pixels = page.getRGB(0, 0, width, height, null, 0, width);
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            Log.e("BasePDFPagerAdapter", "Cannot draw page " + position, e);
            return null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(renderPage(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Closes the document; the page count stays, as the pager still holds it. */
    public synchronized void close() {
        renderer = null;
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // already closed
            }
            document = null;
        }
    }
}
