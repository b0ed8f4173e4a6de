/*
 * Connects ExecutionDetailFragment's annotated fields to views in the inflated layout and wires
 * its five navigation buttons to onNavigationPage. The constructor looks up each view by id, casts
 * it to the field's type and assigns it to the fragment. unbind later nulls those fields and
 * removes the listeners. The button views are kept in their own fields so unbind can reach them
 * after the fragment's fields are cleared.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ExecutionDetailFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null marks the bindings as cleared.
     */
    private ExecutionDetailFragment target;

    private View viewFirstPage;
    private View viewPreviousPage;
    private View viewNextPage;
    private View viewLastPage;
    private View viewEndFlowExecution;

    @UiThread
    public ExecutionDetailFragment_ViewBinding(final ExecutionDetailFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when the id is absent or
        // the view has a different type.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.tvPages = Utils.findRequiredViewAsType(source, R.id.tv_pages, "field 'tvPages'", IGTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_first_page, "field 'btnFirstPage'");
        target.btnFirstPage = Utils.castView(view, R.id.btn_first_page, "field 'btnFirstPage'", IGImageView.class);
        viewFirstPage = view;
        // DebouncingOnClickListener drops clicks that follow too closely after one already
        // handled, so a quick double tap sends one action, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavigationPage(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous_page, "field 'btnPreviousPage'");
        target.btnPreviousPage = Utils.castView(view, R.id.btn_previous_page, "field 'btnPreviousPage'", IGImageView.class);
        viewPreviousPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavigationPage(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage'");
        target.btnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'btnNextPage'", IGImageView.class);
        viewNextPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavigationPage(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_last_page, "field 'btnLastPage'");
        target.btnLastPage = Utils.castView(view, R.id.btn_last_page, "field 'btnLastPage'", IGImageView.class);
        viewLastPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavigationPage(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end_flow_execution, "field 'btnEndFlowExecution'");
        target.btnEndFlowExecution = Utils.castView(view, R.id.btn_end_flow_execution, "field 'btnEndFlowExecution'", IGButton.class);
        viewEndFlowExecution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavigationPage(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExecutionDetailFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
        target.tvPages = null;
        target.btnFirstPage = null;
        target.btnPreviousPage = null;
        target.btnNextPage = null;
        target.btnLastPage = null;
        target.btnEndFlowExecution = null;

        // Removing the listeners drops their references to the fragment held by the views.
        viewFirstPage.setOnClickListener(null);
        viewFirstPage = null;
        viewPreviousPage.setOnClickListener(null);
        viewPreviousPage = null;
        viewNextPage.setOnClickListener(null);
        viewNextPage = null;
        viewLastPage.setOnClickListener(null);
        viewLastPage = null;
        viewEndFlowExecution.setOnClickListener(null);
        viewEndFlowExecution = null;
    }
}
