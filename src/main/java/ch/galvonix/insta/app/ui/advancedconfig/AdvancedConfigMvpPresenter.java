/*
 * Operations the advanced-config screen calls on its presenter: loading stored auto-login and URL
 * settings into the view, and saving or resetting them.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import android.content.Context;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface AdvancedConfigMvpPresenter<V extends AdvancedConfigMvpView> extends MvpPresenter<V> {
    void setConfigAuto(boolean isAutoLogin);

    void onViewAutoLoginPrepared();

    void onViewURLPrepared();

    String onGetDefaultURL();

    void onSetDefaultURL(Context context);

    void saveURLServer(String url, Context context);
}
