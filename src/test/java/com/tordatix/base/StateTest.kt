/*
 * Robolectric tests of app-wide behaviour: startup wiring and the splash shown on return from the
 * background, the secure window flag and config fetching. They also cover the copied review
 * comment, screenshot reports, when ads are skipped, sign-in and the store-page helper. StandIn
 * builds the ApiServer class by reflection and serves it on a local port. The companion starts one
 * server for the whole class and publishes its URL as bead.baseUrl. Work that waits on the server
 * is finished by idleUntil, which pumps the main looper. Each test sets the BaseSp flags it
 * depends on itself.
 */
package com.tordatix.base

import android.content.ClipboardManager
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tordatix.base.app.BasicApp
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.utils.fetchGoodComment
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.basic.AppConfig
import com.tordatix.bead.ui.act.SplashAct
import com.tordatix.http.HttpManager
import com.tordatix.login.LoginAct
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.topon.RewardAdAct
import com.tordatix.utils.Utils
import com.tordatix.utils.CrashHandler
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The API stand-in (stubs/server/ApiServer.java) in-process, started here rather than through ApiTest
 * so that a test can read the events it stored and use a seed of its own.
 */
class StandIn(seed: String? = null) {
    /**
     * The server class is reached only through reflection, from the default package, with access
     * checks turned off for each member used.
     */
    private val type = Class.forName("ApiServer")
    private val api: Any
    val url: String

    init {
        // The seed property is set only around the constructor call and cleared after it, so later
        // StandIn instances start without it.
        seed?.let { System.setProperty("bead.seed", it) }
        api = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        System.clearProperty("bead.seed")
        val handle = type.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle.invoke(api, it) }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/"
    }

    /**
     * Reads the server's event list anew on every call, so counts taken before and after an action
     * differ by what that action sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun events(path: String) =
        (type.getDeclaredField("events").apply { isAccessible = true }.get(api) as List<Map<String, String>>)
            .filter { it["path"] == path }
}

/** An app that asks for the secure flag. */
class SecureApp : BasicApp() {
    override fun getSplash(): Class<*> = SplashAct::class.java
    override fun isSecure() = true
    override val baseUrl: String get() = System.getProperty("bead.baseUrl")!!
}

