/*
 * String keys for ad-related switches, held as constants in a companion object so they can be
 * referenced as CommonAdConfig.AD_CLOSE without creating an instance.
 */
package com.tordatix.base.config

/**
 * 公共广告配置
 */
class CommonAdConfig {

    /**
     * const vals are inlined at their use sites, so changing a value requires recompiling the
     * callers.
     */
    companion object {

        /**关闭广告的时间*/
        const val TIME_OUT = "time_out"

        /**关闭广告，注意这个是所有类型广告*/
        const val AD_CLOSE = "ad_close"

        /**开屏广告*/
        const val AD_SPLASH_2 = "ad_splash_2"

        /**插屏广告（其他页面）*/
        const val AD_INSERT_OTHER = "ad_insert_other"

        /**插屏广告（热门推荐页）*/
        const val AD_INSERT_HOT = "ad_insert_hot"

        /**审核后或会员广告不可点击*/
        const val COMMON_SUS_AD_CLOSE = "common_sus_ad_close"

        /**非会员用户下载文件夹应用宝之星显示*/
        const val COMMON_VIP_STAR = "common_vip_star"

        /**会员免费看好剧*/
        const val COMMON_GOOD_FREE = "common_good_free"

        /**看好剧样式*/
        const val SAMPLE_GOOD = "sample_good"
    }

}
