/*
 * Tests picking skins, backgrounds and click sounds, unlocking skins by ads, the rotation dialog
 * and background music in a MainAct under Robolectric. Each test first calls start, which sets
 * BaseSp.configJson and only then builds MainAct, so the activity is set up with that config.
 * Drawer pages are opened through the settings fragment's SettingVM, and their lists are clicked
 * with a one-second advance of the looper clock after each click. Results are read from ShareVM
 * values, from drawables through their shadows and from the players in PlayerUtil. Ad counts are
 * prepared through AdSkinUtil before a click.
 */
package com.tordatix.bead.skin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tordatix.base.utils.BaseSp
import com.tordatix.bead.ApiTest
import com.tordatix.bead.R
import com.tordatix.bead.constant.SpConstant
import com.tordatix.bead.ui.act.BuyAct
import com.tordatix.bead.ui.act.MainAct
import com.tordatix.bead.ui.fg.FishFg
import com.tordatix.bead.ui.fg.SettingFg
import com.tordatix.bead.ui.vm.SettingVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.ADFreeType
import com.tordatix.bead.utils.AdSkinUtil
import com.tordatix.bead.utils.PlayerUtil
import com.tordatix.ktx.spPutInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Skins, backgrounds, their unlock by ads, the rotation dialog and the voice page, reached from
 * MainAct through the settings panel.
 */
@RunWith(RobolectricTestRunner::class)
class SkinVoiceTest {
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
     * Set by start; every helper that reads main needs start to have run first.
     */
    private lateinit var main: MainAct

    /**
     * The config goes in before the activity is built, so setup reads it; the default "{}" is a
     * JSON object with no keys, while lockedSkinOpensBuyActWhenFreeUseIsOff passes
     * is_need_free_use "0".
     */
    private fun start(config: String = "{}") {
        BaseSp.configJson = config
        main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // Runs the tasks posted while the activity was set up.
        looper.idle()
    }

    /**
     * Idling after select lets the tab's fragment come up before a test reads it.
     */
    private fun tab(position: Int) {
        main.binding.tabLayout.getTabAt(position)!!.select()
        looper.idle()
    }

