/*
 * Routes the settings panel's buttons. Custom theme, skin and voice each build a new fragment for
 * the selected tab and pass it to the registered drawer callback. Share opens the system chooser
 * instead. setActionDrawable must run before any of the drawer buttons is clicked.
 */
package com.tordatix.bead.ui.vm

import android.content.Intent
import androidx.fragment.app.Fragment
import com.tordatix.base.BaseViewModel
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.ui.fg.CustomThemeFg
import com.tordatix.bead.ui.fg.SkinFg
import com.tordatix.bead.ui.fg.VoiceFg
import com.tordatix.utils.Utils
import com.tordatix.utils.getAppName

/**
 * 设置面板：自定义、皮肤、声音打开到侧边抽屉，分享走系统分享
 */
class SettingVM : BaseViewModel() {
    // 当前标签：0 木鱼，1 念珠，2 烧香
    private var type = SkinType.TYPE_FISH

    // 把页面交给 MainAct 放进抽屉
    private lateinit var actionDrawable: (Fragment) -> Unit

    fun setTabSelect(position: Int) {
        type = position
    }

    /**
     * actionDrawable is lateinit, so a drawer click before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setActionDrawable(action: (Fragment) -> Unit) {
        actionDrawable = action
    }

    fun clickCustom() {
        actionDrawable(CustomThemeFg(type))
    }

    fun clickSkin() {
        actionDrawable(SkinFg(type))
    }

    fun clickVoice() {
        actionDrawable(VoiceFg(type))
    }

    fun clickShare() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "一起来敲${getAppName()}，积攒功德吧~")
        // The application context has no task of its own, so the chooser needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        Utils.app.startActivity(
            Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
