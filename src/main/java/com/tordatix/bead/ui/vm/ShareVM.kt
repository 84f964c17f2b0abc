/*
 * Holds app-wide state as LiveData. Most fields load from one preferences file on first access,
 * and a permanent observer writes every new value straight back, so callers only set .value.
 * addCount raises both merit counters after checkNewDay has compared the stored day string with
 * today and zeroed the daily count on a change. A few fields stay in memory only, among them the
 * volumes, the floating-window flags and status.
 */
package com.tordatix.bead.ui.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tordatix.bead.constant.AppConstant
import com.tordatix.bead.constant.AutoClickMode
import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.constant.ClickInvertMode
import com.tordatix.bead.constant.ShareStatus
import com.tordatix.bead.constant.SpConstant
import com.tordatix.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 全局状态：功德计数、皮肤、声音、连点和悬浮窗。有 SpConstant 键的值从本地读出，每次改动都写回。
 * LiveData 的观察都在主线程，所以首次使用也要在主线程。
 */
object ShareVM {
    /**
     * One preferences handle, shared by every spInt, spBoolean and spString field and by the day
     * key.
     */
    private val sp = Utils.app.getSharedPreferences(AppConstant.DEFAULT_SP_NAME, Context.MODE_PRIVATE)

    // 今日功德所属的日期，换了一天就从 0 重新计
    private const val KEY_COUNT_DAY = "${SpConstant.KEY_COUNT_TODAY}.day"

    //总功德
    val count = spInt(SpConstant.KEY_COUNT, 0)

    //今日功德
    val countToday = spInt(SpConstant.KEY_COUNT_TODAY, 0)

    //木鱼页显示的今日功德
    val countTodayInfo: LiveData<String> = Transformations.map(countToday) { it.toString() }

    //每次自动敲击发一次
    val autoClick = MutableLiveData<Boolean>()

    val isAutoClick = spBoolean(SpConstant.KEY_FISH_CLICK_AUTO, false)

    // AutoClickMode：2 一直敲，3 敲够次数，4 倒计时
    val clickAutoMode = spInt(SpConstant.KEY_FISH_CLICK_MODE, AutoClickMode.MODE_FOREVER)

    // 倒计时分钟数 ClickInvertMode：5/15/30
    val clickInvertMode = spInt(SpConstant.KEY_FISH_CLICK_INVERT, ClickInvertMode.MODE_5)

    // 自动敲击间隔，毫秒
    val clickInvertTime = spInt(SpConstant.KEY_FISH_CLICK_INVERT_TIME, 1000)

    // 敲够这么多次停止
    val stopSize = spString(SpConstant.KEY_FISH_STOP_SIZE, "100")

    val skinIndex = spInt(SpConstant.KEY_FISH_SKIN_INDEX, 0)
    val beadSkinIndex = spInt(SpConstant.KEY_BEAD_SKIN_INDEX, 0)
    val beadSkinRotationIndex = spInt(SpConstant.KEY_BEAD_ROTATION_SKIN_INDEX, 0)
    val burnSkinIndex = spInt(SpConstant.KEY_BRUN_SKIN_INDEX, 0)

    // BeadMode：0 平面，1 立体，2 立体游戏
    val beadMode = spInt(SpConstant.KEY_BEAD_MODEL, BeadMode.MODE_2D)
    val bgIndex = spInt(SpConstant.KEY_FISH_BG_INDEX, 0)

    //飘字
    val showTvInfo = spString(SpConstant.KEY_FISH_TV_INFO, "功德+1")
    val isTvShow = spBoolean(SpConstant.KEY_FISH_TV_SHOW, true)

    //敲击振动
    val isVibrate = spBoolean(SpConstant.KEY_FISH_VIBRATE, true)

    //声音
    val isClickVoiceEnable = spBoolean(SpConstant.KEY_CLICK_VOICE, true)
    val clickVoiceIndex = spInt(SpConstant.KEY_FISH_CLICK_VOICE_INDEX, 0)
    val beadVoiceIndex = spInt(SpConstant.KEY_BEAD_CLICK_VOICE_INDEX, 0)

    // 音量 0~100
    val clickVolume = MutableLiveData(100)
    /**
     * clickVolume and bgVolume are not persisted, so both start at 100 on every launch.
     */
    val bgVolume = MutableLiveData(100)
    val bgMusicEnable = spBoolean(SpConstant.KEY_BG_MUSIC_ENABLE, false)

    //悬浮窗
    val isSuspendedWindow = MutableLiveData(false)
    val windowPermission = MutableLiveData(false)

    // 悬浮窗大小和透明度，千分比
    val suspendWindowsSize = spInt(SpConstant.KEY_BEAD_WINDOWS_SIZE, 1000)
    val suspendWindowsAlpha = spInt(SpConstant.KEY_BEAD_WINDOWS_ALPHA, 1000)

    // ShareStatus：1 点了未解锁的皮肤，3 支付成功
    val status = MutableLiveData(ShareStatus.STATUS_NONE)

    /**
     * This block runs after the properties above are built, so countToday already exists when a
     * day change zeroes it on first access.
     */
    init {
        checkNewDay()
    }

    /**
     * The day check runs first. After midnight, a daily count of 57 drops to 0 and this tap makes
     * it 1, not 58.
     */
    fun addCount() {
        checkNewDay()
        count.value = count.value!! + 1
        countToday.value = countToday.value!! + 1
    }

    /**
     * 退出登录或注销：功德清零
     */
    fun exit() {
        // The observers write both zeros to preferences; the stored day is left unchanged.
        count.value = 0
        countToday.value = 0
    }

    private fun checkNewDay() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        // A missing day key, as on first launch, also differs from today. So the day is stored and
        // the daily count is reset.
        if (sp.getString(KEY_COUNT_DAY, null) != today) {
            sp.edit().putString(KEY_COUNT_DAY, today).apply()
            countToday.value = 0
        }
    }

    /**
     * LiveData hands a new observer the current value at once, so the loaded or default value is
     * written back immediately. Every later setValue or postValue is saved too.
     */
    private fun spInt(key: String, default: Int) = MutableLiveData(sp.getInt(key, default)).apply {
        observeForever { sp.edit().putInt(key, it).apply() }
    }

    private fun spBoolean(key: String, default: Boolean) = MutableLiveData(sp.getBoolean(key, default)).apply {
        observeForever { sp.edit().putBoolean(key, it).apply() }
    }

    private fun spString(key: String, default: String) = MutableLiveData(sp.getString(key, default)!!).apply {
        observeForever { sp.edit().putString(key, it).apply() }
    }
}
