/*
 * Wires the app-wide services for injection. It returns the stored Application under two types,
 * binds each App* implementation to its interface, and hands out fixed names for the database,
 * preferences and API key. It also builds the Realm setup and the protected API header. The header
 * method combines the preferences helper with the auth state. The Realm method opens a store from
 * the configuration the configuration method builds.
 */
package ch.galvonix.insta.app.di.module;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.app.data.AppDataManager;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.AppDbHelper;
import ch.galvonix.insta.app.data.db.DbHelper;
import ch.galvonix.insta.app.data.network.ApiHeader;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.network.AppApiHelper;
import ch.galvonix.insta.app.data.prefs.AppPreferencesHelper;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.di.ApiInfo;
import ch.galvonix.insta.app.di.ApplicationContext;
import ch.galvonix.insta.app.di.DatabaseInfo;
import ch.galvonix.insta.app.di.PreferenceInfo;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.utils.openid.AuthStateManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.rx.RealmObservableFactory;

import javax.inject.Singleton;

import timber.log.Timber;

public class ApplicationModule {

  private final Application mApplication;

  public ApplicationModule(Application application) {
    mApplication = application;
  }

  Application provideApplication() {
    return mApplication;
  }

  @ApplicationContext
  Context provideContext() {
    // The qualified Context is the Application object itself, so holders of it do not keep any
    // Activity alive.
    return mApplication;
  }

  @Singleton
  DataManager provideDataManager(AppDataManager appDataManager) {
    return appDataManager;
  }

  @DatabaseInfo
  String provideDatabaseName() {
    return "instaSolution.db";
  }

  @Singleton
  ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
    return appApiHelper;
  }

  @Singleton
  DbHelper provideDbHelper(AppDbHelper appDbHelper) {
    return appDbHelper;
  }

  @Singleton
  PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
    return appPreferencesHelper;
  }

  @PreferenceInfo
  String providePreferenceName() {
    return "instaSolution_pref";
  }

  @ApiInfo
  String provideApiKey() {
    return "YOUR_API_KEY";
  }

  @Singleton
  ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@ApiInfo String apiKey,
      PreferencesHelper preferencesHelper) {
    // Server URLs, user id and session id are read from preferences at the moment this method runs
    // and handed to the header's constructor.
    final ApiHeader.ProtectedApiHeader protectedHeader = new ApiHeader.ProtectedApiHeader(
        apiKey,
        preferencesHelper.getURLServer(),
        preferencesHelper.getNewUrl(),
        preferencesHelper.getCurrentUserId(),
        preferencesHelper.getSessionId());
    AuthStateManager mStateManager = AuthStateManager
        .getInstance(mApplication.getApplicationContext());
    // TextUtils.isEmpty treats null and an empty string alike, so a token is applied only when the
    // current auth state holds a non-empty one; otherwise this method does not touch that field.
    if (!TextUtils.isEmpty(mStateManager.getCurrent().getAccessToken())) {
      protectedHeader.setAccessToken(mStateManager.getCurrent().getAccessToken());
    }
    if (!TextUtils.isEmpty(mStateManager.getCurrent().getIdToken())) {
      protectedHeader.setIdToken(mStateManager.getCurrent().getIdToken());
    }
    return protectedHeader;
  }

  @Singleton
  RealmConfiguration provideRealmConfiguration() {
    // Changing Realm model classes without raising this schema version and supplying a migration
    // is what makes Realm.getInstance throw the RealmMigrationNeededException handled in
    // provideRealm.
    return new RealmConfiguration.Builder().schemaVersion(1L)
        .name("offline_wp")
        .rxFactory(new RealmObservableFactory(false))
        .build();
  }

  Realm provideRealm(RealmConfiguration realmConfiguration) {
    // A schema mismatch deletes the stored Realm and retries once; other failures reach the caller.
    // That loses local offline data, and a second failure reaches the caller.
    try {
      // Each Realm.getInstance call returns an instance that its holder is expected to close.
      return Realm.getInstance(realmConfiguration);
    } catch (RealmMigrationNeededException e) {
      Timber.e("provideRealm error: " + e.getMessage());
      Realm.deleteRealm(realmConfiguration);
      return Realm.getInstance(realmConfiguration);
    }
  }

  IGUnAuthorizedHeaderView provideiGUnAuthorizedHeaderView() {
    // A new view is created on every call and is tied to the Application context, not to any
    // screen.
    return new IGUnAuthorizedHeaderView(mApplication);
  }
}
