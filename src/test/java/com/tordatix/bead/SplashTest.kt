/*
 * Drives SplashAct under Robolectric and checks the three ways out of its privacy dialog:
 * refusing, following its links and agreeing. The local HTTP server from ApiTest is started once
 * in the @BeforeClass, so the system properties ApiTest.start sets exist before any activity is
 * built. Each test builds a fresh SplashAct and finds the dialog with
 * ShadowDialog.getLatestDialog. Results are read from the application shadow's queue of started
 * activities and from the saved agree-privacy flag.
 */
package com.tordatix.bead

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordatix.base.constant.CommonSPConstant
import com.tordatix.bead.ui.act.MainAct
import com.tordatix.bead.ui.act.SplashAct
import com.tordatix.ktx.spGetBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    /**
     * A getter, so every use takes the shadow of the application the current test runs with.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * The latest dialog must already exist and hold a view with exactly this text; otherwise one
     * of the !! throws and the test fails.
     */
    private fun click(text: String) {
        // Depth-first search in child order, so the first matching TextView wins when two share a
        // text.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun privacyNotAgreedShowsDialogAndOpensNothing() {
        Robolectric.buildActivity(SplashAct::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Presses the refuse button.
        click("不同意")
        // Refusing shows the dialog again and goes nowhere.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // nextStartedActivity is null when nothing was started, so refusing must not open any
        // page.
        assertNull(app.nextStartedActivity)
        // The default of false means a key that was never written also counts as not agreed.
        assertTrue(!spGetBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, false))
    }

    @Test
    fun privacyLinksOpenThePolicyAndTheAgreement() {
        Robolectric.buildActivity(SplashAct::class.java).setup()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(com.rainy.base.R.id.privacy_msg)
        val spanned = text.text as Spanned
        val spans = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
        // Expects exactly four clickable spans, each checked below, so an added or lost link
        // changes this count.
        assertEquals(4, spans.size)
        for (span in spans) {
            span.onClick(text)
            // A span whose covered text is the privacy-policy title must open
            // BuildConfig.privacyUrl, and every other span the protocol URL.
            val page = if (spanned.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span)) == "隐私政策") {
                BuildConfig.privacyUrl
            } else {
                BuildConfig.protocolUrl
            }
            // nextStartedActivity removes the intent it returns, so each round sees only the page
            // its own span started.
            assertEquals(page, app.nextStartedActivity.dataString)
        }
    }

    @Test
    fun agreeingFetchesConfigAndOpensMain() {
        Robolectric.buildActivity(SplashAct::class.java).setup()
        click("同意并继续")
        // Agreeing leads to a request to the local server, so MainAct may start only after real
        // time has passed.
        var intent = app.nextStartedActivity
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, sleeping 20 ms and then running what the main looper has
        // queued; if nothing starts in time, intent stays null and the !! below fails the test.
        while (intent == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            intent = app.nextStartedActivity
        }
        assertEquals(MainAct::class.java.name, intent!!.component!!.className)
        // Agreeing must also save the flag.
        assertTrue(spGetBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, false))
    }
}
