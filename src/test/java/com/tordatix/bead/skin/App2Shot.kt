package com.tordatix.bead.skin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.tordatix.base.utils.BaseSp
import com.tordatix.bead.ApiTest
import com.tordatix.bead.R
import com.tordatix.bead.ui.act.MainAct
import com.tordatix.bead.ui.fg.SettingFg
import com.tordatix.bead.ui.vm.SettingVM
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class App2Shot {
    companion object { @JvmStatic @BeforeClass fun server() = ApiTest.start() }
    @Test
    fun shots() {
        BaseSp.configJson = """{"is_need_free_use":"1"}"""
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val vm = (main.supportFragmentManager.findFragmentById(R.id.fg_setting) as SettingFg).viewModel as SettingVM
        vm.clickSkin(); looper.idleFor(Duration.ofSeconds(2))
        shot("skin", main.window.decorView)
        val rv = main.supportFragmentManager.findFragmentById(R.id.draw_right)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_skin)
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick(); looper.idle()
        shot("buydialog", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().dismiss()
        vm.clickVoice(); looper.idleFor(Duration.ofSeconds(2))
        shot("voice", main.window.decorView)
        main.binding.tabLayout.getTabAt(1)!!.select(); looper.idle()
        shot("ration", ShadowDialog.getLatestDialog().window!!.decorView)
    }
    private fun shot(name: String, screen: View) {
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("/tmp/app2shots").mkdirs()
        File("/tmp/app2shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
