package ch.galvonix.insta.ui.detail.tabrecipients;

import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

/**
 * The fragment's implementation replaces the shown list rather than appending to it.
 */
public interface TabRecipientsMvpView extends MvpView {

    /**
     * Update list recipients with new attributes
     *
     * @param recipients - new list recipients
     */
    void updateRecipientsView(List<Recipient> recipients);

}
