/*
 * Gates entry on the privacy flag in shared preferences: once it is set, the config is fetched and
 * MainAct opened; until then PrivacyKlyDialog is shown first.
 */
package com.tordatix.bead.ui.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tordatix.base.constant.CommonSPConstant
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.view.dialog.PrivacyKlyDialog
import com.tordatix.bead.R
import com.tordatix.ktx.spGetBoolean
import com.tordatix.ktx.spPutBoolean
import com.tordatix.utils.startAct
import kotlinx.coroutines.launch

/**
 * 启动页：先同意隐私协议，再拉取配置，然后进入首页
 */
class SplashAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splash)
        // The flag defaults to false, so a first launch always shows the dialog.
        if (spGetBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, false)) {
            next()
        } else {
            showPrivacy()
        }
    }

    private fun showPrivacy() {
        // Agreeing stores the flag before next(), so later launches skip the dialog; refresh shows
        // a fresh dialog by calling showPrivacy again.
        PrivacyKlyDialog().show(this, agree = {
            spPutBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, true)
            next()
        }, refresh = { showPrivacy() })
    }

    private fun next() {
        lifecycleScope.launch {
            // MainAct starts and this activity finishes inside the getConfig callback, in a
            // coroutine tied to this activity's lifecycle.
            CommonConfigUtil().getConfig {
                startAct(MainAct::class.java)
                finish()
            }
        }
    }
}
