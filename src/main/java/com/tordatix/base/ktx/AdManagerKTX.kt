/*
 * Extension functions on BasicUtil that place banner, interstitial, native and rewarded ad calls
 * to TopOnManager behind the same two checks: first isPure()/isAdClose, then an optional per-call
 * key checked through isEnableConfigWithKey. When an ad is blocked, banner and native pass their
 * container to ViewBindingAdapter.gone, the interstitial returns silently, and the rewarded ad
 * calls finish directly. The rewarded flow also shows a LoadDialog that is tied to the activity
 * lifecycle.
 */
package com.tordatix.base.ktx

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.topon.TopOnManager
import com.tordatix.utils.dp2px
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.toast
import com.tordatix.utils.top.appWidth

/**
 * 广告管理
 */

/**
 * 展示banner 广告
 * [context] 上下文
 */
fun BasicUtil.adBanner(
    context: ComponentActivity,
    frameLayout: FrameLayout,
    width: Int = 320,
    height: Int = 50,
    adConfig: String? = null
) {
    // Blocked ads do not load; the container is passed to ViewBindingAdapter.gone before
    // returning.
    if (isPure() || isAdClose) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }
    // A null adConfig skips the key check, while a disabled key is treated the same as ads being
    // closed.
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }
    TopOnManager.adBanner(
        context = context,
        frameLayout = frameLayout,
        width = width,
        height = height
    )
}

/**
 * 插屏广告
 */
fun BasicUtil.adInterstitial(
    context: ComponentActivity,
    adConfig: String? = null,
    action: (() -> Unit)? = null
) {
    // When the ad is blocked, action is never invoked, so callers must not depend on it to
    // continue.
    if (isPure() || isAdClose) {
        return
    }
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        return
    }
    TopOnManager.adInterstitial(context = context, action = action)
}

/**
 * 原生广告
 * [width] 原生广告的宽度
 * [height] 原生广告的高度 webview高度
 * 该参数会影响广告返回后的大小
 */
fun BasicUtil.adNative(
    context: ComponentActivity,
    viewGroup: ScrollView,
    width: Int = appWidth,
    height: Int = dp2px(320),
    adConfig: String? = null
) {
    // The width and height defaults, appWidth and dp2px(320), are evaluated again on each call.
    if (isPure() || isAdClose) {
        ViewBindingAdapter.gone(viewGroup, true)
        return
    }
    if (adConfig != null
        && !isEnableConfigWithKey(adConfig)
    ) {
        ViewBindingAdapter.gone(viewGroup, true)
        return
    }
    TopOnManager.adNative(
        context = context,
        width = width,
        height = height,
        viewGroup = viewGroup
    )
}

/**
 * 显示激励广告
 * 有些文件也需要限制
 * [context] 上下文
 * [finish] 完成事件
 * [color] 控制loading颜色 默认根据系统主题判断
 * [adConfig] 配置名称
 */
fun BasicUtil.adReward(
    context: FragmentActivity,
    @ColorInt color: Int = if (isDarkTheme)
        Color.parseColor("#ffffff")
    else
        Color.parseColor("#000000"),
    adConfig: String? = null,
    noFinish: (() -> Unit)? = null,
    failed: (() -> Unit)? = null,
    finish: () -> Unit
) {

    // finish runs synchronously when the ad is blocked, so callers get the rewarded outcome
    // without watching anything.
    if (isPure() || isAdClose) {
        finish()
        return
    }
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        finish()
        return
    }
    //加载 loading
    val loadDialog = LoadDialog()
    //页面恢复时关闭dialog，关闭后移除监听
    val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The observer stays attached until a resume actually hides the dialog, which is when
            // hideDialog returns true.
            if (loadDialog.hideDialog()) owner.lifecycle.removeObserver(this)
        }
    }
    // The observer is registered before showDialog so that the next onResume of context can
    // dismiss the loading dialog.
    context.lifecycle.addObserver(observer)
    loadDialog.showDialog(context, color)
    // The finish callback does not hide the dialog itself and relies on the resume observer. Only
    // the failed callback hides the dialog and detaches the observer directly.
    TopOnManager.adReward(
        context = context,
        finish = {
            finish()
        },
        noFinish = {
            if (noFinish == null) {
                "需要观看完整视频才行哦～".toast()
            } else {
                // A caller-supplied noFinish replaces the default toast entirely.
                noFinish()
            }
        },
        failed = {
            //广告无资源加载失败关闭loading
            loadDialog.hideDialog()
            context.lifecycle.removeObserver(observer)
            "广告加载失败,请重新尝试".toast()
            failed?.invoke()
        }
    )
}
