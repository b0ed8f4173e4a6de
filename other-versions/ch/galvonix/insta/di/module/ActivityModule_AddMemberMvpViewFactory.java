/*
 * Supplies the add-member presenter through Dagger: get() pulls an AddMemberPresenter from the
 * injected provider, passes it to ActivityModule.addMemberMvpView, and returns that method's
 * result typed as AddMemberMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_AddMemberMvpViewFactory implements Provider<AddMemberMvpPresenter<AddMemberMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call, and this class keeps no presenter of its own, so whether calls
   * share one depends on this provider and the module.
   */
  private final Provider<AddMemberPresenter<AddMemberMvpView>> presenterProvider;

  public ActivityModule_AddMemberMvpViewFactory(ActivityModule module, Provider<AddMemberPresenter<AddMemberMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddMemberMvpPresenter<AddMemberMvpView> get() {
    // The presenter is fetched before the module method runs, and a null from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.addMemberMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_AddMemberMvpViewFactory create(ActivityModule module, Provider<AddMemberPresenter<AddMemberMvpView>> presenterProvider) {
    return new ActivityModule_AddMemberMvpViewFactory(module, presenterProvider);
  }

  public static AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpView(ActivityModule instance, AddMemberPresenter<AddMemberMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.addMemberMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
