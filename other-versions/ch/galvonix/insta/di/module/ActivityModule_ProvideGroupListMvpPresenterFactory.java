package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.event.EventMvpPresenter;
import ch.galvonix.insta.ui.event.EventMvpView;
import ch.galvonix.insta.ui.event.EventPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGroupListMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<EventPresenter<EventMvpView>> presenterProvider;

  public ActivityModule_ProvideGroupListMvpPresenterFactory(
    ActivityModule module,
    Provider<EventPresenter<EventMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideGroupListMvpPresenterFactory create(
    ActivityModule module,
    Provider<EventPresenter<EventMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideGroupListMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance when the presenter is already at hand. It throws a
   * NullPointerException with the message below if the module returns null.
   */
  public static EventMvpPresenter<EventMvpView> provideGroupListMvpPresenter(
    ActivityModule instance,
    EventPresenter<EventMvpView> presenter
  ) {
    return Preconditions.checkNotNull(
      instance.provideGroupListMvpPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventMvpPresenter<EventMvpView> get() {
    return provideGroupListMvpPresenter(module, presenterProvider.get());
  }
}
