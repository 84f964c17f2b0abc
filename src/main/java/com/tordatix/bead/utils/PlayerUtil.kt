/*
 * Holds two ExoPlayer instances, built on first access: one plays short click sounds from the
 * assets, and one plays looping background music. Observers registered in init keep both volumes
 * in step with ShareVM. Another observer starts or pauses the background track as bgMusicEnable
 * changes, loading the saved track index when no item is set yet. The click sounds play only when
 * isClickVoiceEnable is true.
 */
package com.tordatix.bead.utils

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tordatix.bead.constant.SpConstant
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.ktx.spGetInt
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

object PlayerUtil {
    lateinit var mMyPlayer: ExoPlayer
    lateinit var mBgPlayer: ExoPlayer
    private var mLastName:String? = null

    init {
        mMyPlayer = ExoPlayer.Builder(Utils.app).build()
        mBgPlayer = ExoPlayer.Builder(Utils.app).build()
        observerBgEnable()
        observerVolume()
        mLastName = ""
    }

    private fun observerVolume() {
        // 音量为 0~100，播放器音量为 0~1
        ShareVM.clickVolume.observeForever {
            // For example, a value of 40 becomes 0.4F.
            mMyPlayer.volume = it / 100F
        }
        ShareVM.bgVolume.observeForever {
            mBgPlayer.volume = it / 100F
        }
    }

    fun pauseBg() {
        if (mBgPlayer.isPlaying) {
            mBgPlayer.pause()
        }
    }

    fun play(name: String) {
        if(name != mLastName){
            val mixedMediaItem = MediaItem.fromUri(Uri.parse(name))
            mMyPlayer.setMediaItem(mixedMediaItem)
            mMyPlayer.prepare()
            // A null click volume falls back to full volume, 1F.
            mMyPlayer.volume = ShareVM.clickVolume.value?.div(100F) ?: 1F
        }

        if (mMyPlayer.isPlaying) {
            return
        }
        mMyPlayer.play()
    }

    fun playBead() {
        // A null flag counts as disabled, so no sound plays until the flag is explicitly true.
        if (ShareVM.isClickVoiceEnable.value != true) {
            return
        }
        play("file:///android_asset/bead_${ShareVM.beadVoiceIndex.value}.mp3")
    }

    fun playBg() {
        if (!mBgPlayer.isPlaying) {
            mBgPlayer.play()
        }
    }

    fun playFish() {
        if (ShareVM.isClickVoiceEnable.value != true) {
            return
        }
        play("file:///android_asset/click_${ShareVM.clickVoiceIndex.value}.wav")

    }

    fun prepareBg(url: String) {
        KLog.i("播放背景音乐 url:$url enable:${ShareVM.bgMusicEnable.value}")
        val mixedMediaItem = MediaItem.fromUri(Uri.parse(url))
        mBgPlayer.setMediaItem(mixedMediaItem)
        // REPEAT_MODE_ALL loops the single track without end.
        mBgPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mBgPlayer.prepare()
    }


    private fun observerBgEnable() {
        ShareVM.bgMusicEnable.observeForever {
            // A track is loaded only when none is set, so one prepared earlier through prepareBg
            // is kept across toggles.
            if (it && mBgPlayer.currentMediaItem == null) {
                prepareBg("file:///android_asset/music_${spGetInt(SpConstant.KEY_BG_MUSIC_INDEX)}.mp3")
            }
            if (it) playBg() else pauseBg()
        }
    }
}
