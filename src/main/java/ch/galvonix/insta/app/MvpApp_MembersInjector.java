/*
 * Dagger members injector for the application class. It holds a data manager provider and, on each
 * injection, assigns one value from it to the package-visible mDataManager field.
 */
package ch.galvonix.insta.app;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class MvpApp_MembersInjector implements MembersInjector {
  private final Provider<DataManager> mDataManagerProvider;

  public MvpApp_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector create(Provider<DataManager> mDataManagerProvider) {
    return new MvpApp_MembersInjector(mDataManagerProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so any other object throws ClassCastException.
    injectMembers((MvpApp) instance);
  }

  public void injectMembers(MvpApp instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(MvpApp instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
