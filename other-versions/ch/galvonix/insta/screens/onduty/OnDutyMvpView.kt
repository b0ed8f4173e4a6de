/*
 * The view contract for the on-duty host screen declares no members beyond the base MVP view.
 */
package ch.galvonix.insta.screens.onduty

import ch.galvonix.insta.ui.base.MvpView

interface OnDutyMvpView : MvpView {
}
