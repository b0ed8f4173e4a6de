/*
 * Callbacks a presenter uses to push stored settings into the config screen, or to make the screen
 * persist its switch.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface AdvancedConfigMvpView extends MvpView {

    void setAutoLoginMode(boolean isAutoMode);

    void setConfigView();

    void setURLServer(String url);
}
