/*
 * Produces the checklist detail presenter: get() takes a CheckListDetailPresenter from
 * presenterProvider, passes it through ActivityModule.checkListDetailMvpView, and returns the
 * CheckListDetailMvpPresenter only after a null check.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.checklistdetail.CheckListDetailMvpPresenter;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailMvpView;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_CheckListDetailMvpViewFactory implements Provider<CheckListDetailMvpPresenter<CheckListDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved on each get() call; this factory never stores a presenter, so any sharing depends on
   * the provider and the module.
   */
  private final Provider<CheckListDetailPresenter<CheckListDetailMvpView>> presenterProvider;

  public ActivityModule_CheckListDetailMvpViewFactory(ActivityModule module, Provider<CheckListDetailPresenter<CheckListDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckListDetailMvpPresenter<CheckListDetailMvpView> get() {
    // Runs the provider first, the module second and the null check last; a null module result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.checkListDetailMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_CheckListDetailMvpViewFactory create(ActivityModule module, Provider<CheckListDetailPresenter<CheckListDetailMvpView>> presenterProvider) {
    return new ActivityModule_CheckListDetailMvpViewFactory(module, presenterProvider);
  }

  /**
   * Variant without the provider: the argument is the presenter itself, and the null rule matches
   * get().
   */
  public static CheckListDetailMvpPresenter<CheckListDetailMvpView> checkListDetailMvpView(ActivityModule instance, CheckListDetailPresenter<CheckListDetailMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.checkListDetailMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
