/*
 * Hands out the alarm post-log detail presenter: each get() resolves an
 * AlarmPostLogDetailPresenter from presenterProvider, feeds it to
 * ActivityModule.alarmPostLogDetailMvpView, and rejects a null result.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_AlarmPostLogDetailMvpViewFactory implements Provider<AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> presenterProvider;

  /**
   * Arguments are stored without checks, so a null module or provider fails only later, as a
   * NullPointerException inside get().
   */
  public ActivityModule_AlarmPostLogDetailMvpViewFactory(ActivityModule module, Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.alarmPostLogDetailMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor; it adds no validation or caching.
   */
  public static ActivityModule_AlarmPostLogDetailMvpViewFactory create(ActivityModule module, Provider<AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>> presenterProvider) {
    return new ActivityModule_AlarmPostLogDetailMvpViewFactory(module, presenterProvider);
  }

  /**
   * Makes the same null-checked call as get(), but the caller passes a presenter it has already
   * resolved, despite the parameter name, so no provider lookup happens here.
   */
  public static AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpView(ActivityModule instance, AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.alarmPostLogDetailMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
