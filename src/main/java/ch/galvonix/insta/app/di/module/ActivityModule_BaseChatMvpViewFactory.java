/*
 * Supplies ActivityModule's BaseChatMvpPresenter. Each get() pulls a BaseChatPresenter from
 * presenterProvider and passes it to module.baseChatMvpView, returning that method's result. A
 * null result throws NullPointerException through checkNotNullFromProvides. The static
 * baseChatMvpView performs this step directly, and create builds the factory.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.app.ui.basechat.BaseChatPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_BaseChatMvpViewFactory implements Factory<BaseChatMvpPresenter<BaseChatMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter on every get(); nothing is cached in the factory.
   */
  private final Provider<BaseChatPresenter<BaseChatMvpView>> presenterProvider;

  public ActivityModule_BaseChatMvpViewFactory(ActivityModule module,
      Provider<BaseChatPresenter<BaseChatMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseChatMvpPresenter<BaseChatMvpView> get() {
    return baseChatMvpView(module, presenterProvider.get());
  }

  public static BaseChatMvpPresenter<BaseChatMvpView> baseChatMvpView(ActivityModule module,
      BaseChatPresenter<BaseChatMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.baseChatMvpView(presenter));
  }

  public static ActivityModule_BaseChatMvpViewFactory create(ActivityModule module,
      Provider<BaseChatPresenter<BaseChatMvpView>> provider) {
    return new ActivityModule_BaseChatMvpViewFactory(module, provider);
  }
}
