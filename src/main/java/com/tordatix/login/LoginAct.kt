/*
 * Shows two sign-in buttons. Each takes a code from SignInSdk and posts it, with the common
 * headers and params, to the matching server url. The JSON reply is parsed into a BaseResponse on
 * the IO dispatcher. A successful reply with data is saved through CommonUserVM before the page
 * closes; every other outcome shows a failure toast and keeps the page open.
 */
package com.tordatix.login

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.rainy.base.R
import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.login.sdk.SignInSdk
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录页：微信或QQ授权拿到 code，交给服务端换取用户
 */
class LoginAct : AppCompatActivity() {

    companion object {
        const val KEY_BG = "bgRes"
        const val KEY_FULL = "isFull"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(KEY_FULL, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(R.layout.act_login)
        // A missing extra gives 0, and setBackgroundResource(0) leaves the layout with no
        // background.
        requireViewById<View>(R.id.ll_login).setBackgroundResource(intent.getIntExtra(KEY_BG, 0))
        requireViewById<View>(R.id.btn_wechat).setOnClickListener {
            login(CommonRequestConstant.URL_WECHAT, SignInSdk.requestCode(SignInSdk.WECHAT))
        }
        requireViewById<View>(R.id.btn_qq).setOnClickListener {
            login(CommonRequestConstant.URL_QQ, SignInSdk.requestCode(SignInSdk.QQ))
        }
    }

    private fun login(url: String, code: String) {
        val request = HttpUtils.post(url)
            .addCommonHeard()
            .addCommonRequest()
            .addParam("code", code)
        // lifecycleScope is cancelled when the activity is destroyed, so no toast or finish runs
        // after that.
        lifecycleScope.launch {
            // Each of these ends as null: a thrown network or parse error, a null body (fromJson
            // returns null for it), a failed response, or missing data.
            val user = runCatching {
                withContext(Dispatchers.IO) {
                    val body = request.execute(coreService).body()?.string()
                    // The TypeToken keeps the generic argument, which a plain class literal would
                    // lose.
                    val type = object : TypeToken<BaseResponse<UserLoginBean>>() {}.type
                    HttpManager.gson.fromJson<BaseResponse<UserLoginBean>>(body, type)
                }
            }.getOrNull()?.takeIf { it.isSuccess() }?.data
            if (user == null) {
                toast("登录失败，请重试")
                return@launch
            }
            // This runs back on the main thread, since withContext returns to the launch
            // dispatcher.
            CommonUserVM.saveUser(user)
            toast("登录成功")
            finish()
        }
    }
}
