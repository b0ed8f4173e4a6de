/*
 * Contract for the slide-out navigation menu. It binds the menu layout to a DrawerLayout, applies
 * localized text, and configures entries from visibility settings, labels, user settings and a
 * font scale.
 */
package ch.galvonix.insta.app.screens.common.menu

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.databinding.MenuSlideLayoutBinding

interface MenuConfigurator {
    fun initializeMenuSlider(layout: MenuSlideLayoutBinding, drawer: DrawerLayout)

    fun localizeMenu()

    /**
     * Context, menu visibility and labels may be null, while user settings are required.
     */
    fun setUpMenu(
        context: Context?,
        fontScale: Float,
        menuVisibility: Menu?,
        label: LabelMenu?,
        userSettings: UserSetting
    )
}
