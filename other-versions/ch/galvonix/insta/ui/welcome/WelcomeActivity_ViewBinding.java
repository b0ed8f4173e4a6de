/*
 * Connects WelcomeActivity's annotated fields and click handlers to its views. The constructor
 * finds each view by id under the source view, which defaults to the window's decor view. It
 * assigns each view to the matching field and attaches click listeners that forward to onSkip and
 * onStart. unbind undoes all of this, once.
 */
package ch.galvonix.insta.ui.welcome;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeActivity target;

  /**
   * The clickable views are also kept here so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View viewSkip;

  private View viewStart;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    // The base binding runs first, so BaseActivity's own fields are bound before this subclass's.
    super(target, source);

    this.target = target;

    View view;
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_welcome_igViewpager, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fragment_welcome_indicator, "field 'indicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_guide_last_igBtnSkip, "field 'buttonSkip' and method 'onSkip'");
    target.buttonSkip = Utils.castView(view, R.id.fragment_guide_last_igBtnSkip, "field 'buttonSkip'", IGTextView.class);
    viewSkip = view;
    // DebouncingOnClickListener filters a rapid second tap, so one burst of taps reaches onSkip
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guide_last_igBtnStart, "field 'buttonStart' and method 'onStart'");
    target.buttonStart = Utils.castView(view, R.id.fragment_guide_last_igBtnStart, "field 'buttonStart'", IGButton.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStart(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igViewpager = null;
    target.indicator = null;
    target.buttonSkip = null;
    target.buttonStart = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewStart.setOnClickListener(null);
    viewStart = null;

    super.unbind();
  }
}
