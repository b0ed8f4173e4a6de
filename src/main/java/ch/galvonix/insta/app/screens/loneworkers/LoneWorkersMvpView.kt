/*
 * View contract for lone-worker screens: it receives menu visibility, labels and user settings to
 * build the navigation menu.
 */
package ch.galvonix.insta.app.screens.loneworkers

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkersMvpView : MvpView {
    fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting)
}
