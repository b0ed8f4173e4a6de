// Stand-in for org.altbeacon.beacon.InternalBeaconConsumer (android-beacon-library): a component bound to the beacon manager.
package org.altbeacon.beacon;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public interface InternalBeaconConsumer {
    void onBeaconServiceConnect();

    boolean bindService(Intent intent, ServiceConnection connection, int mode);

    Context getApplicationContext();

    void unbindService(ServiceConnection connection);
}
