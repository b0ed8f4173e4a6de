/*
 * Adds delayed retries to the session recovery. ANErrors with 403 and a session id, or 401 without
 * one, still go to handleActiveSession. Every other error is retried after a fixed delay until
 * maxRetryCount is reached. retryCount is set to 0 only in the constructor, so one instance counts
 * failures across every stream it serves.
 */
package ch.galvonix.insta.app.data;

import android.text.TextUtils;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;

import com.androidnetworking.error.ANError;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay extends RetryWithActiveSession {

    private final int maxRetryCount;
    private final int retryDelay;
    private final TimeUnit timeUnit;
    private final AppDataManager appDataManager;
    private int retryCount;

    public RetryWithDelay(ApiHelper mApiHelper, PreferencesHelper mPreferencesHelper, AppDataManager appDataManager, final int maxRetryCount, final int retryDelay,
                          final TimeUnit timeUnit) {
        super(mApiHelper, mPreferencesHelper, appDataManager);
        this.maxRetryCount = maxRetryCount;
        this.retryDelay = retryDelay;
        this.timeUnit = timeUnit;
        retryCount = 0;
        this.appDataManager = appDataManager;
    }

    @Override
    public Flowable<?> apply(final Flowable<? extends Throwable> attempts) {
        return attempts
                .flatMap(throwable -> {
                    // Session errors bypass the counter. If handleActiveSession rejects one
                    // because of an excluded error code, it ends as an error rather than a delayed
                    // retry.
                    if (throwable instanceof ANError && ((((ANError) throwable).getErrorCode() == 403 && !TextUtils.isEmpty(appDataManager.getSessionId()))||(((ANError) throwable).getErrorCode() == 401 && TextUtils.isEmpty(appDataManager.getSessionId())))) {
                        return handleActiveSession(throwable);
                    } else {
                        // The count is pre-incremented. With maxRetryCount 3, failures one and two
                        // each get a timer and the third is passed on, so there are two retries; a
                        // value of 1 or less never retries.
                        if (++retryCount < maxRetryCount) {
                            return Flowable.timer(retryDelay, timeUnit);
                        }
                        return Flowable.error(throwable);
                    }
                });
    }
}
