// Stand-in for the TopOn ad SDK wrapper: banner, interstitial and native ads show nothing; a reward
// ad opens a screen that closes at once and ends as fully watched.
package com.tordatix.topon

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

object TopOnManager {

    /**广告展示(false)或点击(true)时通知，参数为广告类型*/
    var onAdEvent: ((isClick: Boolean, adType: String) -> Unit)? = null

    fun adBanner(context: ComponentActivity, frameLayout: FrameLayout, width: Int, height: Int) {
    }

    fun adInterstitial(context: ComponentActivity, action: (() -> Unit)?) {
    }

    fun adNative(context: ComponentActivity, width: Int, height: Int, viewGroup: ScrollView) {
    }

    fun adReward(context: FragmentActivity, finish: () -> Unit, noFinish: () -> Unit, failed: () -> Unit) {
        context.startActivity(Intent(context, RewardAdAct::class.java))
        onAdEvent?.invoke(false, "reward")
        finish()
    }
}
