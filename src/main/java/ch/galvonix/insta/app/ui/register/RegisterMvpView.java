/*
 * Callbacks that report a successful activation, or the details tied to a verified token.
 */
package ch.galvonix.insta.app.ui.register;

import ch.galvonix.insta.app.data.network.model.TokensResponse;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void activeUserSuccess();

    void setInfoUserToken(TokensResponse tokensResponse);

}
