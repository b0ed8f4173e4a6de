/*
 * Lets the recipients presenter hand a loaded list of Recipient objects to the screen for display.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface TabRecipientsMvpView extends MvpView {
    void updateRecipientsView(List<Recipient> recipients);
}
