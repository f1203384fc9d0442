/*
 * Backs a ViewPager2 with a fixed list of fragments that is built in advance.
 */
package cn.solreren.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(fragmentActivity: FragmentActivity, val list: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the existing instance from the list rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
