/*
 * Retry handler that extends RetryWithActiveSession with a bounded, delayed retry. Authentication
 * failures matching the 403 or 401 session rules go straight to handleActiveSession. All other
 * errors are retried after a fixed delay until the shared counter reaches maxRetryCount, then the
 * error ends the stream.
 */
package ch.galvonix.insta.data;

import android.text.TextUtils;

import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.prefs.PreferencesHelper;

import com.androidnetworking.error.ANError;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class RetryWithDelay extends RetryWithActiveSession {
    private final int maxRetryCount;
    private final int retryDelay;
    private final TimeUnit timeUnit;
    private final AppDataManager appDataManager;
    /**
     * Only ever increased, so one instance allows maxRetryCount - 1 delayed retries over its whole
     * life, even across separate subscriptions.
     */
    private int retryCount;

    public RetryWithDelay(ApiHelper apiHelper, PreferencesHelper preferencesHelper, AppDataManager appDataManager, int maxRetries, int retryDelay, TimeUnit timeUnit) {
        super(apiHelper, preferencesHelper, appDataManager);
        maxRetryCount = maxRetries;
        this.retryDelay = retryDelay;
        this.timeUnit = timeUnit;
        retryCount = 0;
        this.appDataManager = appDataManager;
    }

    @Override
    public Flowable<?> apply(Flowable<? extends Throwable> observable) {
        return observable
                .flatMap((Function<Throwable, Flowable<?>>) throwable -> {
                    // Session failures are checked first so they go to the session refresh without
                    // using up a delayed retry; the session id here comes from AppDataManager
                    // rather than from preferences.
                    if (throwable instanceof ANError && ((((ANError) throwable).getErrorCode() == HttpsURLConnection.HTTP_FORBIDDEN && !TextUtils.isEmpty(appDataManager.getSessionId()))
                            || (((ANError) throwable).getErrorCode() == HttpsURLConnection.HTTP_UNAUTHORIZED && TextUtils.isEmpty(appDataManager.getSessionId())))) {
                        return handleActiveSession(throwable);
                    }
                    // Pre-increment: with maxRetries 3, the first error gives 1 and the second
                    // gives 2, both below 3, so they retry; the third gives 3 and is passed on.
                    if (++retryCount < maxRetryCount) {
                        // timer emits a single item after the delay, which is the signal that
                        // resubscribes the failed call.
                        return Flowable.timer(retryDelay, timeUnit);
                    }
                    return Flowable.error(throwable);
                });
    }
}
