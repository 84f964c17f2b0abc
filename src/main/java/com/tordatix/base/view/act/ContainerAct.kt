package com.tordatix.base.view.act

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.tordatix.base.view.fg.AboutFg
import com.tordatix.base.view.fg.FeedFg
import com.tordatix.ui.view.ActionBar
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.startAct

/**
 * 承载单个页面：显示 intent 里类名为 [KEY_FRAGMENT] 的 Fragment
 */
class ContainerAct : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(KEY_FRAGMENT)!!)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment"

        //关于我们
        fun startAbout() = start(AboutFg::class.java)

        //意见反馈
        fun startFeed() = start(FeedFg::class.java)

        private fun start(fragment: Class<out Fragment>) =
            startAct(ContainerAct::class.java) { putExtra(KEY_FRAGMENT, fragment.name) }
    }
}

/**
 * The title bar of a page shown in ContainerAct: its title, and a back arrow that closes the page.
 */
internal fun ActionBar.setPage(fragment: Fragment, title: String) {
    ActionBarAdapter.setTitle(this, title)
    ActionBarAdapter.setTitleColor(this, Color.WHITE)
    ActionBarAdapter.setIcon(this, R.drawable.dw_back)
    ActionBarAdapter.setBack(this) { fragment.requireActivity().finish() }
}
