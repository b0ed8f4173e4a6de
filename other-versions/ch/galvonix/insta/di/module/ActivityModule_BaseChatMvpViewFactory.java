/*
 * Supplies the base chat presenter by resolving a BaseChatPresenter through presenterProvider,
 * passing it to ActivityModule.baseChatMvpView, and then refusing a null return.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.ui.basechat.BaseChatPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_BaseChatMvpViewFactory implements Provider<BaseChatMvpPresenter<BaseChatMvpView>> {
  /**
   * Its baseChatMvpView method is invoked again on every get() call.
   */
  private final ActivityModule module;

  private final Provider<BaseChatPresenter<BaseChatMvpView>> presenterProvider;

  public ActivityModule_BaseChatMvpViewFactory(ActivityModule module, Provider<BaseChatPresenter<BaseChatMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call repeats both steps in order, provider first and module second, and no value is
   * remembered between calls.
   */
  @Override
  public BaseChatMvpPresenter<BaseChatMvpView> get() {
    return Preconditions.checkNotNull(
        module.baseChatMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ActivityModule_BaseChatMvpViewFactory create(ActivityModule module, Provider<BaseChatPresenter<BaseChatMvpView>> presenterProvider) {
    return new ActivityModule_BaseChatMvpViewFactory(module, presenterProvider);
  }

  /**
   * Does the module call and null check without any provider, using the presenter the caller
   * passes in.
   */
  public static BaseChatMvpPresenter<BaseChatMvpView> baseChatMvpView(ActivityModule instance, BaseChatPresenter<BaseChatMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.baseChatMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
