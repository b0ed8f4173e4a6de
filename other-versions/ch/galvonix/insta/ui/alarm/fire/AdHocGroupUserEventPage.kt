/*
 * Builds a page that lists ad hoc groups and their users in an expandable list, with checkboxes
 * per user, per group and for the whole list, plus a name search. The constructor copies the
 * response lists into Group entries and adds a trailing group with id -1 for users outside any
 * group. It keeps initialData as the full list, while groupsData holds what the adapter shows.
 * Check listeners change the shown entries. Each search first writes those checks back to
 * initialData and then rebuilds groupsData from it. selectedGroups and selectedUsers read the
 * checked users from initialData.
 */
package ch.galvonix.insta.ui.alarm.fire

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.UiThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse
import ch.galvonix.insta.data.network.model.AdHocUserResponse
import ch.galvonix.insta.databinding.PageAdhocGroupUserBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.alarm.adhoc.AdHocOnCheckListener
import ch.galvonix.insta.ui.alarm.adhoc.AdHocOnCheckUserListener
import ch.galvonix.insta.ui.alarm.adhoc.Group
import ch.galvonix.insta.ui.alarm.adhoc.GroupUserAdapter
import ch.galvonix.insta.ui.base.IGPageView
import com.iamkamrul.expandablerecyclerviewlist.listener.ExpandCollapseListener
import java.util.Locale
import timber.log.Timber

