package ch.galvonix.insta.app.screens.onduty

import ch.galvonix.insta.app.ui.base.MvpPresenter

/**
 * Contract for the on-duty screen presenter, bound to an OnDutyMvpView.
 */
interface OnDutyMvpPresenter<V:OnDutyMvpView>: MvpPresenter<V>{
}
