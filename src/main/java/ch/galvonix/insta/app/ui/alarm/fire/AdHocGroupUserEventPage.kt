/*
 * Shows a searchable, expandable list of ad-hoc groups and their users with checkboxes, and
 * reports which groups and users are selected. The constructor copies the incoming groups and
 * users into Group entries with every user unchecked and adds a synthetic group with id -1 for
 * ungrouped users. initialData keeps the full list, while groupsData holds what the adapter shows.
 * The check listeners and the select-all box change flags in groupsData. Each search first copies
 * user flags back into initialData with syncChecker, then rebuilds groupsData from initialData.
 * The getters also sync first and then read initialData, so they see checks made in any filtered
 * view.
 */
package ch.galvonix.insta.app.ui.alarm.fire

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.UiThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.alarm.adhoc.AdHocOnCheckListener
import ch.galvonix.insta.app.ui.alarm.adhoc.AdHocOnCheckUserListener
import ch.galvonix.insta.app.ui.alarm.adhoc.Group
import ch.galvonix.insta.app.ui.alarm.adhoc.GroupUserAdapter
import ch.galvonix.insta.app.ui.base.IGPageView
import ch.galvonix.insta.databinding.PageAdhocGroupUserBinding
import com.iamkamrul.expandablerecyclerviewlist.listener.ExpandCollapseListener
import timber.log.Timber
import java.util.Locale

/**
 * The constructor arguments are used only in the init block; header is kept and handed to the
 * adapter.
 */
