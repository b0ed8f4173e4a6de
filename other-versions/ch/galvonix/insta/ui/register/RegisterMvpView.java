/*
 * Callbacks the presenter makes: token-lookup result and activation success.
 */
package ch.galvonix.insta.ui.register;

import ch.galvonix.insta.data.network.model.TokensResponse;
import ch.galvonix.insta.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void activeUserSuccess();

    void setInfoUserToken(TokensResponse user);
}