class AdHocGroupUserEventPage(  context: Context?,
                               users: List<AdHocUserResponse>,
                               groups: List<AdHocGroupsResponse>,
                               header: Map<String, String>) : IGPageView(context),
    AdHocUserInGroupMvpView {


    private val binding: PageAdhocGroupUserBinding =
        PageAdhocGroupUserBinding.inflate(LayoutInflater.from(context), this, true)

    private var groupUserAdapter: GroupUserAdapter? = null
    /**
     * Stored here, and the same map is also handed to GroupUserAdapter as its last argument.
     */
    private var header: Map<String, String>? = null
    /**
     * These are the entries currently given to the adapter; after any search they are filtered
     * copies rather than the entries held in initialData.
     */
    private var groupsData: MutableList<Group>? = null
    /**
     * toList copies the list but shares its Group entries, so clearing groupsData leaves this
     * intact, and check changes made before any search reach it directly.
     */
    private var initialData: List<Group>? = null
    /**
     * Holds a StatusButton ordinal; it starts at Expandable, which matches the COLLAPSE_ALL label
     * set in initView.
     */
    private var statusButton = StatusButton.Expandable.ordinal


    init {
        this.header = header
        // When a group checkbox changes, the matching group and every one of its users take the
        // new state, and then the select-all box is recomputed.
        groupUserAdapter = GroupUserAdapter(AdHocOnCheckListener { group, status ->
            Timber.d(  "AdHocOnCheckListener")
            groupsData?.let { listGroup ->
                listGroup.forEach {
                    if (it.group.id == group.group.id) {
                        it.group.isChecked = status
                        for (user in it.users) {
                            user.isChecked = status
                        }
                    }
                }
            }
            verifyCheckboxAll()
            // RecyclerView rejects notifyDataSetChanged while it computes layout, so the refresh
            // is skipped then or while scrolling; the model is already updated either way.
            if(!binding.groupsUsersList.isComputingLayout && binding.groupsUsersList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                Timber.d(  "isComputingLayout - notifyDataSetChanged")
                binding.groupsUsersList.adapter?.notifyDataSetChanged()
            }
        }, AdHocOnCheckUserListener { user, status ->
            groupsData?.let { listGroup ->
                listGroup.forEach {
                    // When a user checkbox changes, the user's groupID selects its group; for
                    // users outside any group this is the -1 group.
                    if (it.group.id != null && it.group.id == user.groupID) {
                        Timber.e(  "user.groupID " + user.groupID)
                        for (user1 in it.users) {
                            if (user1.id == user.id) {
                                Timber.e(  "user1 " + user1.id  + " - " + status)
                                user1.isChecked = status
                            }
                        }
                        // A group counts as checked only when all of its users are, so 2 of 3
                        // checked leaves it unchecked; the assignment runs on each pass, and the
                        // last pass decides.
                        var countCheck = 0
                        for (user in it.users) {
                            if (user.isChecked) {
                                countCheck += 1
                            }
                            Timber.d(  "countCheck " + countCheck)
                            Timber.d(  "group.users.size " + it.users.size)
                            it.group.isChecked = countCheck == it.users.size
                        }
                        verifyCheckboxAll()
                    }
                }

            }
            if(!binding.groupsUsersList.isComputingLayout && binding.groupsUsersList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                Timber.d(  "isComputingLayout - notifyDataSetChanged")
            binding.groupsUsersList.adapter?.notifyDataSetChanged()
        }

        }, header)
        groupsData = mutableListOf()
        groups.forEach { group ->
            val groupsData: MutableList<AdHocUserResponse> = mutableListOf()
            group.users?.forEach {
                // Users of a group with a null id are dropped because no group id can be given to
                // them, and each copy starts unchecked.
                val idFromGroup = group.id?.toInt()
                val user = idFromGroup?.let { idGroup ->
                    AdHocUserResponse(
                        it.id,
                        it?.firstName,
                        it?.lastName,
                        it.status,
                        idGroup,
                        false,
                        it?.email,
                        it?.photo,
                    )
                }
                user?.let { groupsData.add(it) }
            }
            val group1 = AdHocGroupsResponse(
                group.id,
                group.name,
                group.status,
                group.createdAt,
                group.totalUsers,
                groupsData,
            )
            // Groups left without any usable user are not added to the list.
            if (groupsData.size > 0) {
                val group = Group(group1, groupsData)
                this.groupsData?.add(group)
            }
        }
        val usersConverted: MutableList<AdHocUserResponse> = mutableListOf()
        users.forEach {
            usersConverted.add(
                    AdHocUserResponse(it.id, it.firstName, it.lastName, it.status, -1, false, it.email, it.photo))
        }
        // This is the trailing group for loose users. It is added even when empty, and
        // selectedGroups and selectedUsers tell it apart by its id of -1.
        val groupIG = AdHocGroupsResponse(
            -1,
            "Ungrouped Users",
            1,
            System.currentTimeMillis(),
            usersConverted.size,
            usersConverted,
        )
        val ungroupedUsersGroup = Group(groupIG, usersConverted)
        this.groupsData?.add(ungroupedUsersGroup)
        initialData = this.groupsData?.toList()

        initView()

    }


    private fun initView() {
        binding.selectTxt.text = Language.getText(TextIds.SELECT_ALL.toString())
        binding.collapseExpandBtn.text = Language.getText(TextIds.COLLAPSE_ALL.toString())
        binding.iGTiSearch.hint = Language.getText(TextIds.SEARCH_HINT.toString())

        // Clearing focus also fires the focus listener below, which hides the keyboard and the
        // button again.
        binding.cancelBtn.setOnClickListener { v: View? ->
            hideKeyboard()
            binding.cancelBtn.visibility = GONE
            binding.iGTiSearch.clearFocus()
        }
        binding.iGTiSearch.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) binding.cancelBtn.visibility = VISIBLE else {
                    hideKeyboard()
                    binding.cancelBtn.visibility = GONE
                }
            }
        binding.iGTiSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Checks made in the current filtered view must be written back first, because
                // groupsData is about to be replaced.
                syncChecker()
                groupsData?.clear() //New data with filter
                initialData?.let {
                    it.forEach { group ->
                        val copyUser : MutableList<AdHocUserResponse> = mutableListOf()
                        group.users.forEach { user->
                            if ((user.firstName + " " + user.lastName).lowercase(
                                    Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault()).trim())) {
                                // Copies keep the user's current check state; users of a group
                                // with a null id are skipped.
                                val user = group.group.id?.toInt()?.let {
                                    AdHocUserResponse(
                                        user.id,
                                        user?.firstName,
                                        user?.lastName,
                                        user.status,
                                        it,
                                        user.isChecked,
                                        user?.email,
                                        user?.photo)
                                }
                                user?.let { copyUser.add(user) }
                            }
                        }
                        // Groups with no matching user are hidden, and the copied group keeps its
                        // own check state.
                        if (copyUser.size > 0) {
                            val groupCopy = AdHocGroupsResponse(
                                group.group.id,
                                group.group.name,
                                group.group.status,
                                group.group.createdAt,
                                group.group.totalUsers,
                                copyUser,
                                group.group.isChecked)
                            val groupWithFilter = Group(groupCopy, copyUser)
                            groupsData?.add(groupWithFilter)
                        }
                    }
                }
                verifyCheckboxSession()
                verifyCheckboxAll()
                // The adapter's old parent list is cleared before it receives the rebuilt one.
                groupUserAdapter?.clearAll()
                groupsData?.let { groupUserAdapter?.setExpandableParentItemList(it) } //add new data to model
            }
        })
        binding.collapseExpandBtn.setOnClickListener { v ->
            Timber.d( "collapseExpandBtn")
            if (statusButton == StatusButton.Expandable.ordinal) {
                statusButton = StatusButton.Collapse.ordinal
                binding.collapseExpandBtn.text = Language.getText(TextIds.EXPAND_ALL.toString())

                // Collapses every parent, one index at a time.
                groupUserAdapter?.parentItemList?.withIndex()?.forEach { indexedObject ->
                    groupUserAdapter?.onParentListItemCollapsed(indexedObject.index)
                }
            } else {
                Timber.d( "expandBtn")
                statusButton = StatusButton.Expandable.ordinal
                binding.collapseExpandBtn.text = Language.getText(TextIds.COLLAPSE_ALL.toString())

                groupUserAdapter?.parentItemList?.withIndex()?.forEach { indexedObject ->
                    Timber.d( "expandBtn " +indexedObject.index)
                    val size = groupUserAdapter ?.parentItemList?.let {
                        // size is the last parent index; with 3 parents it is 2, so passes 0, 1
                        // and 2 expand parents 2, 1 and 0.
                        groupUserAdapter?.parentItemList?.size!! -1
                    } ?: 0
                    Timber.d( "expandBtn - size " + size)
                    // Expands from the last item backwards
                    if (size >= indexedObject.index) {
                        groupUserAdapter?.onParentListItemExpanded(size-indexedObject.index)
                    }
                }

            }
        }
        binding.allChecked.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed)  {
                Timber.d( "status " + b)
                // Only the shown entries change; users hidden by a search keep their state in
                // initialData.
                groupsData?.forEach {
                    it.group.isChecked = b
                    for (user in it.users)
                        user.isChecked = b
                }
                groupUserAdapter?.notifyDataSetChanged()
            }
        }

        binding.groupsUsersList.setHasFixedSize(true)
        binding.groupsUsersList.layoutManager = LinearLayoutManager(context)

        groupUserAdapter?.setExpandCollapseListener(object : ExpandCollapseListener {
            @UiThread
            override fun onListItemExpanded(position: Int) {
                Timber.e(  "onListItemExpanded")
                groupUserAdapter?.notifyDataSetChanged()
            }

            override fun onListItemCollapsed(position: Int) {
                Timber.e(  "onListItemCollapsed")
                groupUserAdapter?.notifyDataSetChanged()
            }
        })

        binding.groupsUsersList.adapter = groupUserAdapter
        // Gives the adapter the full list built in the constructor.
        groupsData?.let { groupUserAdapter?.setExpandableParentItemList(it) }
    }

    // Copies the check state of the shown (filtered) users back into the full data
    private fun syncChecker(){
        // Filtered and full entries are matched by group id and then by user id, and isChecked is
        // copied across; entries hidden by the search keep their stored state.
        groupsData?.forEach { groupFilterd ->
            Timber.d( "group " +groupFilterd.group.id)
            initialData?.forEach { groupFull ->
                if (groupFilterd.group.id == groupFull.group.id ) {
                    groupFilterd.users.forEach { userFiltered ->
                            groupFull.users.forEach { userFull ->
                                if (userFiltered.id == userFull.id  ) {
                                    userFull.isChecked = userFiltered.isChecked
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Select-all is checked when every shown group is checked; with an empty list the loop never
     * runs and the box is left unchanged.
     */
    private fun verifyCheckboxAll() {
        var countGroup = 0
        groupsData?.forEach {
            if (it.group.isChecked) countGroup += 1
            binding.allChecked.isChecked = (countGroup == groupsData?.size)
        }
    }

    private fun verifyCheckboxSession() {
    }

    /**
     * Groups other than the ungrouped users group, each with only its checked users
     */

    val selectedGroups: List<AdHocGroupsResponse>
        get() {
            // Syncs first so that checks made in a filtered view are included; the whole of
            // initialData is scanned, not just the shown entries.
            syncChecker()
            val selectedGroups: MutableList<AdHocGroupsResponse> = mutableListOf()
            initialData?.forEach { group1 ->
                if (group1?.group?.id == null || group1.group.id != -1) {
                    val group2 = AdHocGroupsResponse()
                    group2.id = group1.group.id
                    group2.name = group1.group.name
                    group2.status = group1.group.status
                    group2.createdAt = group1.group.createdAt
                    group2.totalUsers = group1.group.totalUsers
                    group2.users = ArrayList()
                    group2.isChecked = group1.group.isChecked
                    group1.users.forEach {
                        if (it.isChecked) {
                            // Adds the same user objects that initialData holds.
                            group2?.users?.add(it)
                        }
                    }
                    // Groups with no checked user are left out.
                    if (group2?.users?.size!! > 0) selectedGroups.add(group2)
                }
            }
            return selectedGroups
        }

    /**
     * Checked users of the ungrouped users group
     */
    val selectedUsers: List<AdHocUserResponse>
        get() {
            // Syncs first so that checks made while a search is active are counted.
            syncChecker()
            val selectedUsers: MutableList<AdHocUserResponse> = mutableListOf()
            initialData?.forEach { group1 ->
                if (group1?.group?.id != null && group1.group.id == -1) {  //Handle Ungrouped Users Group
                    group1.users.forEach {
                        if (it.isChecked) {
                            selectedUsers.add(it)
                        }
                    }

                }
            }
            return selectedUsers
        }

    /**
     * Hides the soft keyboard for the window this page is attached to.
     */
    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun isNetworkConnected(): Boolean {
        return false
    }

    override fun getTabName(): String {
        return Language.getText(TextIds.TAP_GROUP_USER_SELECTION.toString())
    }

}
