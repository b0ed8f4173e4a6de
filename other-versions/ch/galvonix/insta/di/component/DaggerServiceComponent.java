/*
 * Implements ServiceComponent by delegating to a parent ApplicationComponent. Each inject method
 * pulls the DataManager from the parent and hands it to a per-service members injector, which
 * assigns it onto the instance. Instances are built only through the nested Builder, which
 * requires the parent to be set before build. Nothing is cached here: each injection calls
 * getDataManager again, so any scoping of that object is decided by the parent.
 */
package ch.galvonix.insta.di.component;

import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.AccelerometerService_MembersInjector;
import ch.galvonix.insta.service.AudioService;
import ch.galvonix.insta.service.DocumentsCleanerService;
import ch.galvonix.insta.service.DocumentsCleanerService_MembersInjector;
import ch.galvonix.insta.service.FirebaseService;
import ch.galvonix.insta.service.FirebaseService_MembersInjector;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.MboService_MembersInjector;
import ch.galvonix.insta.service.OfflineWarningService;
import ch.galvonix.insta.service.OfflineWarningService_MembersInjector;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService_MembersInjector;
import ch.galvonix.insta.service.WarningJobService;
import ch.galvonix.insta.service.WarningJobService_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * The only state: it is set once in the constructor and read by every private inject helper.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so construction goes through Builder, which has already rejected a missing or null
   * parent.
   */
  private DaggerServiceComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject forwards to a private helper that returns the same instance; the returned
   * value is dropped here.
   */
  @Override
  public void inject(MboService mboService) {
    injectMboService(mboService);
  }

  @Override
  public void inject(OfflineWarningService offlineWarningService) {
    injectOfflineWarningService(offlineWarningService);
  }

  @Override
  public void inject(PhysicalButtonBackgroundService physicalButtonBackgroundService) {
    injectPhysicalButtonBackgroundService(physicalButtonBackgroundService);
  }

  @Override
  public void inject(FirebaseService firebaseService) {
    injectFirebaseService(firebaseService);
  }

  @Override
  public void inject(WarningJobService warningJobService) {
    injectWarningJobService(warningJobService);
  }

  /**
   * AudioService receives no members: the method returns without touching the instance and without
   * calling the parent component.
   */
  @Override
  public void inject(AudioService audioService) {
  }

  @Override
  public void inject(AccelerometerService accelerometerService) {
    injectAccelerometerService(accelerometerService);
  }

  @Override
  public void inject(DocumentsCleanerService documentsCleanerService) {
    injectDocumentsCleanerService(documentsCleanerService);
  }

  /**
   * CanIgnoreReturnValue lets callers discard the returned instance, as the public inject methods
   * do, without an Error Prone warning.
   */
  @CanIgnoreReturnValue
  private MboService injectMboService(MboService instance) {
    // The parent's DataManager is checked before assignment; a null result throws
    // NullPointerException with this message, and the service's member stays unset.
    MboService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private OfflineWarningService injectOfflineWarningService(OfflineWarningService instance) {
    OfflineWarningService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PhysicalButtonBackgroundService injectPhysicalButtonBackgroundService(
      PhysicalButtonBackgroundService instance) {
    PhysicalButtonBackgroundService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FirebaseService injectFirebaseService(FirebaseService instance) {
    FirebaseService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WarningJobService injectWarningJobService(WarningJobService instance) {
    WarningJobService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AccelerometerService injectAccelerometerService(AccelerometerService instance) {
    AccelerometerService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DocumentsCleanerService injectDocumentsCleanerService(
      DocumentsCleanerService instance) {
    // DocumentsCleanerService goes through injectDataManager, not the injectMDataManager used by
    // the other services, but the null check and the source of the value are the same.
    DocumentsCleanerService_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the single required dependency; a fresh Builder starts with it unset.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Null is rejected here at once with a NullPointerException; a second call replaces the
     * earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If applicationComponent was never set, checkBuilderRequirement throws IllegalStateException,
     * so a built component always has a non-null parent.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(applicationComponent);
    }
  }
}
