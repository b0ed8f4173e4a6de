/*
 * Supplies ActivityModule's AlarmPostLogDetailMvpPresenter. Each get() obtains an
 * AlarmPostLogDetailPresenter from presenterProvider and passes it to
 * module.alarmPostLogDetailMvpView. It then returns that method's result, throwing
 * NullPointerException if the module produced null. The static alarmPostLogDetailMvpView performs
 * this step for a caller that already has a presenter, without needing a factory instance.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_AlarmPostLogDetailMvpViewFactory implements Factory<AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> presenterProvider;

  public ActivityModule_AlarmPostLogDetailMvpViewFactory(ActivityModule module,
      Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> get() {
    // Each call reads the provider again; this factory never caches the returned presenter.
    return alarmPostLogDetailMvpView(module, presenterProvider.get());
  }

  public static AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpView(
      ActivityModule module,
      AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.alarmPostLogDetailMvpView(presenter));
  }

  /**
   * Equivalent to the constructor; neither one checks the module or the provider for null.
   */
  public static ActivityModule_AlarmPostLogDetailMvpViewFactory create(ActivityModule module,
      Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> provider) {
    return new ActivityModule_AlarmPostLogDetailMvpViewFactory(module, provider);
  }
}
