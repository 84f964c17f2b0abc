/*
 * Preference file name and key strings, held as constants in a companion object and mostly built
 * from the private PLEX prefix.
 */
package com.tordatix.base.constant

/**
 * KEY常量
 */
class CommonSPConstant {

    /**
     * Most keys join PLEX with a dot, but KEY_CLICK_USER_AGREE and KEY_IS_GOOD join without one,
     * e.g. "com.tordatix.commonKEY_IS_GOOD". Changing either format would stop existing stored
     * values from being found.
     */
    companion object {

        /**分类 xml*/
        const val SP_NAME = "com.tordatix.basic"

        /**公共前缀 包名 编号*/
        private const val PLEX = "com.tordatix.common"

        /**用户是否同意隐私政策*/
        const val KEY_IS_AGREE_PRIVACY = "$PLEX.is.agree.privacy"

        /**是否已经点击过用户协议*/
        const val KEY_CLICK_USER_AGREE = "${PLEX}KEY_CLICK_USER_AGREE"

        /**server access token */
        const val KEY_ACCESS_TOKEN = "$PLEX.access_token"

        /**common config */
        const val KEY_CONFIG_CACHE = "$PLEX.config.cache"

        /**设置线上模式*/
        const val KEY_CONFIG_ONLINE_STATUS = "$PLEX.config.online.status"

        /**是否在白名单中*/
        const val KEY_CONFIG_WRITE_LIST_STATUS = "$PLEX.config.write.list.status"

        /**是否被鄙视过*/
        const val KEY_IS_GOOD = "${PLEX}KEY_IS_GOOD"
    }
}
