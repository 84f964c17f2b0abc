/*
 * Robolectric tests of the shared dialogs and pages: the privacy dialog, update download, sign
 * dialogs, loading during a reward ad, the about page and feedback. ApiTest.start runs once before
 * the class's tests. The tests then drive real layouts by view id and read the latest dialog,
 * toast or started intent from Robolectric's shadows. Pages hosted in ContainerAct are built from
 * the intent their start helper sent. Work that waits on answers is finished by pumping the main
 * looper.
 */
package com.tordatix.base.view

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogSignAutoTimeBinding
import com.rainy.base.databinding.DialogSignDuihuanBinding
import com.rainy.base.databinding.DialogSignNeedBinding
import com.rainy.base.databinding.DialogSignVipBinding
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.ContainerAct
import com.tordatix.base.view.dialog.PrivacyKlyDialog
import com.tordatix.base.view.dialog.SignAutoTimeBinder
import com.tordatix.base.view.dialog.SignNeedStarBinder
import com.tordatix.base.view.dialog.SignVipBinder
import com.tordatix.base.view.dialog.SignVipDuiHuanBinder
import com.tordatix.base.view.dialog.UpdateVersionDialog
import com.tordatix.base.view.fg.FeedFg
import com.tordatix.bead.ApiTest
import com.tordatix.bead.BuildConfig
import com.tordatix.dialog.bindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RainyBaseTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The application's shadow, whose queue of started intents page() and aboutPage read.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * A bare FragmentActivity taken through create, start and resume.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    /** Runs the main looper (the stand-in's and the requests' answers) until [done], for 10 s at most. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertTrue(done())
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Runs a start helper, then builds ContainerAct from the intent that helper queued.
     */
    private fun page(start: () -> Unit): FragmentActivity {
        start()
        return Robolectric.buildActivity(ContainerAct::class.java, app.nextStartedActivity).setup().get()
    }

    @Test
    fun privacyAgreeAndRefuse() {
        val act = activity().get()
        val calls = mutableListOf<String>()
        // Each show gets both callbacks; the list records which one fired and in what order.
        PrivacyKlyDialog().show(act, { calls += "agree" }, { calls += "refuse" })
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.privacy_msg).text.contains("《隐私政策》"))
        dialog.click(R.id.privacy_agree)
        assertFalse(dialog.isShowing)
        PrivacyKlyDialog().show(act, { calls += "agree" }, { calls += "refuse" })
        dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.privacy_refuse)
        assertFalse(dialog.isShowing)
        // Each button fired only its own callback, once.
        assertEquals(listOf("agree", "refuse"), calls)
    }

    @Test
    fun updateDownloadsWithProgressAndCloses() {
        UpdateVersionDialog().show(activity().get())
        val dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<ProgressBar>(R.id.update_progress)
        // The offered version is shown, and the progress row stays hidden until download starts.
        assertEquals("v1.0.2", dialog.findViewById<TextView>(R.id.update_version).text.toString())
        assertEquals(View.GONE, (bar.parent as View).visibility)
        dialog.click(R.id.update_download)
        // Clicking download swaps the button for the progress row.
        assertEquals(View.VISIBLE, (bar.parent as View).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.update_download).visibility)
        // One main-thread task at a time, so each progress the bar shows is seen.
        val seen = mutableSetOf<Int>()
        val end = System.currentTimeMillis() + 10_000
        while (!(bar.max > 0 && bar.progress == bar.max) && System.currentTimeMillis() < end) {
            // Runs one task per step while any is queued, else waits 5 ms for more to be posted.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            seen += bar.progress
        }
        // Progress ends at 256 × 1024, and at least three distinct values seen means it moved in
        // steps rather than being set once.
        assertEquals(256 * 1024, bar.progress)
        assertTrue(seen.size > 2)
        dialog.click(R.id.update_close)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signDialogButtons() {
        val act = activity().get()
        var actions = 0
        // Shows a dialog of the given layout with binder wiring its buttons, and returns it as the
        // latest dialog.
        fun <B : ViewDataBinding> show(layout: Int, binder: (B, Dialog?) -> Unit): Dialog {
            bindDialog<B> {
                this.layout = layout
                action = binder
            }.show(act)
            return ShadowDialog.getLatestDialog()
        }
        // Clicks id and lets posted work run, then checks whether the dialog stays open and how
        // many actions have run so far.
        fun assertAfter(dialog: Dialog, id: Int, showing: Boolean, count: Int) {
            dialog.click(id)
            looper.idle()
            assertEquals(showing, dialog.isShowing)
            assertEquals(count, actions)
        }
        val auto = SignAutoTimeBinder { actions++ }
        // OK on the auto-time dialog closes it and runs the action.
        assertAfter(show<DialogSignAutoTimeBinding>(R.layout.dialog_sign_auto_time, auto), R.id.sign_auto_ok, false, 1)
        val need = SignNeedStarBinder(act) { actions++ }
        // Cancel closes the dialog without the action, so the count stays at 1.
        assertAfter(show<DialogSignNeedBinding>(R.layout.dialog_sign_need, need), R.id.sign_need_cancel, false, 1)
        // The ad stand-in ends as watched, so SignUtil.adReward runs the action.
        assertAfter(show<DialogSignNeedBinding>(R.layout.dialog_sign_need, need), R.id.sign_need_ad, false, 2)
        val duiHuan = SignVipDuiHuanBinder("100") { actions++ }
        val duiHuanDialog = show<DialogSignDuihuanBinding>(R.layout.dialog_sign_duihuan, duiHuan)
        // The cost handed to the binder appears in the message.
        assertEquals("消耗100积分兑换会员", duiHuanDialog.findViewById<TextView>(R.id.sign_duihuan_msg).text)
        assertAfter(duiHuanDialog, R.id.sign_duihuan_cancel, false, 2)
        // OK runs the exchange action and closes; cancel above only closed.
        assertAfter(show<DialogSignDuihuanBinding>(R.layout.dialog_sign_duihuan, duiHuan), R.id.sign_duihuan_ok, false, 3)
        val vip = show<DialogSignVipBinding>(R.layout.dialog_sign_vip, SignVipBinder({ actions++ }, act))
        // The exchange button on the VIP dialog runs the action but leaves the dialog open; close
        // then shuts it without another action.
        assertAfter(vip, R.id.sign_vip_duihuan, true, 4)
        assertAfter(vip, R.id.sign_vip_close, false, 4)
    }

    @Test
    fun loadingShowsWhileRewardedAdLoads() {
        val controller = activity()
        var watched = false
        // The loading dialog is open and the action has already run by the time adReward returns.
        BasicUtil.adReward(controller.get()) { watched = true }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertTrue(watched)
        // Back from the ad: the page resumes and the loading closes.
        controller.pause().resume()
        assertFalse(loading.isShowing)
    }

    @Test
    fun aboutPage() {
        val act = page { ContainerAct.startAbout() }
        assertEquals("电子木鱼", act.findViewById<TextView>(R.id.about_name).text.toString())
        assertNotNull(act.findViewById<ImageView>(R.id.about_logo).drawable)
        assertTrue(act.findViewById<TextView>(R.id.about_version).text.startsWith("v"))
        act.findViewById<View>(R.id.about_version_row).performClick()
        // Idling runs the posted work that opens the update dialog.
        looper.idle()
        val update = ShadowDialog.getLatestDialog()
        assertTrue(update.isShowing)
        assertEquals("v1.0.2", update.findViewById<TextView>(R.id.update_version).text.toString())
        // The email row copies the address and confirms with a toast.
        act.findViewById<View>(R.id.about_email).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱", ShadowToast.getTextOfLatestToast())
        act.findViewById<View>(R.id.about_agreement).performClick()
        // peek leaves the intent queued, so the next line can read its data.
        assertEquals(Intent.ACTION_VIEW, app.peekNextStartedActivity().action)
        assertEquals(BuildConfig.protocolUrl, app.nextStartedActivity.dataString)
        act.findViewById<View>(R.id.about_privacy).performClick()
        assertEquals(BuildConfig.privacyUrl, app.nextStartedActivity.dataString)
    }

    @Test
    fun feedbackSubmits() {
        val act = page { ContainerAct.startFeed() }
        // ContainerAct hosts exactly one fragment here, the feedback form; single() fails
        // otherwise.
        val fg = act.supportFragmentManager.fragments.single() as FeedFg
        fg.binding.typeRow.performClick()
        val types = ShadowDialog.getLatestDialog()
        // Picks the second entry of the type list; choosing closes the list and fills in the type
        // text.
        types.findViewById<LinearLayout>(R.id.feed_type_list).getChildAt(1).performClick()
        assertFalse(types.isShowing)
        assertEquals("问题反馈", fg.binding.type.text.toString())
        fg.binding.content.setText("敲击声音太小")
        fg.binding.contact.setText("qq 10001")
        fg.binding.submit.performClick()
        // Submitting waits on an answer, and the page finishes when it arrives.
        idleUntil { act.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackWithEmptyTextIsRefused() {
        val act = page { ContainerAct.startFeed() }
        val fg = act.supportFragmentManager.fragments.single() as FeedFg
        // Whitespace-only content counts as empty.
        fg.binding.content.setText("  ")
        fg.binding.submit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Nothing was sent: no answer comes to toast or to close the page.
        Thread.sleep(500)
        looper.idle()
        // After the wait the toast is still the refusal and the page is still open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
    }
}
