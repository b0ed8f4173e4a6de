package ch.galvonix.insta.app.utils.beacon;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import ch.galvonix.insta.app.common.BluetoothState;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Follows the Bluetooth adapter's state from the system broadcasts while its receiver is
 * registered (from construction until unregisterReceiver).
 */
public class BluetoothManager {

    @Nullable
    private final BluetoothAdapter mBluetoothAdapter;
    private final BehaviorProcessor<BluetoothState> mState;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothState state = toState(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
                if (state != null) {
                    mState.onNext(state);
                }
            }
        }
    };

    public BluetoothManager(@Nullable BluetoothAdapter bluetoothAdapter, @Nullable Context context) {
        this.mBluetoothAdapter = bluetoothAdapter;
        this.mState = BehaviorProcessor.createDefault(isEnabled() ? BluetoothState.STATE_ON : BluetoothState.STATE_OFF);
        if (context != null) {
            context.registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * The current state first, then each change.
     */
    public Flowable<BluetoothState> asFlowable() {
        return mState;
    }

    public boolean isEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public void unregisterReceiver(@Nullable Context context) {
        if (context != null) {
            try {
                context.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered, or registered with another context.
            }
        }
    }

    @Nullable
    private static BluetoothState toState(int state) {
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                return BluetoothState.STATE_OFF;
            case BluetoothAdapter.STATE_TURNING_OFF:
                return BluetoothState.STATE_TURNING_OFF;
            case BluetoothAdapter.STATE_ON:
                return BluetoothState.STATE_ON;
            case BluetoothAdapter.STATE_TURNING_ON:
                return BluetoothState.STATE_TURNING_ON;
            default:
                return null;
        }
    }
}
