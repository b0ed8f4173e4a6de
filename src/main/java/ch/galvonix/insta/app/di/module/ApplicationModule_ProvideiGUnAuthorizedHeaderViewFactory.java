/*
 * Wraps ApplicationModule.provideiGUnAuthorizedHeaderView as a Factory. get passes the module to
 * the static helper, which needs no other input.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ApplicationModule_ProvideiGUnAuthorizedHeaderViewFactory
    implements Factory<IGUnAuthorizedHeaderView> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideiGUnAuthorizedHeaderViewFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IGUnAuthorizedHeaderView get() {
    // The module creates a new view per call, so every get yields a separate
    // IGUnAuthorizedHeaderView built on the Application context.
    return provideiGUnAuthorizedHeaderView(module);
  }

  public static ApplicationModule_ProvideiGUnAuthorizedHeaderViewFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideiGUnAuthorizedHeaderViewFactory(module);
  }

  /**
   * The new view passes through Preconditions.checkNotNullFromProvides and is cast back to IGUnAuthorizedHeaderView.
   */
  public static IGUnAuthorizedHeaderView provideiGUnAuthorizedHeaderView(ApplicationModule instance) {
    return (IGUnAuthorizedHeaderView) Preconditions.checkNotNullFromProvides(instance.provideiGUnAuthorizedHeaderView());
  }
}
