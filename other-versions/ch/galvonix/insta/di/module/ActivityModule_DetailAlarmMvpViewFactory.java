/*
 * Supplies the alarm detail presenter: a DetailAlarmPresenter is obtained from presenterProvider
 * and passed to ActivityModule.detailAlarmMvpView, and the result is returned only if it is
 * non-null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.alarm.DetailAlarmMvpPresenter;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmMvpView;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_DetailAlarmMvpViewFactory implements Provider<DetailAlarmMvpPresenter<DetailAlarmMvpView>> {
  private final ActivityModule module;

  private final Provider<DetailAlarmPresenter<DetailAlarmMvpView>> presenterProvider;

  /**
   * Neither argument is checked, so a null module or provider surfaces as a NullPointerException
   * inside get().
   */
  public ActivityModule_DetailAlarmMvpViewFactory(ActivityModule module, Provider<DetailAlarmPresenter<DetailAlarmMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DetailAlarmMvpPresenter<DetailAlarmMvpView> get() {
    // The module is called anew on every get() and no result is kept; a null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.detailAlarmMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_DetailAlarmMvpViewFactory create(ActivityModule module, Provider<DetailAlarmPresenter<DetailAlarmMvpView>> presenterProvider) {
    return new ActivityModule_DetailAlarmMvpViewFactory(module, presenterProvider);
  }

  /**
   * Accepts a presenter, not a Provider, so callers with one in hand skip the lookup; otherwise it
   * is identical to get().
   */
  public static DetailAlarmMvpPresenter<DetailAlarmMvpView> detailAlarmMvpView(ActivityModule instance, DetailAlarmPresenter<DetailAlarmMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.detailAlarmMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
