/*
 * Supplies the AddMemberMvpPresenter binding of ActivityModule. Its get() asks presenterProvider
 * for an AddMemberPresenter and passes it to module.addMemberMvpView. The result is returned after
 * a null check that throws NullPointerException if the module method returned null. The static
 * addMemberMvpView runs the same step with a presenter the caller already holds, and create builds
 * the factory.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_AddMemberMvpViewFactory implements Factory<AddMemberMvpPresenter<AddMemberMvpView>> {
  private final ActivityModule module;

  /**
   * Invoked on every get() call; whether that yields a new presenter depends on this provider.
   */
  private final Provider<AddMemberPresenter<AddMemberMvpView>> presenterProvider;

  public ActivityModule_AddMemberMvpViewFactory(ActivityModule module,
      Provider<AddMemberPresenter<AddMemberMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddMemberMvpPresenter<AddMemberMvpView> get() {
    return addMemberMvpView(module, presenterProvider.get());
  }

  public static AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpView(ActivityModule module,
      AddMemberPresenter<AddMemberMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.addMemberMvpView(presenter));
  }

  public static ActivityModule_AddMemberMvpViewFactory create(ActivityModule module,
      Provider<AddMemberPresenter<AddMemberMvpView>> provider) {
    return new ActivityModule_AddMemberMvpViewFactory(module, provider);
  }
}
