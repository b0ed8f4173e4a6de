/*
 * Fills PickVideoPage's mLayoutManager field from a Dagger Provider, asking the provider once on
 * each injectMembers call. The static create and injectMLayoutManager methods let callers build
 * the injector or set the field without an instance.
 */
package ch.galvonix.insta.app.ui.pickmedia.video;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickVideoPage_MembersInjector implements MembersInjector<PickVideoPage> {
  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public PickVideoPage_MembersInjector(Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PickVideoPage> create(
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new PickVideoPage_MembersInjector(mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PickVideoPage instance) {
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMLayoutManager(
      PickVideoPage instance, GridLayoutManager mLayoutManager) {
    // This direct assignment works only because mLayoutManager is package-private and this class
    // sits in the same package as PickVideoPage.
    instance.mLayoutManager = mLayoutManager;
  }
}
