/*
 * Lists the service types that can receive field injection. Each inject overload takes a service
 * instance, fills its dependency fields in place and returns nothing. The PerService annotation
 * marks the component's scope, and DaggerServiceComponent implements every overload. Which
 * overload runs is chosen at compile time from the argument's declared type, so callers must pass
 * a reference typed as one of these services.
 */
package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.di.PerService;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.service.DocumentsCleanerService;
import ch.galvonix.insta.app.service.FirebaseService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.OfflineWarningService;
import ch.galvonix.insta.app.service.WarningJobService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService;

@PerService
public interface ServiceComponent {

  void inject(AccelerometerService service);

  void inject(FirebaseService service);

  void inject(MboService service);

  void inject(AudioService audioService);

  void inject(WarningJobService warningJobService);

  void inject(OfflineWarningService offlineWarningService);

  void inject(PhysicalButtonBackgroundService backgroundService);

  void inject(DocumentsCleanerService documentsCleanerService);

  void inject(BatteryLevelBackgroundService batteryLevelBackgroundService);

  void inject(ObserveSensorTestBackgroundService observeSensorTestBackgroundService);
}
