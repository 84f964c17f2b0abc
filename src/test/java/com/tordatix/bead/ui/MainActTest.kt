/*
 * Tests MainAct under Robolectric with its fish, bead, incense and fourth tabs, auto-tapping with
 * its count and countdown stops, the settings panel and custom drawer page, buy requests and the
 * floating window. Before each test, start clears the auto-tap loop and the countdown, sets
 * ShareVM to known values and only then builds a fresh MainAct; stop undoes the observer and
 * destroys the activity. Auto taps are counted in ticks by an observer on ShareVM.autoClick, added
 * after setup and then zeroed. Time passes only through the main looper's clock, which the
 * instrumented packages also read, so idleFor drives both the tapping interval and the countdown.
 * Results are read from ShareVM values, fragment views, the PlayerUtil players and the shadows of
 * the vibrator, window manager and application.
 */
package com.tordatix.bead.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.ApiTest
import com.tordatix.bead.R
import com.tordatix.bead.databinding.FgCustomBindingImpl
import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.act.BuyAct
import com.tordatix.bead.ui.act.MainAct
import com.tordatix.bead.ui.fg.BeadFg
import com.tordatix.bead.ui.fg.BurnFg
import com.tordatix.bead.ui.fg.CustomThemeFg
import com.tordatix.bead.ui.fg.FishFg
import com.tordatix.bead.ui.fg.SettingFg
import com.tordatix.bead.ui.service.WindowsService
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.ClickAutoUtil
import com.tordatix.bead.utils.InvertUtil
import com.tordatix.bead.utils.PlayerUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The main screen as MainAct joins it: the fish, auto-tapping, the settings panel and the custom
 * page in the drawer, the bead and incense tabs, and the floating window.
 */
