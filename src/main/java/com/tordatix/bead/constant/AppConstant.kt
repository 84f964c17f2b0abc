/*
 * Groups app-wide configuration values as companion-object members, so callers read them as
 * AppConstant.NAME without an instance.
 */
package com.tordatix.bead.constant

class AppConstant {
    companion object {
        const val DEFAULT_SP_NAME = "BEAD_1.0.4"

        //友盟
        const val ID_UMENG = "YOUR_UMENG_APP_KEY"

        //Top On
        var AD_TOP_ON: String = "YOUR_TOPON_APP_ID"
        /**
         * These ad IDs and the login IDs below are var rather than const, so code can reassign
         * them at runtime.
         */
        var AD_SPLASH: String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"
        var AD_REWARD: String = "YOUR_TOPON_REWARD_PLACEMENT_ID"
        var AD_INSERT: String = "YOUR_TOPON_INSERT_PLACEMENT_ID"
        var AD_BANNER: String = "YOUR_TOPON_BANNER_PLACEMENT_ID"
        var AD_NATIVE: String = "YOUR_TOPON_NATIVE_PLACEMENT_ID"

        var ID_WECHAT_APPID: String = "YOUR_WECHAT_APP_ID"
        var ID_WECHAT_SECRET: String = "YOUR_WECHAT_APP_SECRET"
        var ID_QQ: String = ""
        const val ID_QQ_GROUP = ""
    }
}
