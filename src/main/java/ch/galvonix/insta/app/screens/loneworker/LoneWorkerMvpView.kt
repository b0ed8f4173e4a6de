/*
 * View contract for the lone worker screen; the presenter calls onNavMenuView with menu
 * visibility, labels and user settings to build the drawer.
 */
package ch.galvonix.insta.app.screens.loneworker

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerMvpView : MvpView {
    fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting)
}
