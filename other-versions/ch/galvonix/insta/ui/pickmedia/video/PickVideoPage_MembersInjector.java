/*
 * Sets the layout manager field of a PickVideoPage from a Provider; create builds the injector,
 * and injectMembers pulls one value from the provider per call.
 */
package ch.galvonix.insta.ui.pickmedia.video;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PickVideoPage_MembersInjector implements MembersInjector<PickVideoPage> {
  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public PickVideoPage_MembersInjector(Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PickVideoPage> create(Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new PickVideoPage_MembersInjector(mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PickVideoPage instance) {
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static so the field can be assigned directly with a given value, without building an injector;
   * it performs no null check.
   */
  public static void injectMLayoutManager(PickVideoPage instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
