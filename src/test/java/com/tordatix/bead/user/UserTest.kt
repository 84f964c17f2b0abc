/*
 * Drives the me page, sign-in, the account page, the ranking and the VIP purchase through real
 * activities and fragments under Robolectric, with ApiTest started once for the class. The tests
 * share state through CommonUserVM, ShareVM and PayStub, so most of them first call signedIn or
 * CommonUserVM.exit to set the sign-in state they need. Sign-in follows one path: a click queues a
 * LoginAct intent, started takes it off the queue, and signIn builds that page and waits for it to
 * finish. Work that ends later is awaited with idleUntil, which moves the paused main looper
 * forward in 20 ms steps.
 */
package com.tordatix.bead.user

import android.content.ClipboardManager
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.ContainerAct
import com.tordatix.base.view.fg.AboutFg
import com.tordatix.base.view.fg.FeedFg
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.ApiTest
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ActAccountBindingImpl
import com.tordatix.bead.databinding.ActBuyBindingImpl
import com.tordatix.bead.databinding.FgMeBindingImpl
import com.tordatix.bead.ui.act.AccountAct
import com.tordatix.bead.ui.act.BuyAct
import com.tordatix.bead.ui.act.RankAct
import com.tordatix.bead.ui.fg.MeFg
import com.tordatix.bead.ui.fg.RankFg
import com.tordatix.bead.ui.view.RankView
import com.tordatix.bead.ui.view.SizeView
import com.tordatix.bead.ui.vm.AppVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.login.LoginAct
import com.tordatix.pay.PayStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The me page, sign-in, the account page, the ranking and the VIP purchase, against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    /**
     * A getter rather than a stored value, so each use reads the shadow of the application of the
     * running test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        // paidPurchaseMakesTheUserVip sets this to true; resetting it after every test keeps later
        // purchases unpaid, as vipPageListsPlansSwitchesTypeAndPurchaseStaysUnpaid expects.
        PayStub.paid = false
    }

    /**
     * Polls done for up to 10 s of wall-clock time. Each pass sleeps 20 ms so that work on other
     * threads can progress, then moves the main looper's clock 20 ms forward, which runs the tasks
     * posted or delayed up to then. The check after the loop fails the test if done is still false
     * at the deadline.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    /**
     * getNextStartedActivity removes the intent from the queue of started activities, so each call
     * gives the next one, or null when none is left; peekNextStartedActivity is used where the
     * intent must stay queued.
     */
    private fun started() = app.nextStartedActivity

    /** Signs in on the login page that the app just opened, with WeChat or QQ. */
    private fun signIn(button: Int = com.rainy.base.R.id.btn_wechat) {
        // A LoginAct intent must be next in the queue. setup takes the page through create to
        // resume so that its buttons exist, and the wait ends once the click's sign-in flow
        // finishes the page.
        val login = Robolectric.buildActivity(LoginAct::class.java, started()).setup().get()
        login.findViewById<View>(button).performClick()
        idleUntil { login.isFinishing }
    }

    private fun signedIn(button: Int = com.rainy.base.R.id.btn_wechat) {
        // Signing out first makes clickLoginOrSetting open the login page, as the last test checks
        // for a signed-out user; signIn then takes that intent.
        CommonUserVM.exit()
        AppVM().clickLoginOrSetting()
        signIn(button)
    }

    /**
     * Set by me and kept so that a test can pause and resume the hosting activity after the
     * fragment is shown.
     */
    private lateinit var host: ActivityController<FragmentActivity>

    private fun me(): MeFg {
        val me = MeFg()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow adds the fragment synchronously, so its binding and views exist when me
        // returns; a plain commit would leave them for a later looper pass.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return me
    }

    private fun MeFg.view(id: Int) = binding.root.findViewById<View>(id)

    private fun MeFg.text(id: Int) = (view(id) as TextView).text.toString()

    private fun SizeView.value() = bind.tvSize.text.toString()

    /**
     * Throws a NullPointerException if nothing was started or if the intent names no component.
     */
    private fun startedClass() = started().component!!.className

    /** The binding of the page's layout. */
    private fun <T : ViewDataBinding> FragmentActivity.binding(): T =
        DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    @Test
    fun mePageShowsCountsNameAndIdAndHidesVipRowInPureMode() {
        signedIn()
        // Below, 123456 shows as "12.35w" (123456 / 10000 = 12.3456, two decimals), while 12 for
        // today stays "12".
        ShareVM.count.value = 123456
        ShareVM.countToday.value = 12
        val me = me()
        val binding = me.binding as FgMeBindingImpl
        assertEquals(CommonUserVM.userNickName.value, me.text(R.id.tv_name))
        assertEquals("ID:" + CommonUserVM.userId.value, me.text(R.id.tv_user_desc))
        assertEquals("12.35w", binding.mboundView8.value())
        assertEquals("12", binding.mboundView9.value())
        assertEquals(View.VISIBLE, me.view(R.id.ll_vip).visibility)
        // In review and not in the white list the app is pure: no VIP row.
        BaseSp.onLineStatus = 0
        // Pausing and resuming the host takes the fragment through onResume again after
        // onLineStatus changed; the VIP row's visibility is read after that.
        host.pause().resume()
        assertEquals(View.GONE, me.view(R.id.ll_vip).visibility)
    }

    @Test
    fun signInAndOut() {
        CommonUserVM.exit()
        val me = me()
        // Tapping the head while signed out queues the login page, which signIn takes up.
        me.view(R.id.img_head).performClick()
        signIn()
        assertEquals(CommonUserVM.userNickName.value, me.text(R.id.tv_name))
        me.view(R.id.tv_name).performClick()
        // peek leaves the intent queued, so the next line can still build AccountAct from it.
        assertEquals(AccountAct::class.java.name, app.peekNextStartedActivity().component!!.className)
        val account = Robolectric.buildActivity(AccountAct::class.java, started()).setup().get()
        account.binding<ActAccountBindingImpl>().logoutItem.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否退出登录?", dialog.findViewById<TextView>(R.id.tv_content).text)
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // After the confirmation the user is signed out and the page is finishing with no idling,
        // and the me page shown before shows an empty name.
        assertFalse(BasicUtil.isLogin())
        assertTrue(account.isFinishing)
        assertEquals("", me.text(R.id.tv_name))
    }

    @Test
    fun deleteAccountClearsCounts() {
        signedIn()
        ShareVM.count.value = 500
        ShareVM.countToday.value = 20
        val account = Robolectric.buildActivity(AccountAct::class.java).setup().get()
        account.binding<ActAccountBindingImpl>().deleteAccountItem.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.startsWith("注销账号"))
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Unlike sign-out, deleting the account is awaited, so the counts are read only after the
        // page finishes.
        idleUntil { account.isFinishing }
        assertEquals(0, ShareVM.count.value)
        assertEquals(0, ShareVM.countToday.value)
        assertFalse(BasicUtil.isLogin())
    }

    private fun RankView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rankingOfTodayAndOfAllTime() {
        signedIn()
        ShareVM.countToday.value = 100
        ShareVM.count.value = 12345
        (me().binding as FgMeBindingImpl).mboundView15.performClick()
        val intent = started()
        assertEquals(RankAct::class.java.name, intent.component!!.className)
        val rank = Robolectric.buildActivity(RankAct::class.java, intent).setup().get()
        val pager = rank.findViewById<ViewPager2>(R.id.view_pager)
        for ((page, top) in listOf(0 to listOf("3560", "2210", "980"), 1 to listOf("123.56w", "8.80w", "4.52w"))) {
            pager.currentItem = page
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so the lookup of
            // "f0" and "f1" relies on the ids equalling the positions; the fragment must be
            // resumed before its binding is read.
            idleUntil { (rank.supportFragmentManager.findFragmentByTag("f$page") as RankFg?)?.isResumed == true }
            val binding = (rank.supportFragmentManager.findFragmentByTag("f$page") as RankFg).binding
            // The counts arrive after the page loads, so the test waits until third place is
            // filled before reading all three places.
            idleUntil { binding.rankViewC.text(R.id.tv_count).isNotEmpty() }
            // Page 0 shows today's counts as plain numbers; page 1 shows the all-time counts in
            // units of 10000 with two decimals.
            assertEquals(top, listOf(binding.rankViewA, binding.rankViewB, binding.rankViewC).map { it.text(R.id.tv_count) })
            assertEquals("静心居士", binding.rankViewA.text(R.id.tv_name))
            if (page == 1) {
                // The user's 12345 is fourth, the first place of the list.
                idleUntil { binding.rankList.findViewHolderForAdapterPosition(0) != null }
                val item = binding.rankList.findViewHolderForAdapterPosition(0)!!.itemView
                assertEquals("4", item.findViewById<TextView>(R.id.tv_title).text)
                assertEquals(CommonUserVM.userNickName.value, item.findViewById<TextView>(R.id.tv_name).text)
                // 12345 / 10000 = 1.2345, shown as "1.23w".
                assertEquals("1.23w", item.findViewById<SizeView>(R.id.tv_count).value())
            }
        }
    }

    private fun buy(): ActBuyBindingImpl {
        val binding = Robolectric.buildActivity(BuyAct::class.java).setup().get().binding<ActBuyBindingImpl>()
        // The plans load after the page starts; the first row being laid out marks that they are
        // there.
        idleUntil { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return binding
    }

    @Test
    fun vipPageListsPlansSwitchesTypeAndPurchaseStaysUnpaid() {
        signedIn()
        val binding = buy()
        val list: RecyclerView = binding.recyclerView
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("¥12.0", first.findViewById<TextView>(R.id.tv_price).text)
        // Each plan row shows its price and the old price, drawn struck through with anti-aliased
        // paint.
        val old = first.findViewById<TextView>(R.id.tv_old)
        assertEquals("¥18.0", old.text)
        assertTrue(old.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(old.paint.isAntiAlias)
        binding.layoutTypeYear.performClick()
        // Tapping the year type sets buyType to 1 and sets the year check image to dw_buy_select.
        assertEquals(1, binding.buyVM!!.buyType.value)
        assertEquals(R.drawable.dw_buy_select, shadowOf(binding.ivCheckYear.drawable).createdFromResId)
        // PayStub.paid is false here, so the purchase ends with the not-finished toast and isVIP
        // stays false.
        binding.btnBuy.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals(false, CommonUserVM.isVIP.value)
    }

    @Test
    fun paidPurchaseMakesTheUserVip() {
        // Uses the QQ button rather than the default WeChat one, so the second sign-in route runs
        // too.
        signedIn(com.rainy.base.R.id.btn_qq)
        val statuses = mutableListOf<Int>()
        // observeForever records every value that status takes, so a 3 that is later replaced
        // still counts.
        ShareVM.status.observeForever { statuses += it }
        PayStub.paid = true
        buy().btnBuy.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "开通成功" }
        assertEquals(true, CommonUserVM.isVIP.value)
        assertTrue(3 in statuses)
    }

    @Test
    fun rateTheApp() {
        val me = me()
        (me.binding as FgMeBindingImpl).mboundView11.performClick()
        // peek leaves the intent queued, so started can read its data on the next line.
        idleUntil { app.peekNextStartedActivity() != null }
        // The row opens this package's store page through a market: URI and puts non-empty text on
        // the clipboard.
        assertEquals("market://details?id=${RuntimeEnvironment.getApplication().packageName}", started().dataString)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.isNotEmpty())
    }

    @Test
    fun openFeedbackAndAbout() {
        val me = me()
        val binding = me.binding as FgMeBindingImpl
        for ((row, page) in listOf(binding.mboundView12 to FeedFg::class.java, binding.mboundView13 to AboutFg::class.java)) {
            // Each row starts ContainerAct with the fragment's class name in the "fragment" extra;
            // started takes each intent off the queue, so the next pass reads the next row's
            // intent.
            row.performClick()
            val intent = started()
            assertEquals(ContainerAct::class.java.name, intent.component!!.className)
            assertEquals(page.name, intent.getStringExtra("fragment"))
        }
    }

    @Test
    fun rankingAndAccountAskAUserWhoIsNotSignedInToSignIn() {
        CommonUserVM.exit()
        (me().binding as FgMeBindingImpl).mboundView15.performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginAct::class.java.name, startedClass())
        // clickLoginOrSetting also opens the login page when no one is signed in.
        AppVM().clickLoginOrSetting()
        assertEquals(LoginAct::class.java.name, startedClass())
    }
}
