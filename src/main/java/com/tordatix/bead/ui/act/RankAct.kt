/*
 * Shows the ranking in a ViewPager2 whose two pages are linked to a TabLayout by
 * TabLayoutMediator. The action bar gets the back icon, a title and a white title color, and its
 * back action closes the activity. Each page is a RankFg, and each tab takes its label from tabs
 * at the same position.
 */
package com.tordatix.bead.ui.act

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.bead.R
import com.tordatix.bead.ui.fg.RankFg
import com.tordatix.ui.view.ActionBar
import com.tordatix.ui.view.ActionBarAdapter

/**
 * The merit ranking: today's and the total, one RankFg each.
 */
class RankAct : FragmentActivity() {

    /**
     * Page labels by position: their count sets the page count, so index 0 must stay the today
     * list to match createFragment.
     */
    private val tabs = listOf("今日榜", "总榜")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_rank)
        findViewById<ActionBar>(R.id.action_bar)!!.let {
            ActionBarAdapter.setIcon(it, R.drawable.dw_back)
            ActionBarAdapter.setTitle(it, "功德榜")
            ActionBarAdapter.setTitleColor(it, Color.WHITE)
            ActionBarAdapter.setBack(it) { finish() }
        }
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)!!
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // Only position 0 passes isToday = true; every other position gets the total ranking.
            override fun createFragment(position: Int): Fragment = RankFg(isToday = position == 0)
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout)!!, viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