@RunWith(RobolectricTestRunner::class)
// instrumented, so the countdown and MainAct read the looper's clock
@Config(instrumentedPackages = ["com.tordatix.utils.time", "com.tordatix.bead.ui.act"])
class MainActTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    /**
     * A getter, so each use takes the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Replaced in aBuyRequestGoesToTheLiveMainActOnly; stop always tears down the one built last.
     */
    private lateinit var controller: ActivityController<MainAct>
    /**
     * Reads through controller, so after a rebuild it is the new activity.
     */
    private val main get() = controller.get()

    // auto taps, counted where ClickAutoUtil sends them
    private var ticks = 0
    /**
     * Adds one for each value delivered to autoClick, whether true or false.
     */
    private val tick = Observer<Boolean> { ticks++ }

    @Before
    fun start() {
        // Frames every 16 ms as on a device (the default of 1 ms makes long idles draw thousands of frames).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // ShareVM and these utilities are reached statically and outlive a single test, so they
        // are reset before the values below and before the activity is built.
        ClickAutoUtil.removeLoop()
        InvertUtil.release()
        ShareVM.isAutoClick.value = false
        // Mode 2 is also where auto-tapping must return when it stops, as
        // autoTapForACountStopsAtItsNumber and countdownEnds assert.
        ShareVM.clickAutoMode.value = 2
        // A 1000 ms interval: 30 seconds of looper time would allow about 30 taps in
        // autoTapForever.
        ShareVM.clickInvertTime.value = 1000
        ShareVM.isTvShow.value = true
        ShareVM.isClickVoiceEnable.value = true
        ShareVM.beadMode.value = 0
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
        // Runs the work posted during setup before the test starts.
        looper.idle()
        ShareVM.autoClick.observeForever(tick)
        // observeForever hands an already set value to the new observer at once, so ticks is
        // zeroed afterwards to count only taps made during the test.
        ticks = 0
    }

    @After
    fun stop() {
        // Removed before destroying so the observer does not outlive this test.
        ShareVM.autoClick.removeObserver(tick)
        ShareVM.isAutoClick.value = false
        controller.pause().stop().destroy()
    }

    private fun tab(position: Int) {
        main.binding.tabLayout.getTabAt(position)!!.select()
        looper.idle()
    }

    /**
     * single throws unless exactly one fragment of type T is attached.
     */
    private inline fun <reified T> fragment() = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Shows the settings panel, presses its custom entry and idles so the drawer fragment is
     * attached; each call builds a new page with a new binding.
     */
    private fun customPage(): FgCustomBindingImpl {
        main.binding.imgSetting.performClick()
        fragment<SettingFg>().binding.settingCustom.performClick()
        looper.idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.draw_right) as CustomThemeFg
        return page.binding as FgCustomBindingImpl
    }

    /**
     * Clicks the child at index of a choice group; on autoChoice, 1 turns auto-tapping on and 0
     * turns it off.
     */
    private fun View.choose(index: Int) = (this as android.view.ViewGroup).getChildAt(index).performClick()

    /**
     * A down and an up at x 100, 50 ms apart, with no move between; 600 to 100 is a 500 px swipe
     * up, 300 to 300 a tap in place.
     */
    private fun View.swipe(fromY: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, toY, 0))
    }

    /**
     * The URI of the sound the click player last loaded.
     */
    private fun lastSound() = PlayerUtil.mMyPlayer.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun tapFish() {
        val fish = fragment<FishFg>()
        val count = ShareVM.count.value!!
        val today = ShareVM.countToday.value!!
        fish.binding.fl.performClick()
        assertEquals(count + 1, ShareVM.count.value)
        assertEquals(today + 1, ShareVM.countToday.value)
        // The info line shows today's count after the tap, so 41 before reads "功德:42".
        assertEquals("功德:${today + 1}", fish.binding.infoText.text.toString())
        // The floating +1 text is added to flAnim.
        assertEquals("功德+1", (fish.binding.flAnim.getChildAt(0) as TextView).text.toString())
        assertEquals("file:///android_asset/click_0.wav", lastSound())
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        // Each tap vibrates for 30 ms and starts a 50 ms press animation.
        assertEquals(30L, shadowOf(vibrator).milliseconds)
        assertEquals(50L, fish.binding.fl.animate().duration)
        // Two seconds later the floating text is gone and the fish is back to full size.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(0, fish.binding.flAnim.childCount)
        assertEquals(1f, fish.binding.fl.scaleX)
    }

    @Test
    fun aRecreatedFishCountsEachAutoTapOnceAndARemovedOneNoLongerListens() {
        val fish = fragment<FishFg>()
        val fragments = main.supportFragmentManager
        // Detaching and attaching again builds the fish's view anew; one auto tap must still add
        // exactly one.
        fragments.beginTransaction().detach(fish).commitNow()
        fragments.beginTransaction().attach(fish).commitNow()
        val count = ShareVM.count.value!!
        ShareVM.autoClick.value = true
        assertEquals(count + 1, ShareVM.count.value)
        fragments.beginTransaction().remove(fish).commitNow()
        // Setting skinIndex to its own value still notifies its observers, so any left by the
        // removed fish would run before the next auto tap.
        ShareVM.skinIndex.value = ShareVM.skinIndex.value
        ShareVM.autoClick.value = true
        // The removed fish adds nothing, so the count stays at one more than before.
        assertEquals(count + 1, ShareVM.count.value)
    }

    @Test
    fun aBuyRequestGoesToTheLiveMainActOnly() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Destroys the live activity first so no MainAct is around when status changes.
        controller.pause().stop().destroy()
        app.clearNextStartedActivities()
        ShareVM.status.value = 1
        // With no live MainAct the request starts nothing.
        assertNull(app.nextStartedActivity)
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
        // A new MainAct opens BuyAct during setup and sets status back to 0.
        assertEquals(BuyAct::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(0, ShareVM.status.value)
    }

    @Test
    fun autoTapForever() {
        val page = customPage()
        val count = ShareVM.count.value!!
        // forever: it taps until it is turned off, here at the tenth tap
        val off = Observer<Boolean> { if (ticks == 10) page.autoChoice.choose(0) }
        ShareVM.autoClick.observeForever(off)
        page.autoChoice.choose(1)
        looper.idleFor(Duration.ofSeconds(30))
        ShareVM.autoClick.removeObserver(off)
        // Exactly 10 taps in 30 seconds shows that switching off stopped the loop.
        assertEquals(10, ticks)
        assertEquals(count + 10, ShareVM.count.value)
    }

    @Test
    fun autoTapForACountStopsAtItsNumber() {
        // Mode 3 with stop size "3" ends after three taps, turns auto-tapping off and sets the
        // mode back to 2.
        ShareVM.stopSize.value = "3"
        ShareVM.clickAutoMode.value = 3
        ShareVM.isAutoClick.value = true
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(3, ticks)
        assertFalse(ShareVM.isAutoClick.value!!)
        assertEquals(2, ShareVM.clickAutoMode.value)
    }

    @Test
    fun countdownEnds() {
        ShareVM.clickInvertTime.value = 3000
        ShareVM.isClickVoiceEnable.value = false
        ShareVM.isTvShow.value = false
        val page = customPage()
        // Picks countdown option 0, mode 2 and then turns auto-tapping on.
        page.invertChoice.choose(0)
        page.modeChoice.choose(2)
        page.autoChoice.choose(1)
        looper.idleFor(Duration.ofSeconds(1))
        // The countdown starts at five minutes, so one second in it reads 4:59.
        assertEquals("4:59", page.tvStopTime.text.toString())
        assertTrue(ShareVM.isAutoClick.value!!)
        // Five minutes and five seconds is past the end, by which time auto-tapping has stopped.
        looper.idleFor(Duration.ofMinutes(5).plusSeconds(5))
        assertFalse(ShareVM.isAutoClick.value!!)
        assertEquals(2, ShareVM.clickAutoMode.value)
        val ticked = ticks
        looper.idleFor(Duration.ofSeconds(10))
        // No further taps come once the countdown has ended.
        assertEquals(ticked, ticks)
    }

    @Test
    fun settingsPanelHidesAfterThreeSecondsOpensTheCustomPageAndShares() {
        val panel = main.binding.fgSetting
        assertEquals(View.GONE, panel.visibility)
        main.binding.imgSetting.performClick()
        // After 500 ms the panel has appeared.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, panel.visibility)
        looper.idleFor(Duration.ofSeconds(3))
        // Three seconds later it is hidden again without a touch.
        assertEquals(View.GONE, panel.visibility)
        customPage()
        // Opened from the fish tab, the page has type 0.
        assertEquals(0, (main.supportFragmentManager.findFragmentById(R.id.draw_right) as CustomThemeFg).type)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fragment<SettingFg>().binding.settingShare.performClick()
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent that carries the
        // text.
        val share = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("一起来敲"))
    }

    @Test
    fun aReopenedCustomPageLeavesTheOldOneAlone() {
        val old = customPage()
        val text = old.tvStopInvert.text.toString()
        // Opens the page a second time; changing the interval afterwards must not rewrite the
        // first page's text.
        customPage()
        ShareVM.clickInvertTime.value = 1500
        assertEquals(text, old.tvStopInvert.text.toString())
    }

    @Test
    fun beadStringMovesAndCounts() {
        tab(1)
        val view = fragment<BeadFg>().requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        val manager = list.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val count = ShareVM.count.value!!
        // A 500 px swipe up moves the string by a bead and counts one.
        list.swipe(600f, 100f)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(count + 1, ShareVM.count.value)
        // The first visible bead is now further along.
        assertTrue(manager.findFirstVisibleItemPosition() > first)
        assertEquals("file:///android_asset/bead_0.mp3", lastSound())
        // A tap in place also counts.
        list.swipe(300f, 300f)
        assertEquals(count + 2, ShareVM.count.value)
    }

    @Test
    fun bead3DModesLoad() {
        tab(1)
        val lottie = fragment<BeadFg>().requireView().findViewById<LottieAnimationView>(R.id.lottie_animation)!!
        // Lottie runs its loading through LottieTask.EXECUTOR; running tasks in place lets idle
        // alone finish a load, and finally puts the old executor back for later tests.
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { it.run() }
        try {
            // Bead choice 1 sets beadMode 1 and shows the animation view.
            customPage().beadChoice.choose(1)
            looper.idle()
            assertEquals(1, ShareVM.beadMode.value)
            assertEquals(View.VISIBLE, lottie.visibility)
            // Mode 1's composition has a single image, embedded as a base64 PNG data URI.
            assertTrue(lottie.composition!!.images.values.single().fileName.startsWith("data:image/png;base64,"))
            val count = ShareVM.count.value!!
            // A tap on the animation counts one and starts it playing.
            lottie.performClick()
            assertEquals(count + 1, ShareVM.count.value)
            assertTrue(lottie.isAnimating)
            // the 3D game mode loads its animation from the stand-in, a 200 px turning square
            ShareVM.beadMode.value = 2
            looper.idle()
        } finally {
            LottieTask.EXECUTOR = executor
        }
        // The server's animation is 200 px wide.
        assertEquals(200, lottie.composition!!.bounds.width())
        assertEquals(View.VISIBLE, lottie.visibility)
        assertEquals(View.VISIBLE, lottie.visibility)
        // In the animation modes the bead list is hidden.
        assertEquals(View.GONE, fragment<BeadFg>().requireView().findViewById<View>(R.id.recyclerView)!!.visibility)
    }

    @Test
    fun tabsShowTheirLabels() {
        // Each of the four tabs has a custom view holding exactly one TextView.
        val labels = (0 until 4).map { position ->
            val tab = main.binding.tabLayout.getTabAt(position)!!.customView as ViewGroup
            (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()
        }
        assertEquals(listOf("木鱼", "念珠", "烧香", "我的"), labels)
    }

    @Test
    fun incenseCounts() {
        tab(2)
        val img = fragment<BurnFg>().requireView().findViewById<ImageView>(R.id.img)!!
        // The incense tab starts with incense skin 0.
        assertEquals(R.drawable.ic_burn_skin_0_big, shadowOf(img.drawable).createdFromResId)
        val count = ShareVM.count.value!!
        img.performClick()
        assertEquals(count + 1, ShareVM.count.value)
    }

    @Test
    fun floatingWindowForANonVipUserOpensBuyAct() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // isVIP is false here, so turning the window on must open BuyAct instead.
        val page = customPage()
        app.clearNextStartedActivities()
        page.switchWindow.performClick()
        assertEquals(BuyAct::class.java.name, app.nextStartedActivity.component!!.className)
        // The window stays off and the switch is reset.
        assertFalse(ShareVM.isSuspendedWindow.value!!)
        assertFalse(page.switchWindow.isChecked)
    }

    @Test
    fun floatingWindowOfTheFishAndOfTheBeadOpensForAVipUserAndItsTapsCount() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The window manager's shadow lists the views added to it, which is where the floating
        // window appears.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
        // Overlay permission and VIP are granted for this test; VIP is cleared in finally.
        ShadowSettings.setCanDrawOverlays(true)
        CommonUserVM.isVIP.value = true
        val count = ShareVM.count.value!!
        try {
            // Type 0 uses the fish tab and window, type 1 the bead tab and its animation.
            for (type in 0..1) {
                tab(type)
                val page = customPage()
                page.switchWindow.performClick()
                val started = app.nextStartedService
                assertEquals(WindowsService::class.java.name, started.component!!.className)
                // Robolectric only records the start request, so the service is built from that
                // intent and started by hand.
                val service = Robolectric.buildService(WindowsService::class.java, started).create().startCommand(0, 1)
                // The last added window view carries its binding as its tag.
                val binding = windows.views.last().tag as ServiceWindowsBinding
                val window = if (type == 0) binding.imgFish else binding.lottieBead
                // the size and transparency bars: progress 4 is 500 of 1000, 2 is 300
                for ((bar, progress) in listOf(page.seekWindowSize to 4 + type, page.seekWindowAlpha to 2 + type)) {
                    shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, progress, true)
                }
                // Progress 4 gives scale 0.5 and 5 gives 0.6; alpha progress 2 gives 0.3 and 3
                // gives 0.4.
                assertEquals((5 + type) / 10f, window.scaleX, 0.001f)
                assertEquals((3 + type) / 10f, window.alpha, 0.001f)
                window.performClick()
                // The count grows by one per round: one more after the fish, two after the bead.
                assertEquals(count + 1 + type, ShareVM.count.value)
                // The root layout holds two views of its own, and the tap added exactly one more.
                assertEquals(1, binding.rootLayout.childCount - 2)
                page.switchWindow.performClick()
                // Turning the switch off stops the service, which is then destroyed by hand.
                assertEquals(WindowsService::class.java.name, app.nextStoppedService.component!!.className)
                service.destroy()
            }
        } finally {
            CommonUserVM.isVIP.value = false
        }
        // The last sound is the bead sound, from the tap on the bead window.
        assertEquals("file:///android_asset/bead_0.mp3", lastSound())
    }
}
