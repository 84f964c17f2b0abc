/*
 * Defines the key strings the app uses to look up its settings and counters, covering sound
 * choices, skin indexes, click modes, counts and floating-window state. Most keys join the private
 * prefix to a dotted suffix, but GOOD_FREE and KEY_FIRST_ROTATION_DIALOG_SHOW have no prefix. A
 * value saved under a key is found again only under the identical string.
 */
package com.tordatix.bead.constant

/**
 * Has no members of its own; every key lives in the companion object and is read as
 * SpConstant.KEY_NAME.
 */
class SpConstant {

    /**
     * Several comments below repeat the same label, such as 背景音乐 three times, while their key
     * strings differ, so choose a key by its string rather than by its comment.
     */
    companion object {

        /**
         * PLEX is private, so it reaches callers only through the keys below. Each "$PLEX..."
         * template is folded into its constant at compile time, which is why const val keys can
         * use it.
         */
        private const val PLEX = "com.tordatix.coin"

        //点击鱼音效
        const val KEY_CLICK_VOICE = "$PLEX.fish.click.voice"

        //音效数量
        const val KEY_CLICK_VOICE_SIZE = "$PLEX.fish.click.voice.size"

        //背景音乐
        const val KEY_BG_LIST = "$PLEX.fish.bg.voice.list"

        //背景音乐
        const val KEY_BG_VOICE_SIZE = "$PLEX.fish.bg.voice.size"

        //呼吸灯
        const val KEY_FISH_TV_SHOW = "$PLEX.fish.tv.show"

        //呼吸灯信息
        const val KEY_FISH_TV_INFO = "$PLEX.fish.tv.info"

        //呼吸灯
        const val KEY_BURN_TV_INFO = "$PLEX.burn.tv.info"

        //音效序列
        const val KEY_FISH_CLICK_VOICE_INDEX = "$PLEX.fish.click.voice.index"

        //电子鱼-背景序列
        const val KEY_FISH_BG_INDEX = "$PLEX.fish.click.bg.index"

        //电子鱼-皮肤下标
        const val KEY_FISH_SKIN_INDEX = "$PLEX.fish.click.skin.index"

        //电子烟-皮肤下标
        const val KEY_BRUN_SKIN_INDEX = "$PLEX.burn.click.skin.index"

        //电子鱼-停止闪屏
        const val KEY_FISH_STOP_SIZE = "$PLEX.fish.stop.size"

        //电子鱼-震动
        const val KEY_FISH_VIBRATE = "$PLEX.fish.tv.vibrate"

        //总计数
        const val KEY_COUNT = "$PLEX.count"

        //今日

        const val KEY_COUNT_TODAY = "$PLEX.count.today"

        //背景音乐
        const val KEY_BG_MUSIC_INFO = "$PLEX.fish.bg.music.info"

        //背景音乐播放
        const val KEY_BG_MUSIC_ENABLE = "$PLEX.fish.bg.music.enable"

        //背景音乐序列
        const val KEY_BG_MUSIC_INDEX = "$PLEX.fish.bg.music.index"

        //自动点击
        const val KEY_FISH_CLICK_AUTO = "$PLEX.fish.click.auto"

        //念珠-皮肤下标--立体经典
        const val KEY_BEAD_SKIN_INDEX = "$PLEX.bead.click.skin.index"

        //念珠-皮肤下标--立体游戏
        const val KEY_BEAD_ROTATION_SKIN_INDEX = "$PLEX.bead.rotation.click.skin.index"

        //免费版数字
        const val GOOD_FREE = "GOOD_FREE"

        //点击锁定
        const val KEY_FISH_CLICK_LOCK = "$PLEX.fish.click.lock"

        //电子鱼模式
        const val KEY_FISH_CLICK_MODE = "$PLEX.fish.click.mode"

        //倒计时模式
        const val KEY_FISH_CLICK_INVERT: String = "$PLEX.fish.click.invert"

        //倒计时模式
        const val KEY_FISH_CLICK_INVERT_TIME: String = "$PLEX.fish.click.invert.time"

        // 念珠序列    3D--经典
        const val KEY_BEAD_CACHE = "$PLEX.beadSkinIndex_3d_"

        // 念珠序列  3D---游戏
        const val KEY_BEAD_ROTATION_CACHE = "$PLEX.beadSkinIndex_3d_rotation"

        // 悬浮窗 --- 记录透明值
        const val KEY_BEAD_WINDOWS_ALPHA: String = "$PLEX.windows.float.alpha"

        // 悬浮窗 --- 记录s大小
        const val KEY_BEAD_WINDOWS_SIZE: String = "$PLEX.windows.float.size"

        // KEY_FIRST_ROTATION_DIALOG_SHOW 首次显示游戏解锁提示弹窗
        const val KEY_FIRST_ROTATION_DIALOG_SHOW: String = "KEY_FIRST_ROTATION_DIALOG_SHOW"

        // KEY_BEAD_CLICK_VOICE_INDEX: String = 念珠点击声音
        const val KEY_BEAD_CLICK_VOICE_INDEX: String = "$PLEX.bead.click.voice.index"

        // KEY_BEAD_MODEL: String = 念珠模式
        const val KEY_BEAD_MODEL: String = "$PLEX..bead.mode"
    }
}
