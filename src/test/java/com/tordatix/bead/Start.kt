package com.tordatix.bead

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordatix.bead.ui.act.MainAct
import com.tordatix.bead.ui.act.SplashAct
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: does the host's part. Starts the API stand-in, boots the app from its manifest, agrees to the
 * privacy dialog on the splash, reaches MainAct and saves a PNG of each screen to target/screens/.
 * Run by name: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = ApiTest.start()
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog()
        shot("splash", splash.window.decorView, privacy.window!!.decorView)
        findText(privacy.window!!.decorView, "同意并继续")!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        val end = System.currentTimeMillis() + 20_000
        while (intent == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            intent = app.nextStartedActivity
        }
        val main = Robolectric.buildActivity(MainAct::class.java, intent).setup().get()
        val tabs = main.binding.tabLayout
        for (position in 0 until tabs.tabCount) {
            tabs.getTabAt(position)!!.select()
            repeat(20) {
                // Lets images that load in the background arrive before the shot.
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            shot("main_tab_$position", main.window.decorView)
        }
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Draws the screen, and a dialog's window centred over it, into target/screens/<name>.png. */
    private fun shot(name: String, screen: View, dialog: View? = null) {
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            canvas.drawARGB(128, 0, 0, 0)
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name: ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
