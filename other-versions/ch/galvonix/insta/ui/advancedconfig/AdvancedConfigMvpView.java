/*
 * Callbacks a presenter uses to show the stored auto-login flag and server URL.
 */
package ch.galvonix.insta.ui.advancedconfig;

import ch.galvonix.insta.ui.base.MvpView;

public interface AdvancedConfigMvpView extends MvpView {


    void setAutoLoginMode(boolean autoLogin);

    void setURLServer(String url);


    void setConfigView();
}
