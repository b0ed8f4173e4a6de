/*
 * Drives a slide-out navigation drawer. It binds the rows of a MenuSlideLayoutBinding, fills them
 * with default localized text, and then, in setUpMenu, applies server-supplied settings to them.
 * initializeMenuSlider must run first, because every lateinit view field is assigned there, and
 * any other method called earlier throws UninitializedPropertyAccessException. localizeMenu writes
 * default texts. setUpMenu then sizes the rows, hides rows based on the Menu flags and UserSetting
 * values, overwrites texts with any non-null LabelMenu values, and wires the click listeners. Each
 * listener either resets navigation to MainActivity with a menu item id or opens the logout
 * dialog.
 */
package ch.galvonix.insta.app.screens.common.menu

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.common.dialogs.Dialogs
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.ui.main.MainActivity
import ch.galvonix.insta.databinding.MenuSlideLayoutBinding
import com.github.terrakok.cicerone.Router
import timber.log.Timber

/**
 * Default Menu-Configurator
 */
class DefaultMenuConfigurator(private val dialogs: Dialogs, private val router: Router) :
    MenuConfigurator {

    /**
     * Kept so setHeightMenuItem can borrow the LayoutParams of the groups row as a template for
     * every row height.
     */
    private lateinit var menuSlideLayout: MenuSlideLayoutBinding
    /**
     * Used only by the logout row, which closes this drawer before showing the logout dialog.
     */
    private lateinit var layoutDrawer: DrawerLayout
    /**
     * The drawer header title, looked up by id inside the header view. Its text comes from
     * localizeMenu or LabelMenu.navigation, and setUpMenu sets its background colour.
     */
    private lateinit var navigationTitle: IGTextView

    // Items
    private lateinit var itemGroup: LinearLayout
    /**
     * Row containers. Each one is hidden through visibility in setMenuItemVisibility and receives
     * a click listener in setMenuClickListeners.
     */
    private lateinit var itemActiveAlarms: LinearLayout
    private lateinit var itemLog: LinearLayout
    private lateinit var itemFlows: LinearLayout
    private lateinit var itemFlowExecution: LinearLayout
    private lateinit var itemFlowLogs: LinearLayout
    private lateinit var itemChat: LinearLayout
    private lateinit var itemProfile: LinearLayout
    private lateinit var itemSetting: LinearLayout
    private lateinit var itemLoneWorker: LinearLayout
    private lateinit var itemLoneWorkersVisualization: LinearLayout
    private lateinit var itemPresence: LinearLayout
    private lateinit var itemHelp: LinearLayout
    private lateinit var itemLogout: LinearLayout
    private lateinit var itemWaypointTracking: LinearLayout

    /**
     * Title text views, one per row. They get a default text from localizeMenu, which a non-null
     * LabelMenu field can replace.
     */
    private lateinit var itemGroupTitle: IGTextView
    private lateinit var itemActiveAlarmsTitle: IGTextView
    private lateinit var itemLogTitle: IGTextView
    private lateinit var itemFlowsTitle: IGTextView
    private lateinit var itemFlowExecutionTitle: IGTextView
    private lateinit var itemFlowLogsTitle: IGTextView
    private lateinit var itemChatTitle: IGTextView
    private lateinit var itemWaypointTrackingTitle: IGTextView
    private lateinit var itemProfileTitle: IGTextView
    private lateinit var itemSettingTitle: IGTextView
    private lateinit var itemLoneWorkerTitle: IGTextView
    private lateinit var itemLoneWorkersVisualizationTitle: IGTextView
    private lateinit var itemPresenceTitle: IGTextView
    private lateinit var itemHelpTitle: IGTextView
    private lateinit var itemLogoutTitle: IGTextView

    /**
     * Subtitle text views, filled the same way as the titles. The chat subtitle is the only one
     * built from two LabelMenu fields.
     */
    private lateinit var itemGroupSubTitle: IGTextView
    private lateinit var itemActiveAlarmsSubTitle: IGTextView
    private lateinit var itemLogSubTitle: IGTextView
    private lateinit var itemFlowsSubTitle: IGTextView
    private lateinit var itemFlowExecutionSubTitle: IGTextView
    private lateinit var itemFlowLogsSubTitle: IGTextView
    private lateinit var itemChatSubTitle: IGTextView
    private lateinit var itemWaypointTrackingSubTitle: IGTextView
    private lateinit var itemProfileSubTitle: IGTextView
    private lateinit var itemSettingSubTitle: IGTextView
    private lateinit var itemLoneWorkerSubTitle: IGTextView
    private lateinit var itemLoneWorkersVisualizationSubTitle: IGTextView
    private lateinit var itemPresenceSubTitle: IGTextView
    private lateinit var itemHelpSubTitle: IGTextView
    private lateinit var itemLogoutSubTitle: IGTextView

    /**
     * Set Height for each Item in the menu
     *
     * @param resources used resource to set height
     * @param fontScale used to set height according to the font scale
     */
    private fun setHeightMenuItem(resources: Resources,fontScale:Float) {
        // getDimension returns the value already converted to pixels as a Float, so the scaling
        // below works in pixels.
        var height = resources.getDimension(R.dimen.nav_header_height)

        // Height only ever grows with the font scale; a scale of 1 or less keeps the base height.
        // Example: a base of 64 px at fontScale 1.3 gives 83.2, which toInt() truncates to 83.
        if (fontScale > 1){
            height *= fontScale
        }
        // The groups row is itemGroup itself, so the same LayoutParams instance is changed in
        // place and then shared by every row assigned below. A later change to it affects all of
        // those rows together.
        val layoutParams = menuSlideLayout.navItemGroups.layoutParams

        layoutParams.height = height.toInt()


        itemGroup.layoutParams = layoutParams
        itemActiveAlarms.layoutParams = layoutParams
        itemLog.layoutParams = layoutParams
        itemFlows.layoutParams = layoutParams
        itemFlowExecution.layoutParams = layoutParams
        itemFlowLogs.layoutParams = layoutParams
        itemChat.layoutParams = layoutParams
        itemLoneWorker.layoutParams = layoutParams
        itemProfile.layoutParams = layoutParams
        itemSetting.layoutParams = layoutParams
        itemLoneWorker.layoutParams = layoutParams
        itemPresence.layoutParams = layoutParams
        itemHelp.layoutParams = layoutParams
        itemLogout.layoutParams = layoutParams
    }

    /**
     * Navigate to a screen depends on the clicked menu item
     */
    private fun setMenuClickListeners(context: Context) {

        // When MainActivity reports a changed setting, this call attaches no listeners at all. Any
        // listeners set by an earlier call stay in place, and rows that never had one stay
        // unclickable.
        if (!MainActivity.isSettingChanged()) {


            // newRootScreen on the Cicerone router clears the current screen chain and opens
            // MainActivity as the new root. The activity receives the row's menu item id, so every
            // row except logout follows this pattern with its own id.
            itemGroup.setOnClickListener {
                router.newRootScreen(
                    Screens.mainActivity(R.id.nav_item_groups)
                )
            }

            itemActiveAlarms.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_active_alarms))
            }

            itemHelp.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_help))
            }

            itemLog.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_logs))
            }

            itemFlows.setOnClickListener {
                router.newRootScreen((Screens.mainActivity(R.id.nav_item_flows)))
            }

            itemFlowExecution.setOnClickListener {
                router.newRootScreen((Screens.mainActivity(R.id.nav_item_flow_execution)))
            }

            itemFlowLogs.setOnClickListener {
                router.newRootScreen((Screens.mainActivity(R.id.nav_item_flow_logs)))
            }

            itemChat.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_chats))
            }

            itemWaypointTracking.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_waypoint_tracking))
            }

            itemProfile.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_my_profile))
            }

            itemLoneWorker.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_lone_worker))
            }

            itemLoneWorkersVisualization.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_lone_workers_visualization))
            }

            itemPresence.setOnClickListener {
                router.newRootScreen(Screens.mainActivity(R.id.nav_item_presence))
            }

            itemSetting.setOnClickListener {
                router.newRootScreen(
                    Screens.mainActivity(R.id.nav_item_settings)
                )
            }

            // The drawer is closed at its start edge first, so the logout dialog does not open
            // over the open drawer. The dialog uses the context that setUpMenu received.
            itemLogout.setOnClickListener {
                layoutDrawer.closeDrawer(Gravity.START)
                dialogs.openLogoutDialog(context)
            }

        }
    }

    /**
     * Set menu item labels
     *
     * @param label - label data for the page
     */
    private fun setMenuItemLabels(label: LabelMenu?) {
        // With a null LabelMenu nothing changes, so the texts from localizeMenu remain. Otherwise
        // each field overwrites only its own view, and only when that field is non-null.
        label?.let { entity ->

            entity.navigation?.let {
                navigationTitle.text = it
            }

            entity.activation?.let {
                itemGroupTitle.text = it
            }

            entity.activateEvents?.let {
                itemGroupSubTitle.text = it
            }

            entity.deactivation?.let {
                itemActiveAlarmsTitle.text = it
            }

            entity.replyToUsers?.let {
                itemActiveAlarmsSubTitle.text = it
            }

            entity.log?.let {
                itemLogTitle.text = it
            }

            entity.postLogEventInfo?.let {
                itemLogSubTitle.text = it
            }

            entity.flows?.let{
                itemFlowsTitle.text = it
            }

            entity.startFlows?.let{
                itemFlowsSubTitle.text = it
            }

            entity.flowExecution?.let{
                itemFlowExecutionTitle.text = it
            }

            entity.activeFlowExecutions?.let{
                itemFlowExecutionSubTitle.text = it
            }

            entity.flowLog?.let{
                itemFlowLogsTitle.text = it
            }

            entity.flowLogInfo?.let{
                itemFlowLogsSubTitle.text = it
            }

            entity.chat?.let {
                itemChatTitle.text = it
            }

            entity.groupChat?.let {
                // Joined as "group, one-to-one", for example "Groups, Direct". String.format
                // prints a null oneToOneChat as the word null. If groupChat is null, the subtitle
                // is left unchanged even when oneToOneChat is set.
                itemChatSubTitle.text = String.format("%s, %s", it, entity.oneToOneChat)
            }

            entity.waypointTracking?.let {
                itemWaypointTrackingTitle.text = it
            }

            entity.waypointTrackingDescription?.let {
                itemWaypointTrackingSubTitle.text = it
            }

            entity.profile?.let {
                itemProfileTitle.text = it
            }

            entity.showProfile?.let {
                itemProfileSubTitle.text = it
            }

            entity.settings?.let {
                itemSettingTitle.text = it
            }

            entity.editSettings?.let {
                itemSettingSubTitle.text = it
            }

            entity.loneWorker?.let {
                itemLoneWorkerTitle.text = it
            }

            entity.activateLoneWorker?.let {
                itemLoneWorkerSubTitle.text = it
            }

            entity.presence?.let {
                itemPresenceTitle.text = it
            }

            entity.activatePresence?.let {
                itemPresenceSubTitle.text = it
            }

            entity.loneWorkerVisualization?.let {
                itemLoneWorkersVisualizationTitle.text = it
            }

            entity.activateLoneWorkerVisualization?.let {
                itemLoneWorkersVisualizationSubTitle.text = it
            }

            entity.helpTitle?.let {
                itemHelpTitle.text = it
            }

            entity.clickToHelp?.let {
                itemHelpSubTitle.text = it
            }

            entity.logout?.let {
                itemLogoutTitle.text = it
            }

            entity.noFurtherNotification?.let {
                itemLogoutSubTitle.text = it
            }
        }

    }

    /**
     * Set visibility of menu items
     *
     * @param menuVisibility - menu visibility
     * @param userSettings - user setting data
     */
    private fun setMenuItemVisibility(menuVisibility: Menu?, userSettings: UserSetting) {

        // This method only ever sets GONE and never VISIBLE. A row hidden by an earlier call
        // therefore stays hidden even if a later Menu enables it. A null Menu skips all the flag
        // checks, and the user-setting rules below still apply.
        menuVisibility?.let{ menu ->
            if (!menu.isActivation) {
                itemGroup.visibility = View.GONE
            }

            if (!menu.isDeactivation) {
                itemActiveAlarms.visibility = View.GONE
            }

            if (!menu.isFlows) {
                itemFlows.visibility = View.GONE
            }

            if (!menu.isFlowExecution) {
                itemFlowExecution.visibility = View.GONE
            }

            if (!menu.isPostLog) {
                itemLog.visibility = View.GONE
            }

            if (!menu.isFlowLog) {
                itemFlowLogs.visibility = View.GONE
            }

            if (!menu.isChat) {
                itemChat.visibility = View.GONE
            }

            if (!menu.isWaypointTrackingAvailable) {
                itemWaypointTracking.visibility = View.GONE
            }

            if (!menu.isProfile) {
                itemProfile.visibility = View.GONE
            }

            if (!menu.isSettings) {
                itemSetting.visibility = View.GONE
            }

            if (!menu.isLoneWorker) {
                itemLoneWorker.visibility = View.GONE
            }

            if (!menu.isLoneWorkersVisualization) {
                itemLoneWorkersVisualization.visibility = View.GONE
            }

            if (!menu.isPresence) {
                itemPresence.visibility = View.GONE
            }

            // The logout row has no flag here and is never hidden by this method.
            if (!menu.isHelp) {
                itemHelp.visibility = View.GONE
            }
        }

        // A null visibility setting hides six rows: flows, flow execution, flow logs, waypoint
        // tracking, presence and lone-worker visualization. This happens regardless of what the
        // Menu flags say.
        if (userSettings.visibility == null) {
            itemFlows.visibility = View.GONE
            itemFlowExecution.visibility = View.GONE
            itemFlowLogs.visibility = View.GONE
            itemWaypointTracking.visibility = View.GONE
            itemPresence.visibility = View.GONE
            itemLoneWorkersVisualization.visibility = View.GONE
        }

        // Only the exact value 0 hides the lone-worker row; any other value leaves its current
        // visibility as it is.
        if (userSettings.permissionLoneWorker == 0) {
            itemLoneWorker.visibility = View.GONE
        }

        // The rules combine, so the visualization row can be hidden by its Menu flag, by a null
        // visibility setting, or by this value being 0. It stays shown only when none of these
        // apply.
        if (userSettings.allowLwViewer == 0) {
            itemLoneWorkersVisualization.visibility = View.GONE
        }
    }

    /**
     * Initialize menu slider
     *
     * @param layout - binding layout of the menu slide view
     * @param drawer - drawer layout view
     */
    override fun initializeMenuSlider(
        layout: MenuSlideLayoutBinding,
        drawer: DrawerLayout
    ) {
        // Every field assignment below must happen before localizeMenu or setUpMenu is called,
        // since those methods read the lateinit fields directly.
        Timber.d("initialize Menu Slider")

        this.menuSlideLayout = layout
        this.layoutDrawer = drawer
        // The title is not a binding property. It is found by id inside the header's
        // drawerViewHeader, so it depends on that id being present in the header layout.
        this.navigationTitle = layout.drawerHeader.drawerViewHeader.findViewById(R.id.drawer_header_title)

        // Each row is bound as a triple of container, title and subtitle. The other methods touch
        // these fields by name, so a new row needs a field, an entry here, and handling in each
        // method.
        this.itemGroup = layout.navItemGroups
        this.itemGroupTitle = layout.navItemGroupsTitle
        this.itemGroupSubTitle = layout.navItemGroupsSubTitle

        this.itemActiveAlarms = layout.navItemActiveAlarms
        this.itemActiveAlarmsTitle = layout.navItemActiveAlarmsTitle
        this.itemActiveAlarmsSubTitle = layout.navItemActiveAlarmsSubTitle


        this.itemFlowExecution = layout.navItemFlowExecution
        this.itemFlowExecutionTitle = layout.navItemFlowExecutionTitle
        this.itemFlowExecutionSubTitle = layout.navItemFlowExecutionSubTitle

        this.itemFlows = layout.navItemFlows
        this.itemFlowsTitle = layout.navItemFlowsTitle
        this.itemFlowsSubTitle = layout.navItemFlowsSubTitle

        this.itemLog = layout.navItemLogs
        this.itemLogTitle = layout.navItemLogsTitle
        this.itemLogSubTitle = layout.navItemLogsSubTitle

        this.itemFlowLogs = layout.navItemFlowLogs
        this.itemFlowLogsTitle = layout.navItemFlowLogsTitle
        this.itemFlowLogsSubTitle = layout.navItemFlowLogsSubTitle

        this.itemChat = layout.navItemChats
        this.itemChatTitle = layout.navItemChatsTitle
        this.itemChatSubTitle = layout.navItemChatsSubTitle


        this.itemWaypointTracking = layout.navItemWaypointTracking
        this.itemWaypointTrackingTitle = layout.navItemWaypointTrackingTitle
        this.itemWaypointTrackingSubTitle = layout.navItemWaypointTrackingSubtitle


        this.itemProfile = layout.navItemMyProfile
        this.itemProfileTitle = layout.navItemMyProfileTitle
        this.itemProfileSubTitle = layout.navItemMyProfileSubTitle

        this.itemSetting = layout.navItemSettings
        this.itemSettingTitle = layout.navItemSettingsTitle
        this.itemSettingSubTitle = layout.navItemSettingsSubTitle


        this.itemLoneWorker = layout.navItemLoneWorker
        this.itemLoneWorkerTitle = layout.navItemLoneWorkerTitle
        this.itemLoneWorkerSubTitle = layout.navItemLoneWorkerSubTitle

        this.itemPresence = layout.navItemPresence
        this.itemPresenceTitle = layout.navItemPresenceTitle
        this.itemPresenceSubTitle = layout.navItemPresenceSubTitle

        this.itemLoneWorkersVisualization = layout.navItemLoneWorkersVisualization
        this.itemLoneWorkersVisualizationTitle = layout.navItemLoneWorkersVisualizationTitle
        this.itemLoneWorkersVisualizationSubTitle = layout.navItemLoneWorkersVisualizationSubTitle

        this.itemHelp = layout.navItemHelp
        this.itemHelpTitle = layout.navItemHelpTitle
        this.itemHelpSubTitle = layout.navItemHelpSubTitle

        this.itemLogout = layout.navItemLogout
        this.itemLogoutTitle = layout.navItemLogoutTitle
        this.itemLogoutSubTitle = layout.navItemLogoutSubTitle
    }

    /**
     * Localize labels of menu items
     */
    override fun localizeMenu() {
        // Assigns a default text from L for every title and subtitle. Calling this after setUpMenu
        // would overwrite the server labels, so it belongs between initializeMenuSlider and
        // setUpMenu.
        Timber.d("localizeMenu")

        // L.get is looked up with resource ids, so the text shown comes from L rather than
        // directly from Android string resources.
        navigationTitle.text = L.get(R.string.main_menu_navigation)

        itemGroupTitle.text = L.get(R.string.activations_overview_title)
        itemGroupSubTitle.text = L.get(R.string.NOAMMVJTBL_PA_MI_TNEWS_007)

        itemActiveAlarmsTitle.text = L.get(R.string.deactivations_overview_title)
        itemActiveAlarmsSubTitle.text = L.get(R.string.deactivations_overview_infotext)

        itemLogTitle.text = L.get(R.string.main_menu_log)
        itemLogSubTitle.text = L.get(R.string.main_menu_log_subtitle)

        itemFlowsTitle.text = L.get(R.string.event_flow_title)
        itemFlowsSubTitle.text = L.get(R.string.tab_eventflow_label)

        itemFlowExecutionTitle.text = L.get(R.string.flow_execution_view_title)
        itemFlowExecutionSubTitle.text = L.get(R.string.flow_execution_view_subtitle)

        itemFlowLogsTitle.text = L.get(R.string.flow_log_view_title)
        itemFlowLogsSubTitle.text = L.get(R.string.flow_log_view_subtitle)

        itemChatTitle.text = L.get(R.string.NOAMMVJTBL_PA_TUR_MSG_0450_tuerid_exists_01)
        itemChatSubTitle.text = L.get(R.string.main_menu_chat_subtitle)

        itemWaypointTrackingTitle.text = L.get(R.string.main_menu_waypoint_tracking_title)
        itemWaypointTrackingSubTitle.text = L.get(R.string.main_menu_waypoint_tracking_subtitle)

        itemProfileTitle.text = L.get(R.string.PM_EVENT_LOG_151)
        itemProfileSubTitle.text = L.get(R.string.PM_ME_0212)

        itemSettingTitle.text = L.get(R.string.settings_title)
        itemSettingSubTitle.text = L.get(R.string.settings_edit)

        itemLoneWorkerTitle.text = L.get(R.string.main_menu_lone_worker)
        itemLoneWorkerSubTitle.text = L.get(R.string.LONELY_ACTIVATE)

        itemPresenceTitle.text = L.get(R.string.homepage_icon_presence_title)
        itemPresenceSubTitle.text = L.get(R.string.presence_subtitle)

        itemLoneWorkersVisualizationTitle.text = L.get(R.string.lone_worker_visualisation)
        itemLoneWorkersVisualizationSubTitle.text = L.get(R.string.lone_worker_activations_info)

        itemHelpTitle.text = L.get(R.string.help_title)
        itemHelpSubTitle.text = L.get(R.string.click_on_help)

        itemLogoutTitle.text = L.get(R.string.logout_title)
        itemLogoutSubTitle.text = L.get(R.string.no_further_push_notifications)
    }

    /**
     * Configure the menu items
     *
     * @param context - context of the activity/fragment
     * @param fontScale - scale of the font size of the device
     * @param menuVisibility -  menu data for each items
     * @param label - label data for the page
     * @param userSettings - user setting data
     */
    override fun setUpMenu(
        context: Context?,
        fontScale:Float,
        menuVisibility: Menu?,
        label: LabelMenu?,
        userSettings: UserSetting
    ) {
        // Steps that need a Context (sizing, header colour and listeners) are skipped when context
        // is null, while visibility and labels are always applied.
        Timber.d("setUpMenu")

        context?.also { notNullContext ->
            val resources = notNullContext.resources
            // Uses the resources of the passed context, so the base row height follows that
            // context's configuration.
            setHeightMenuItem(resources, fontScale)
            // ContextCompat resolves the colour against the context's theme, and the result is set
            // on the header title only, not on the whole header.
            navigationTitle.setBackgroundColor(ContextCompat.getColor(notNullContext,R.color.colorPrimaryDark))
        }

        // Visibility and labels touch different properties of the views, so their order does not
        // matter. Both must come after initializeMenuSlider.
        setMenuItemVisibility(
            menuVisibility,
            userSettings
        )
        // Runs after localizeMenu has set the defaults, so only the non-null LabelMenu fields
        // replace them.
        setMenuItemLabels(label)


        // Listeners are attached last with the same non-null context, which the logout listener
        // captures for its dialog. setMenuClickListeners may still attach nothing if a setting has
        // changed.
        context?.also {
            setMenuClickListeners(it)
        }
    }
}
