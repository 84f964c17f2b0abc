/*
 * Persists server config results in the same shared preferences file as CommonUserVM; setters use
 * apply, so a new value reads back at once while the disk write happens later. Missing keys read
 * as an empty string, online status 1 and whitelist 0.
 */
package com.tordatix.base.utils

import android.content.Context
import com.tordatix.base.constant.CommonSPConstant
import com.tordatix.utils.Utils

/**
 * 框架保存的通用配置
 */
object BaseSp {

    /**
     * Fetched through Utils.app on each access.
     */
    private val sp
        get() = Utils.app.getSharedPreferences(CommonSPConstant.SP_NAME, Context.MODE_PRIVATE)

    /**服务端配置 configInfo 的 JSON*/
    var configJson: String
        get() = sp.getString(CommonSPConstant.KEY_CONFIG_CACHE, "").orEmpty()
        set(value) = sp.edit().putString(CommonSPConstant.KEY_CONFIG_CACHE, value).apply()

    /**1 线上，0 审核；未取到配置时按线上*/
    var onLineStatus: Int
        get() = sp.getInt(CommonSPConstant.KEY_CONFIG_ONLINE_STATUS, 1)
        set(value) = sp.edit().putInt(CommonSPConstant.KEY_CONFIG_ONLINE_STATUS, value).apply()

    /**1 在白名单中*/
    var writeList: Int
        get() = sp.getInt(CommonSPConstant.KEY_CONFIG_WRITE_LIST_STATUS, 0)
        set(value) = sp.edit().putInt(CommonSPConstant.KEY_CONFIG_WRITE_LIST_STATUS, value).apply()
}