class AdHocGroupUserEventPage(
    context: Context?,
    users: List<AdHocUserResponse>,
    groups: List<AdHocGroupsResponse>,
    header: Map<String, String>
) :
    IGPageView(context), AdHocUserInGroupMvpView {

    private val binding: PageAdhocGroupUserBinding
    /**
     * Holds a StatusButton ordinal rather than the enum and is compared against ordinals; while it
     * is Expandable, the next button press collapses.
     */
    private var statusButton = StatusButton.Expandable.ordinal
    private var header: Map<String, String>? = null
    private var groupUserAdapter: GroupUserAdapter? = null
    /**
     * Entries the adapter currently shows; each search replaces them with filtered copies, so its
     * Group and user objects may differ from those in initialData.
     */
    private var groupsData: MutableList<Group>? = null
    /**
     * Unfiltered list that searches filter from and the getters read; until the first search it
     * shares its Group objects with groupsData.
     */
    private var initialData: List<Group>? = null


    init {
        val inflater = LayoutInflater.from(context)
        binding = PageAdhocGroupUserBinding.inflate(inflater, this, true)
        statusButton = StatusButton.Expandable.ordinal
        this.header = header
        groupUserAdapter = GroupUserAdapter(
            AdHocOnCheckListener { group, status ->

                Timber.d("AdHocOnCheckListener")

                // Matches by group id, so only users present in groupsData change; users hidden by
                // the current search keep their old flag.
                groupsData?.forEach { item ->
                    if (item.group.id == group.group.id) {
                        item.group.isChecked = status
                        item.users.map {
                            it.isChecked = status
                        }
                    }
                }

                verifyCheckboxAll()

                // RecyclerView throws if notified while it computes layout, so the refresh is
                // skipped then and also while scrolling; in those cases the rows update only on a
                // later notify.
                if (!binding.groupsUsersList.isComputingLayout && binding.groupsUsersList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    Timber.d("isComputingLayout - notifyDataSetChanged")
                    binding.groupsUsersList.adapter?.notifyDataSetChanged()
                }

            },
            AdHocOnCheckUserListener { user, status ->

                groupsData?.forEach { group ->
                    if (group.group.id != null && group.group.id == user.groupID) {

                        Timber.e("user.groupID ${user.groupID}")

                        // Sets the flag on the user with the matching id inside the user's own
                        // group.
                        group.users.forEach { item ->
                            if (item.id == user.id) {
                                Timber.e("user1 ${item.id} - $status")
                                item.isChecked = status
                            }
                        }

                        // Recounts checked users so the group box follows its users: with 3 users
                        // and 2 checked it becomes false, and with all 3 checked it becomes true.
                        var countCheck = 0
                        group.users.forEach { item ->
                            if (item.isChecked) {
                                countCheck++
                            }
                            Timber.d("countCheck $countCheck")
                            Timber.d("group.users.size ${group.users.size}")
                            // Assigned on every pass, so only the value after the last user
                            // counts; a group with no users keeps its old flag.
                            group.group.isChecked = countCheck == group.users.size
                        }

                        verifyCheckboxAll()
                    }
                }

                // Same layout and scroll guard as in the group listener.
                if (!binding.groupsUsersList.isComputingLayout && binding.groupsUsersList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    Timber.d("isComputingLayout - notifyDataSetChanged")
                    binding.groupsUsersList.adapter?.notifyDataSetChanged()
                }

            },
            header
        )

        groupsData = mutableListOf()

        // Each user copy gets the group's id as groupID and an unchecked flag; if the group id is
        // null, return@forEach skips that user, so the group ends up empty and is dropped at the
        // size check below.
        groups.forEach { groupResponse ->
            val groupUsers = mutableListOf<AdHocUserResponse>()

            groupResponse.users?.forEach { user ->
                groupUsers.add(
                    user.run {
                        AdHocUserResponse(
                            id = id,
                            firstName = firstName,
                            lastName = lastName,
                            status = status,
                            groupID = groupResponse.id ?: return@forEach,
                            isChecked = false,
                            email = email,
                            photo = photo
                        )
                    }
                )
            }

            val group = AdHocGroupsResponse(
                id = groupResponse.id,
                name = groupResponse.name,
                status = groupResponse.status,
                createdAt = groupResponse.createdAt,
                totalUsers = groupResponse.totalUsers,
                users = groupUsers
            )

            // Groups without users are left out of the list.
            if (groupUsers.size > 0) {
                groupsData?.add(
                    Group(
                        group = group,
                        users = groupUsers
                    )
                )
            }
        }

        // Ungrouped users go into one synthetic group with id -1 and groupID -1, which
        // getSelectedGroups skips and getSelectedUsers reads; it is added even when there are no
        // such users.
        val ungroupedUsers = mutableListOf<AdHocUserResponse>()

        users.forEach { user ->
            ungroupedUsers.add(
                user.run {
                    AdHocUserResponse(
                        id = id,
                        firstName = firstName,
                        lastName = lastName,
                        status = status,
                        groupID = -1,
                        isChecked = false,
                        email = email,
                        photo = photo
                    )
                }
            )
        }

        val group = AdHocGroupsResponse(
            id = -1,
            name = "Ungrouped Users",
            status = 1,
            createdAt = System.currentTimeMillis(),
            totalUsers = ungroupedUsers.size,
            users = ungroupedUsers
        )

        groupsData?.add(
            Group(
                group = group,
                users = ungroupedUsers
            )
        )

        // toList makes a separate list, so clearing groupsData on a search leaves initialData
        // intact; the Group objects inside stay shared until the first search replaces them in
        // groupsData.
        initialData = groupsData?.toList()

        initView()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initView() {
        binding.apply {
            selectTxt.text = L.get(R.string.text_select)
            collapseExpandBtn.text = L.get(R.string.expand_all)
            iGTiSearch.hint = L.get(R.string.text_search)
            // Hides the keyboard and drops focus from the search field; the focus listener then
            // also hides the button.
            cancelBtn.setOnClickListener {
                hideKeyboard()
                cancelBtn.visibility = View.GONE
                iGTiSearch.clearFocus()
            }
            iGTiSearch.setOnFocusChangeListener { view, status ->
                if (status) {
                    binding.cancelBtn.visibility = View.VISIBLE
                } else {
                    hideKeyboard()
                    binding.cancelBtn.visibility = View.GONE
                }
            }

            iGTiSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(editable: Editable?) {

                    // Must run before the clear: checks set in the current filtered copies exist
                    // only in groupsData and would otherwise be lost.
                    syncChecker()

                    groupsData?.clear()

                    initialData?.forEach { group ->

                        val filteredQuestions = mutableListOf<AdHocUserResponse>()

                        group.users.forEach {
                            // Case-insensitive substring match on "first last", where only the
                            // query is trimmed; an empty query matches every user and restores the
                            // full list. Example: query " ann " matches "Anna Berg".
                            if ("${it.firstName} ${it.lastName}".lowercase(Locale.getDefault())
                                    .contains(editable.toString().lowercase(Locale.getDefault()).trim())
                            ) {

                                filteredQuestions.add(
                                    it.run {
                                        // Copies keep the user's current isChecked from
                                        // initialData; a null group id skips the user via
                                        // return@forEach.
                                        AdHocUserResponse(
                                            id = id,
                                            firstName = firstName,
                                            lastName = lastName,
                                            status = status,
                                            groupID = group.group.id ?: return@forEach,
                                            isChecked = isChecked,
                                            email = email,
                                            photo = photo
                                        )
                                    }
                                )
                            }
                        }

                        // Groups with no matching users are hidden; a shown group keeps the
                        // isChecked of its full group, not a value derived from the matches.
                        if (filteredQuestions.size > 0) {

                            val addGroup = AdHocGroupsResponse(
                                id = group.group.id,
                                name = group.group.name,
                                status = group.group.status,
                                createdAt = group.group.createdAt,
                                totalUsers = group.group.totalUsers,
                                users = filteredQuestions,
                                isChecked = group.group.isChecked
                            )

                            groupsData?.add(
                                Group(
                                    group = addGroup,
                                    users = filteredQuestions
                                )
                            )
                        }

                    }

                    verifyCheckboxSession()

                    verifyCheckboxAll()

                    // The adapter is cleared and given the rebuilt list; if groupsData were null,
                    // return would leave afterTextChanged before the list is set.
                    groupUserAdapter?.clearAll()

                    groupUserAdapter?.setExpandableParentItemList(groupsData ?: return)

                }

            })

            collapseExpandBtn.setOnClickListener {
                Timber.d("collapseExpandBtn")
                // In the Expandable state a press collapses each parent by index and switches to
                // Collapse; in the other state it expands them and switches back.
                if (statusButton == StatusButton.Expandable.ordinal) {
                    statusButton = StatusButton.Collapse.ordinal
                    collapseExpandBtn.text = L.get(R.string.collapse_all)
                    groupUserAdapter?.parentItemList?.forEachIndexed { index, _ ->
                        groupUserAdapter?.onParentListItemCollapsed(index)
                    }
                } else {
                    Timber.d("expandBtn")
                    statusButton = StatusButton.Expandable.ordinal
                    collapseExpandBtn.text = L.get(R.string.expand_all)
                    // Parents are expanded from the last one backwards
                    groupUserAdapter?.parentItemList?.forEachIndexed { index, _ ->
                        Timber.d("expandBtn $index")
                        (groupUserAdapter?.parentItemList?.size?.minus(1) ?: 0).run {
                            Timber.d("expandBtn - size $this")
                            if (this >= index) {
                                groupUserAdapter?.onParentListItemExpanded(
                                    this - index
                                )
                            }
                        }
                    }
                }
            }

            // isPressed tells user taps apart from the assignment in verifyCheckboxAll, which also
            // fires this listener; without the check, a recount would check or clear every entry.
            // Only entries in groupsData, that is the visible ones, change.
            allChecked.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    Timber.d("status $isChecked")
                    groupsData?.forEach {
                        it.group.isChecked = isChecked
                        it.users.forEach { item ->
                            item.isChecked = isChecked
                        }
                    }
                    groupUserAdapter?.notifyDataSetChanged()
                }
            }

            groupsUsersList.setHasFixedSize(true)
            groupsUsersList.layoutManager = LinearLayoutManager(context)
            groupUserAdapter
                ?.setExpandCollapseListener(object : ExpandCollapseListener {
                    @UiThread
                    override fun onListItemExpanded(position: Int) {
                        Timber.e("onListItemExpanded")
                        // Refreshes the whole list after any expand or collapse.
                        groupUserAdapter?.notifyDataSetChanged()
                    }

                    override fun onListItemCollapsed(position: Int) {
                        Timber.e("onListItemCollapsed")
                        groupUserAdapter?.notifyDataSetChanged()
                    }

                })
            // The adapter is attached before its parent list is set.
            groupsUsersList.adapter = groupUserAdapter
            groupUserAdapter
                ?.setExpandableParentItemList(groupsData ?: return)
        }
    }

    /**
     * Copies each user's isChecked from groupsData to the matching user in initialData, matched
     * first by group id and then by user id; group flags are not copied. Before any search both
     * lists hold the same objects, so the copy changes nothing.
     */
    private fun syncChecker() {
        groupsData?.forEach { groupData ->
            Timber.d("group ${groupData.group.id}")
            initialData?.forEach { group ->
                if (groupData.group.id == group.group.id) {
                    groupData.users.forEach { ui ->
                        group.users.forEach { i->
                            if (ui.id == i.id) {
                                i.isChecked = ui.isChecked
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the select-all box to true only when every entry in groupsData, including the ungrouped
     * group, is checked: with 4 groups and 3 checked it becomes false. The assignment sits inside
     * the loop, so the last pass decides, and an empty list leaves the box unchanged.
     */
    private fun verifyCheckboxAll() {
        var countCheck = 0
        groupsData?.forEach { group ->
            if (group.group.isChecked) {
                countCheck++
            }
            binding.allChecked.isChecked = countCheck == groupsData?.size
        }
    }

    private fun verifyCheckboxSession() {
    }

    /**
     * Syncs first so checks made in a filtered view count. For each real group (id not -1) it then
     * returns a new object holding only that group's checked users; groups with none checked are
     * left out.
     */
    fun getSelectedGroups(): List<AdHocGroupsResponse> {
        syncChecker()
        val groups = mutableListOf<AdHocGroupsResponse>()
        initialData?.forEach { group ->
            if (group.group.id != -1) {
                val addGroup = AdHocGroupsResponse()
                addGroup.id = group.group.id
                addGroup.name = group.group.name
                addGroup.status = group.group.status
                addGroup.createdAt = group.group.createdAt
                addGroup.totalUsers = group.group.totalUsers
                addGroup.users = mutableListOf()
                addGroup.isChecked = group.group.isChecked

                group.users.forEach { user ->
                    if (user.isChecked) {
                        addGroup.users?.add(user)
                    }
                }

                if ((addGroup.users?.size ?: 0) > 0) {
                    groups.add(addGroup)
                }
            }
        }
        return groups
    }

    /**
     * Syncs first, then returns only the checked users of the ungrouped entry (id -1); checked
     * users inside real groups are reported by getSelectedGroups instead.
     */
    fun getSelectedUsers(): List<AdHocUserResponse> {
        syncChecker()
        val users = mutableListOf<AdHocUserResponse>()
        initialData?.forEach { group ->
            if (group.group.id != null && group.group.id == -1) {
                group.users.forEach { user ->
                    if (user.isChecked) {
                        users.add(user)
                    }
                }
            }
        }
        return users
    }

    override fun getTabName(): String {
        return L.get(R.string.users)
    }

    override fun isNetworkConnected(): Boolean {
        return false
    }

    /**
     * Hides the soft keyboard using this view's window token.
     */
    override fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
