package ch.galvonix.insta.app.screens.onduty

import ch.galvonix.insta.app.ui.base.MvpView

/**
 * View contract for the on-duty screen, adding nothing to MvpView.
 */
interface OnDutyMvpView : MvpView