@RunWith(RobolectricTestRunner::class)
class StateTest {
    companion object {
        /**
         * One server serves every test in the class, so event counts are compared before and
         * after, never as totals.
         */
        private val api = StandIn()

        @JvmStatic
        @BeforeClass
        fun server() {
            // SecureApp's baseUrl reads this property.
            System.setProperty("bead.baseUrl", api.url)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pumps the main looper every 20 ms until done holds, giving up after 10 s, after which the
     * assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun appStart() {
        assertSame(app, Utils.app)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        assertEquals(app.getExternalFilesDir(null)!!.absolutePath, AppConfig.crash.path)
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The first start is no return from the background: no splash.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, page.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        page.pause().stop()
        assertEquals(true, AppStatus.appLife.value)
        // With backTime 0, any stay in the background is expected to be long enough for the splash
        // on return; it is set back to 30 000 ms right after.
        AppConfig.backTime = 0
        page.restart().resume()
        AppConfig.backTime = 30_000
        assertEquals(false, AppStatus.appLife.value)
        assertEquals(SplashAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The ads are registered: a watched reward ad is reported.
        val shows = api.events("ad/ad/show").size
        BasicUtil.adReward(page.get()) {}
        // The report reaches the server asynchronously, hence the wait on its event count.
        idleUntil { api.events("ad/ad/show").size == shows + 1 }
    }

    @Test
    @Config(application = SecureApp::class)
    fun secureFlag() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun configFetchSavesAndGoesOnWhenServerDown() {
        // Starting values the fetch should replace: after it, the online status is 1 and the write
        // list 0.
        BaseSp.onLineStatus = 0
        BaseSp.writeList = 1
        var next = 0
        runBlocking { CommonConfigUtil().getConfig { next++ } }
        assertEquals(1, next)
        assertEquals(1, BaseSp.onLineStatus)
        assertEquals(0, BaseSp.writeList)
        assertEquals("3", BasicUtil.getConfigWithKey("max_free_size"))
        // Nothing should listen on port 1, so this fetch fails; the continuation must still run,
        // and the app is then expected to count as in audit.
        HttpManager.init("http://127.0.0.1:1/")
        BaseSp.onLineStatus = 0
        runBlocking { CommonConfigUtil().getConfig { next++ } }
        assertEquals(2, next)
        assertTrue(BasicUtil.isAudit())
    }

    @Test
    fun goodCommentCopiedAndEmptyShowsNothing() {
        // The shared server has a comment to give, so it is copied and a toast confirms it.
        runBlocking { fetchGoodComment() }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("好评"))
        assertEquals("已为您复制简便评论,粘贴即可使用", ShadowToast.getTextOfLatestToast())
        clipboard.clearPrimaryClip()
        val seed = File.createTempFile("seed", ".properties")
        // A copy of the seed without any good. lines, so the new server has no comment to give.
        seed.writeText(File("stubs/server/seed.properties").readLines().filterNot { it.startsWith("good.") }.joinToString("\n"))
        HttpManager.init(StandIn(seed.path).url)
        runBlocking { fetchGoodComment() }
        // Nothing is copied, and the toast count stays at the one from the first fetch, so an
        // empty comment shows no toast.
        assertNull(clipboard.primaryClip)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** An image added to the media store under [name]. */
    private fun image(name: String) = app.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!

    @Test
    fun screenshotReportedOncePerImage() {
        // Counted first, since the shared server keeps events from earlier tests.
        val before = api.events("app/appCollect/add/v1").size
        val shot = image("Screenshot_1.png")
        // A non-screenshot image and the same screenshot notified twice; only one report should
        // arrive.
        listOf(image("IMG_1.png"), shot, shot).forEach { app.contentResolver.notifyChange(it, null) }
        idleUntil { api.events("app/appCollect/add/v1").size > before }
        // Time for a second report, if one were sent.
        repeat(10) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val events = api.events("app/appCollect/add/v1")
        // Exactly one more event: the IMG_ image and the repeated notify of the screenshot are not
        // reported.
        assertEquals(before + 1, events.size)
        assertEquals("1", events.last()["eventType"])
        assertTrue(events.last().containsKey("power"))
    }

    @Test
    fun adsSkippedInPureModeWithAdCloseAndWithTheirKeyOff() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var watched = 0
        // Offline with no write list means pure mode, where the reward action runs with no ad.
        BaseSp.onLineStatus = 0
        BaseSp.writeList = 0
        assertTrue(BasicUtil.isPure())
        BasicUtil.adReward(page) { watched++ }
        BaseSp.onLineStatus = 1
        // A config key set to 0 turns off the ad named by adConfig, so its action runs at once.
        BaseSp.configJson = """{"ad_reward_x":"0"}"""
        assertFalse(BasicUtil.isPure())
        BasicUtil.adReward(page, adConfig = "ad_reward_x") { watched++ }
        // ad_close stops every kind of ad: the banner is hidden and a reward is granted at once.
        BaseSp.configJson = """{"ad_close":"1"}"""
        val banner = FrameLayout(page)
        BasicUtil.adBanner(page, banner)
        assertEquals(View.GONE, banner.visibility)
        BasicUtil.adReward(page) { watched++ }
        assertEquals(3, watched)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
        BaseSp.configJson = "{}"
        // With nothing turned off, the reward ad page is started, and the count of 4 shows the
        // action still ran.
        BasicUtil.adReward(page) { watched++ }
        assertEquals(4, watched)
        assertEquals(RewardAdAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInFillsUserAndExitEmptiesIt() {
        // Starts signed out, so the sign-in that follows comes from the button.
        CommonUserVM.exit()
        BasicUtil.startLogInAct(bgRes = com.tordatix.bead.R.mipmap.ic_fish_bg_0, isFull = true)
        val page = Robolectric.buildActivity(LoginAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.btn_wechat).performClick()
        idleUntil { page.isFinishing }
        assertTrue(BasicUtil.isLogin())
        // The user name is built from the id, and the new account is not VIP.
        assertEquals("用户" + CommonUserVM.userId.value, CommonUserVM.userNickName.value)
        assertEquals(false, CommonUserVM.isVIP.value)
        CommonUserVM.exit()
        assertFalse(BasicUtil.isLogin())
        assertNull(CommonUserVM.userId.value)
    }

    @Test
    fun goodUtilRunsItsActionOnlyAfterComingBack() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var done = 0
        // Adding the observer opens the store page at once, while the action waits.
        page.get().lifecycle.addObserver(GoodUtil { done++ })
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(0, done)
        // Two pause-resume rounds yet one call: the action runs on the first return only.
        page.pause().resume()
        page.pause().resume()
        assertEquals(1, done)
    }
}
