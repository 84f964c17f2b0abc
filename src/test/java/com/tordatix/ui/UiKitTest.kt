/*
 * Checks shared UI pieces under Robolectric: the privacy dialog's back handling and width, the
 * click throttle of the account page's logout row, plan selection in RyPriceVM, the overlay
 * permission check of SuspendWindowVM and the window that WindowsService adds. ApiTest is started
 * once for the class. Unlike UserTest, idleUntil here only runs tasks that are already due and
 * never moves the looper's clock, so time passes only through idleFor.
 */
package com.tordatix.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.R
import com.tordatix.base.view.dialog.PrivacyKlyDialog
import com.tordatix.bead.ApiTest
import com.tordatix.bead.ui.act.AccountAct
import com.tordatix.bead.ui.act.BuyAct
import com.tordatix.bead.ui.service.WindowsService
import com.tordatix.bead.ui.vm.RyPriceVM
import com.tordatix.ui.view.suspend.SuspendWindowVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiKitTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // idle runs only what is due now; sleeping between passes lets work on other threads
            // post its results.
            looper.idle()
        }
        assertTrue(done())
    }

    @Test
    fun dialogSettingsHoldBackPressAndWidth() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PrivacyKlyDialog().show(act, {}, {})
        val privacy = ShadowDialog.getLatestDialog()
        // The back press leaves the dialog showing. Its window is 80% of the screen width,
        // truncated by toInt: a 1080 px screen gives 864.
        privacy.onBackPressed()
        assertTrue(privacy.isShowing)
        assertEquals((act.resources.displayMetrics.widthPixels * 0.8f).toInt(), privacy.window!!.attributes.width)
    }

    @Test
    fun accountRowThrottlesClicksAndItsDialogCloses() {
        val act = Robolectric.buildActivity(AccountAct::class.java).setup().get()
        val root = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The row is found by position, as the first child of the root's second child, so a change
        // in the layout's order breaks this lookup.
        val logout = (root.getChildAt(1) as ViewGroup).getChildAt(0)
        logout.performClick()
        logout.performClick()
        // The second click right after the first is swallowed, so only one dialog was shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否退出登录?", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        // getShownDialogs keeps dismissed dialogs too; after 500 ms of looper time the throttle
        // lets the next click through, which makes the second dialog.
        looper.idleFor(Duration.ofMillis(500))
        logout.performClick()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun pricesLoadAndAClickChoosesAPlan() {
        val act = Robolectric.buildActivity(BuyAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.recycler_price)
        idleUntil { list.childCount == 3 }
        val priceVM = ViewModelProvider(act).get(RyPriceVM::class.java)
        // The first plan starts selected with member id "1"; clicking the second row moves the id
        // to "2", leaves exactly one plan selected and keeps three rows.
        assertEquals("1", priceVM.appMemberId)
        assertEquals("¥12.0", list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
        list.getChildAt(1).performClick()
        looper.idle()
        assertEquals("2", priceVM.appMemberId)
        assertEquals(listOf(false, true, false), priceVM.data.value!!.map { it.isSelect })
        assertEquals(3, list.childCount)
    }

    @Test
    fun floatingWindowAsksForThePermissionFirst() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // check reports through one of two callbacks: ask while overlays are not allowed, with the
        // overlay permission settings intent started, and granted once ShadowSettings allows them.
        fun check() = SuspendWindowVM.checkSuspendedWindowPermission(act, false, false, { calls += "ask" }) {
            calls += "granted"
        }
        check()
        assertEquals(listOf("ask"), calls)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(act).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        check()
        assertEquals(listOf("ask", "granted"), calls)
    }

    @Test
    fun floatingWindowClosesOnStop() {
        val windows = Shadow.extract<ShadowWindowManagerImpl>(
            RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)
        )
        val service = Robolectric.buildService(WindowsService::class.java).create()
        // Creating the service added its window, which is taken as the last view the window
        // manager holds; destroy must remove it.
        val window = windows.views.last()
        service.destroy()
        assertFalse(window in windows.views)
    }
}
