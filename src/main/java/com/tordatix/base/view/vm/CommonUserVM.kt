/*
 * Keeps the signed-in user as one Gson JSON string in shared preferences and mirrors its fields
 * into LiveData. The stored user is read once, when the object is first used; saveUser writes a
 * new user and pushes its fields, and exit removes it and pushes an empty user.
 */
package com.tordatix.base.view.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.base.constant.CommonSPConstant
import com.tordatix.http.HttpManager
import com.tordatix.utils.Utils

/**
 * 当前用户，保存在本地，重启后仍在
 */
object CommonUserVM {

    private const val KEY_USER = "com.tordatix.common.user"

    private val sp
        get() = Utils.app.getSharedPreferences(CommonSPConstant.SP_NAME, Context.MODE_PRIVATE)

    /**
     * With no stored string the defaults apply: every field null, vip false and vipTypeName empty.
     */
    private val saved = sp.getString(KEY_USER, null)
        ?.let { HttpManager.gson.fromJson(it, UserLoginBean::class.java) } ?: UserLoginBean()

    val userId = MutableLiveData(saved.userId)

    val userNickName = MutableLiveData(saved.nickName)

    val userHead = MutableLiveData(saved.headUrl)

    val userToken = MutableLiveData(saved.token)

    val openId = MutableLiveData(saved.openId)

    val isVIP = MutableLiveData(saved.vip)

    val vipExpire = MutableLiveData(saved.vipExpire)

    var vipTypeName = saved.vipTypeName.orEmpty()

    /**
     * 保存登录或刷新后的用户（主线程）
     */
    fun saveUser(user: UserLoginBean) {
        // apply writes later, but show updates the LiveData at once.
        sp.edit().putString(KEY_USER, HttpManager.gson.toJson(user)).apply()
        show(user)
    }

    /**
     * 退出登录或注销：清空用户（主线程）
     */
    fun exit() {
        sp.edit().remove(KEY_USER).apply()
        show(UserLoginBean())
    }

    private fun show(user: UserLoginBean) {
        userId.value = user.userId
        userNickName.value = user.nickName
        userHead.value = user.headUrl
        userToken.value = user.token
        openId.value = user.openId
        isVIP.value = user.vip
        vipExpire.value = user.vipExpire
        // vipTypeName is a plain property, so nothing observes its change.
        vipTypeName = user.vipTypeName.orEmpty()
    }
}
