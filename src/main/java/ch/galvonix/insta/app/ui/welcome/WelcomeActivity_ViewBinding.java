/*
 * Links WelcomeActivity's view fields and click handlers to its layout, and unbind undoes all of
 * it. The constructor looks up each required view by id and casts it to the field's type. It also
 * attaches debouncing listeners that forward skip and start clicks to onSkip and onStart. unbind
 * clears the fields and listeners, then lets the base binding release its own.
 */
package ch.galvonix.insta.app.ui.welcome;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeActivity target;

  private View view7f0a02ca;

  private View view7f0a02cb;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // When no root view is given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws right away, and the message names the
    // quoted field.
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.igViewpager, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonSkip, "field 'buttonSkip' and method 'onSkip'");
    target.buttonSkip = Utils.castView(view, R.id.buttonSkip, "field 'buttonSkip'", IGTextView.class);
    // The clickable views are kept here so unbind can remove their listeners after the activity
    // fields are cleared.
    view7f0a02ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonStart, "field 'buttonStart' and method 'onStart'");
    target.buttonStart = Utils.castView(view, R.id.buttonStart, "field 'buttonStart'", IGButton.class);
    view7f0a02cb = view;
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
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igViewpager = null;
    target.indicator = null;
    target.buttonSkip = null;
    target.buttonStart = null;

    view7f0a02ca.setOnClickListener(null);
    view7f0a02ca = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;

    super.unbind();
  }
}
