/*
 * Pager adapter for the lone-worker tabs that keeps fragments and titles in two parallel lists,
 * where index i of one matches index i of the other.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class LoneWorkerMainTabsAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
  private val fragmentList: MutableList<Fragment> = ArrayList()
  private val fragmentTitleList: MutableList<String> = ArrayList()

  fun addFragment(fragment: Fragment, title: String) {
    // Adding a fragment that is already listed keeps its position and its first title, and the new
    // title is dropped.
    if (!fragmentList.contains(fragment)) {
      fragmentList.add(fragment)
      fragmentTitleList.add(title)
    } else
      fragmentList[fragmentList.indexOf(fragment)] = fragment
  }

  override fun getCount(): Int {
    return fragmentList.size
  }

  override fun getItem(position: Int): Fragment {
    return fragmentList[position]
  }

  override fun getItemPosition(`object`: Any): Int {
    val indexOf = fragmentList.indexOf(`object`)

    // A fragment that is not in the list returns POSITION_NONE, so the pager drops its page.
    return if (indexOf == -1)
      POSITION_NONE
    else
      indexOf
  }

  override fun getPageTitle(position: Int): CharSequence {
    return fragmentTitleList[position]
  }
}
