/*
 * Builds a ServiceComponent whose inject overloads fill dependency fields on background service
 * objects with values read from an ApplicationComponent. The calls must come in the order
 * builder(), then applicationComponent(...), then build(); the resulting ServiceComponentImpl
 * keeps only that application component. Each public inject overload forwards to a private helper.
 * For every dependency, that helper calls the application component getter again, rejects a null
 * result, and hands the value to the service's MembersInjector static method. Nothing is cached
 * between calls, so each service receives whatever the getters return at the moment it is
 * injected.
 */
package ch.galvonix.insta.app.di.component;

import dagger.internal.Preconditions;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AccelerometerService_MembersInjector;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.service.DocumentsCleanerService;
import ch.galvonix.insta.app.service.DocumentsCleanerService_MembersInjector;
import ch.galvonix.insta.app.service.FirebaseService;
import ch.galvonix.insta.app.service.FirebaseService_MembersInjector;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.MboService_MembersInjector;
import ch.galvonix.insta.app.service.OfflineWarningService;
import ch.galvonix.insta.app.service.OfflineWarningService_MembersInjector;
import ch.galvonix.insta.app.service.WarningJobService;
import ch.galvonix.insta.app.service.WarningJobService_MembersInjector;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService_MembersInjector;
import ch.galvonix.insta.app.service.device.BatteryLevelService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService_MembersInjector;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@SuppressWarnings("unchecked")
public final class DaggerServiceComponent {
  /**
   * Private, so instances come only through builder(); the outer class itself carries no state.
   */
  private DaggerServiceComponent() {}

  /**
   * Returns a fresh Builder on each call, so separate builds never share a partly configured
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() checks it before constructing
     * anything.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null here with a NullPointerException; calling the setter again replaces the
      // earlier value rather than failing.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException if the setter was never called, so a missing application
      // component fails at build time rather than on the first injection.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(applicationComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * Sole source of dependencies; each inject helper queries it on every call instead of holding
     * copies.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the reference without its own null check, because Builder.build() has already
     * verified that it is set.
     */
    private ServiceComponentImpl(ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
    }


    @Override
    public void inject(MboService mboService) {
      injectMboService(mboService);
    }

    @Override
    public void inject(OfflineWarningService offlineWarningService) {
      injectOfflineWarningService(offlineWarningService);
    }

    /**
     * Required by ServiceComponent; the argument is left unchanged.
     */
    @Override
    public void inject(AudioService audioService) {
      // Nothing to inject.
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
      // Forwards to the helper and drops its return value, which is the same object that was
      // passed in.
      injectWarningJobService(warningJobService);
    }

    @Override
    public void inject(AccelerometerService accelerometerService) {
      injectAccelerometerService(accelerometerService);
    }

    @Override
    public void inject(DocumentsCleanerService documentsCleanerService) {
      injectDocumentsCleanerService(documentsCleanerService);
    }

    @Override
    public void inject(BatteryLevelBackgroundService batteryLevelBackgroundService) {
      injectBatteryLevelBackgroundService(batteryLevelBackgroundService);
    }

    @Override
    public void inject(ObserveSensorTestBackgroundService observeSensorTestBackgroundService) {
      injectObserveSensorTestBackgroundService(observeSensorTestBackgroundService);
    }

    @CanIgnoreReturnValue
    private OfflineWarningService injectOfflineWarningService(
        OfflineWarningService instance) {
      // Sets only the DataManager; if getDataManager() returns null, checkNotNullFromComponent
      // throws and the field stays unset.
      OfflineWarningService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    /**
     * The return value only allows chaining, and inject(MboService) ignores it.
     */
    @CanIgnoreReturnValue
    private MboService injectMboService(MboService instance) {
      MboService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      // Runs after the DataManager assignment, so a null from getBatteryLevelService() throws with
      // the DataManager already set, leaving the service partly injected.
      MboService_MembersInjector.injectBatteryStatusService(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getBatteryLevelService()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhysicalButtonBackgroundService injectPhysicalButtonBackgroundService(
        PhysicalButtonBackgroundService instance) {
      PhysicalButtonBackgroundService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      // Same ordering as in the MboService helper: a null CallService throws after the DataManager
      // field has already been written.
      PhysicalButtonBackgroundService_MembersInjector.injectCallService(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getCallService()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DocumentsCleanerService injectDocumentsCleanerService(
        DocumentsCleanerService instance) {
      DocumentsCleanerService_MembersInjector.injectDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AccelerometerService injectAccelerometerService(
        AccelerometerService instance) {
      AccelerometerService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      // AccelerometerService needs both DataManager and CallService, injected in the same order as
      // for PhysicalButtonBackgroundService, DataManager first.
      AccelerometerService_MembersInjector.injectCallService(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getCallService()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningJobService injectWarningJobService(WarningJobService instance) {
      WarningJobService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      // FirebaseService gets only the DataManager, fetched anew each time any instance is
      // injected.
      FirebaseService_MembersInjector.injectMDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BatteryLevelBackgroundService injectBatteryLevelBackgroundService(
        BatteryLevelBackgroundService instance) {
      // Like those for DocumentsCleanerService and ObserveSensorTestBackgroundService, this
      // injector names its setter injectDataManager rather than injectMDataManager.
      BatteryLevelBackgroundService_MembersInjector.injectDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ObserveSensorTestBackgroundService injectObserveSensorTestBackgroundService(
        ObserveSensorTestBackgroundService instance) {
      ObserveSensorTestBackgroundService_MembersInjector.injectDataManager(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }
  }
}
