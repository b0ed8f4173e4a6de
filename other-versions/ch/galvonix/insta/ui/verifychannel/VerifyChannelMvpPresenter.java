/*
 * Presenter contract for verifying one channel by id with a request body.
 */
package ch.galvonix.insta.ui.verifychannel;

import ch.galvonix.insta.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface VerifyChannelMvpPresenter<V extends VerifyChannelMvpView> extends MvpPresenter<V> {
    void verifyChannel(String channelId, VerifyChannelRequest verifyChannelRequest);
}