    /** Opens a drawer page from the settings panel of the current tab. */
    private fun page(click: SettingVM.() -> Unit): View {
        // The cast throws if the fg_setting container holds some other fragment.
        val setting = main.supportFragmentManager.findFragmentById(R.id.fg_setting) as SettingFg
        (setting.viewModel as SettingVM).click()
        looper.idle()
        // Returns the view of whatever fragment now fills draw_right; requireView throws if it has
        // none yet.
        return main.supportFragmentManager.findFragmentById(R.id.draw_right)!!.requireView()
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /** Clicks the item at pos, past the list's click throttle. */
    private fun RecyclerView.click(pos: Int) {
        item(pos).performClick()
        // Moving the looper clock on by a second, not just idling, is what lets repeated clicks
        // count, such as the three on position 5 in watchedAdsUnlockAtMaxAdSizeNotBefore.
        looper.idleFor(Duration.ofSeconds(1))
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so pos
     * must be on screen or the !! throws.
     */
    private fun RecyclerView.item(pos: Int) = findViewHolderForAdapterPosition(pos)!!.itemView

    // item_skin's VIP mark
    private fun RecyclerView.locked(pos: Int) = (item(pos) as ViewGroup).getChildAt(1).visibility == View.VISIBLE

    @Test
    fun pickFishBeadAndBurnSkins() {
        start()
        ShareVM.beadMode.value = 0
        for (type in listOf(ADFreeType.TYPE_FISH_SKIN, ADFreeType.TYPE_BEAD_SKIN, ADFreeType.TYPE_BURN_SKIN)) {
            // Reports maxAdSize watched ads for item 2 of each skin type, so item 2 of all three
            // lists can be picked.
            repeat(AdSkinUtil.maxAdSize) { AdSkinUtil.adOpen(type, 2) }
        }
        // Pairs each tab with the value its pick should set: tab 0 the fish skin, 1 the bead skin
        // and 2 the incense skin; each round opens the skin page from that tab and clicks item 2.
        for ((position, index) in listOf(0 to ShareVM.skinIndex, 1 to ShareVM.beadSkinIndex, 2 to ShareVM.burnSkinIndex)) {
            tab(position)
            page { clickSkin() }.list(R.id.recycler_skin).click(2)
            assertEquals(2, index.value)
        }
        // single throws unless exactly one FishFg is attached.
        val fish = main.supportFragmentManager.fragments.filterIsInstance<FishFg>().single()
        val image = fish.binding.fl.getChildAt(0) as ImageView
        // The fish image is the first child of fl, and skin 2 must show ic_fish_skin_2_big.
        assertEquals(R.mipmap.ic_fish_skin_2_big, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun pickBackground() {
        start()
        // Counts maxAdSize ads for background 3 so it can be picked.
        repeat(AdSkinUtil.maxAdSize) { AdSkinUtil.adOpen(ADFreeType.TYPE_BG_SKIN, 3) }
        page { clickSkin() }.list(R.id.recycler_bg).click(3)
        assertEquals(3, ShareVM.bgIndex.value)
        // Position 3 of the background list is expected to draw ic_fish_bg_5 behind clMain, so
        // list positions and resource numbers differ here.
        assertEquals(R.mipmap.ic_fish_bg_5, shadowOf(main.binding.clMain.background).createdFromResId)
    }

    @Test
    fun lockedSkinOpensBuyActWhenFreeUseIsOff() {
        start("""{"is_need_free_use":"0"}""")
        ShareVM.skinIndex.value = 0
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the queue so the next started activity can only come from the click below.
        app.clearNextStartedActivities()
        // Item 5 is locked, as watchedAdsUnlockAtMaxAdSizeNotBefore also checks.
        page { clickSkin() }.list(R.id.recycler_skin).click(5)
        assertEquals(BuyAct::class.java.name, app.nextStartedActivity.component!!.className)
        // The locked pick is not applied: the skin stays at 0.
        assertEquals(0, ShareVM.skinIndex.value)
    }

    @Test
    fun watchedAdsUnlockAtMaxAdSizeNotBefore() {
        // With max_free_size "2", two watched ads unlock a skin.
        start("""{"is_need_free_use":"1","max_free_size":"2"}""")
        val list = page { clickSkin() }.list(R.id.recycler_skin)
        assertTrue(list.locked(5))
        // watched runs 0 and then 1.
        repeat(2) { watched ->
            list.click(5)
            val dialog = ShadowDialog.getLatestDialog()
            // The button shows ads watched so far out of the maximum: "(0/2)" on the first round,
            // "(1/2)" on the second.
            assertEquals("立即解锁($watched/2)", dialog.findViewById<TextView>(R.id.tv_ad).text.toString())
            dialog.findViewById<View>(R.id.tv_ad).performClick()
            looper.idle()
            // After one ad item 5 is still locked; after the second it is not.
            assertEquals(watched == 0, list.locked(5))
        }
        // A third click on the now unlocked item picks it.
        list.click(5)
        assertEquals(5, ShareVM.skinIndex.value)
    }

    @Test
    fun rotationDialogShowsOnceOnTheBeadTab() {
        start()
        // The first visit to the bead tab shows the rotation dialog.
        tab(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // its preview is the first 3D game animation, from the stand-in
        val preview = dialog.findViewById<LottieAnimationView>(R.id.lottie_animation)
        // The preview's animation comes from the local server, so this polls up to 10 seconds of
        // real time, idling the looper every 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (preview.composition == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        // The animation the server sends is 200 px wide.
        assertEquals(200, preview.composition!!.bounds.width())
        dialog.dismiss()
        tab(0)
        tab(1)
        // Returning to the bead tab creates no new dialog, so the latest is still the dismissed
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pickBeadClickSound() {
        start()
        tab(1)
        val fishVoice = ShareVM.clickVoiceIndex.value
        // Takes the number from each asset named bead_<n>.<ext> and sorts them, so bead_0.mp3
        // gives 0 and beads[1] is the second smallest; list position 1 must pick that sound.
        val beads = main.assets.list("")!!.filter { it.startsWith("bead_") }
            .map { it.removePrefix("bead_").substringBefore('.').toInt() }.sorted()
        page { clickVoice() }.list(R.id.ry_click_skin).click(1)
        assertEquals(beads[1], ShareVM.beadVoiceIndex.value)
        // Picking a bead sound leaves the fish click sound unchanged.
        assertEquals(fishVoice, ShareVM.clickVoiceIndex.value)
    }

    @Test
    fun changeClickVolume() {
        start()
        val seekBar = page { clickVoice() }.findViewById<SeekBar>(R.id.seek_bar)
        // Calls the seek bar's listener directly as a user change to progress 30.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 30, true)
        assertEquals(30, ShareVM.clickVolume.value)
        // The click player's volume is progress over 100: 30 gives 0.3.
        assertEquals(0.3f, PlayerUtil.mMyPlayer.volume, 0.001f)
    }

    @Test
    fun backgroundMusicOnAndOff() {
        start()
        // Starts from off so that the first click turns music on.
        ShareVM.bgMusicEnable.value = false
        val music = page { clickVoice() }.list(R.id.recyclerView)
        music.click(0)
        assertTrue(ShareVM.bgMusicEnable.value!!)
        // Track 0 is loaded as an asset URI and set to play.
        assertEquals("file:///android_asset/music_0.mp3",
            PlayerUtil.mBgPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(PlayerUtil.mBgPlayer.playWhenReady)
        // A second click on the same item turns music off again.
        music.click(0)
        assertFalse(ShareVM.bgMusicEnable.value!!)
        // After a restart the player is empty: turning the saved music on loads the saved track.
        PlayerUtil.mBgPlayer.clearMediaItems()
        // Saves track 1 as the chosen one, so turning music on must load music_1.
        spPutInt(SpConstant.KEY_BG_MUSIC_INDEX, 1)
        // Set directly, without a click: the change alone has to load and play the saved track.
        ShareVM.bgMusicEnable.value = true
        assertEquals("file:///android_asset/music_1.mp3",
            PlayerUtil.mBgPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(PlayerUtil.mBgPlayer.playWhenReady)
    }
}
