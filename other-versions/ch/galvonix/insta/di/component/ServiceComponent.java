/*
 * Declares injection entry points for eight background services, including OfflineWarningService
 * and AudioService, which ApplicationComponent does not list; DaggerServiceComponent implements
 * it.
 */
package ch.galvonix.insta.di.component;

import ch.galvonix.insta.di.PerService;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.AudioService;
import ch.galvonix.insta.service.DocumentsCleanerService;
import ch.galvonix.insta.service.FirebaseService;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.OfflineWarningService;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService;
import ch.galvonix.insta.service.WarningJobService;

/**
 * DaggerServiceComponent implements these methods by setting only a DataManager member taken from
 * ApplicationComponent; the AudioService overload sets nothing.
 */
@PerService
public interface ServiceComponent {
    void inject(MboService mboService);

    void inject(OfflineWarningService offlineWarningService);

    void inject(PhysicalButtonBackgroundService physicalButtonBackgroundService);

    void inject(FirebaseService firebaseService);

    void inject(WarningJobService warningJobService);

    void inject(AudioService audioService);

    void inject(AccelerometerService accelerometerService);

    void inject(DocumentsCleanerService documentsCleanerService);
}
