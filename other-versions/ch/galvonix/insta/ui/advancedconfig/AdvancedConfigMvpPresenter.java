/*
 * Operations the advanced configuration screen calls on its presenter: sending stored settings to
 * the view, saving a typed or default server URL, and storing auto-login.
 */
package ch.galvonix.insta.ui.advancedconfig;

import android.content.Context;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface AdvancedConfigMvpPresenter<V extends AdvancedConfigMvpView> extends MvpPresenter<V> {

    void onViewAutoLoginPrepared();

    void onViewURLPrepared();

    void onSetDefaultURL(Context context);

    void saveURLServer(String url, Context context);

    void setConfigAuto(boolean autoLogin);

    String onGetDefaultURL();
}
