/*
 * Source-retained IntDef: where an Int is marked @CollectType, lint accepts only SCREEN_SHOT,
 * whose value is 1.
 */
package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * 埋点事件类型
 */
@IntDef(CollectType.SCREEN_SHOT)
@Retention(AnnotationRetention.SOURCE)
annotation class CollectType {
    companion object {
        /**APP内截图*/
        const val SCREEN_SHOT = 1
    }
}
