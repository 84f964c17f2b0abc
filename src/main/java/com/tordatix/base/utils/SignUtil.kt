/*
 * Forwards to BasicUtil.adReward, passing action as its finish callback and failed as its failed
 * callback.
 */
package com.tordatix.base.utils

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adReward

/**
 * 签到功能的激励广告
 */
object SignUtil {

    /**看完广告执行 [action]，加载失败执行 [failed]*/
    fun adReward(context: FragmentActivity, action: () -> Unit, failed: () -> Unit) {
        BasicUtil.adReward(context, failed = failed, finish = action)
    }
}
