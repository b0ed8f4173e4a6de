/*
 * Presenter contract for confirming a channel, with its id and request, on behalf of a
 * VerifyChannelMvpView.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import ch.galvonix.insta.app.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface VerifyChannelMvpPresenter<V extends VerifyChannelMvpView> extends MvpPresenter<V> {
    void verifyChannel(String id, VerifyChannelRequest request);
}
