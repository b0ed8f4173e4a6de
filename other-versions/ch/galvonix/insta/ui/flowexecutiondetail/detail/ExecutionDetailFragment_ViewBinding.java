/*
 * Connects ExecutionDetailFragment to its inflated layout: the constructor assigns the WebView,
 * page label and five buttons to the fragment's fields and gives each button a click listener
 * calling onNavigationPage. Each button is also kept in a private field so unbind can detach its
 * listener. unbind clears the fragment's fields and those listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ExecutionDetailFragment_ViewBinding implements Unbinder {
  private ExecutionDetailFragment target;

  /**
   * Holds the first-page button only so unbind can remove its listener; the four view fields below
   * do the same for the other buttons.
   */
  private View view7f0a00ed;

  private View view7f0a00f3;

  private View view7f0a00f2;

  private View view7f0a00ef;

  private View view7f0a00ec;

  @UiThread
  public ExecutionDetailFragment_ViewBinding(final ExecutionDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all seven views.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.fragment_execution_detail_wvContent, "field 'wvContent'", WebView.class);
    target.tvPages = Utils.findRequiredViewAsType(source, R.id.fragment_execution_detail_tvPages, "field 'tvPages'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_first_page, "field 'btnFirstPage'");
    target.btnFirstPage = Utils.castView(view, R.id.btn_first_page, "field 'btnFirstPage'", IGImageView.class);
    view7f0a00ed = view;
    // DebouncingOnClickListener ignores a repeat click arriving before the first is handled, so a
    // double tap sends one navigation action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous_page, "field 'btnPreviousPage'");
    target.btnPreviousPage = Utils.castView(view, R.id.btn_previous_page, "field 'btnPreviousPage'", IGImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage'");
    target.btnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'btnNextPage'", IGImageView.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last_page, "field 'btnLastPage'");
    target.btnLastPage = Utils.castView(view, R.id.btn_last_page, "field 'btnLastPage'", IGImageView.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_flow_execution, "field 'btnEndFlowExecution'");
    target.btnEndFlowExecution = Utils.castView(view, R.id.btn_end_flow_execution, "field 'btnEndFlowExecution'", IGButton.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationPage(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecutionDetailFragment target = this.target;
    // Clearing target first marks the binding as released, so a second unbind fails here instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // igTvTitle is not listed because it is not bound here.
    target.wvContent = null;
    target.tvPages = null;
    target.btnFirstPage = null;
    target.btnPreviousPage = null;
    target.btnNextPage = null;
    target.btnLastPage = null;
    target.btnEndFlowExecution = null;

    // Removing the listeners stops the buttons from calling back into the fragment.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
