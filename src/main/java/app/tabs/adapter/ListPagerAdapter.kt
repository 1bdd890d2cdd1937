/*
 * Serves a ViewPager one fragment per session, reusing each session's owner as the page. Calling
 * update replaces the whole list and notifies the pager. No saved state is kept, so pages come
 * back only from the current list.
 */
package app.tabs.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.session.BaseSession

/**
 * With this behaviour, only the visible page is resumed, and the other pages stop at started.
 */
class ListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items = mutableListOf<BaseSession>()

    override fun getCount(): Int = items.size

    // Each tab's page is its session's owner (TabController keeps only the tabs that have one).
    override fun getItem(position: Int): Fragment = items[position].owner as Fragment

    /**
     * Answering POSITION_NONE makes notifyDataSetChanged drop every page and ask getItem again, so
     * reordered or replaced sessions are shown.
     */
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Saved state is not restored.
    }

    override fun saveState(): Parcelable? = null

    /**
     * A null or empty list leaves zero pages.
     */
    fun update(items: List<BaseSession>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }

        notifyDataSetChanged()
    }
}
