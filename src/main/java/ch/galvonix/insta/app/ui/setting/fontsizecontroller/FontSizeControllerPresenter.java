/*
 * Presenter for the font size screen. Its one action closes the given activity, and it passes its
 * three dependencies unchanged to BasePresenter.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FontSizeControllerPresenter<V extends FontSizeControllerMvpView> extends BasePresenter<V> implements
  FontSizeControllerMvpPresenter<V> {

  @Inject
  public FontSizeControllerPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void closeVisibleScreen(FontSizeControllerActivity activity) {
    // A null activity is ignored instead of causing an exception.
    if(activity != null) {
      activity.finish();
    }
  }
}
