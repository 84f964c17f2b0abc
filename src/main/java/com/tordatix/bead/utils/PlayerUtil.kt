package com.tordatix.bead.utils

import android.net.Uri
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.d3_2
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

object PlayerUtil {
    lateinit var mMyPlayer: b0_2
    lateinit var mBgPlayer: b0_2
    private var mLastName:String? = null

    init {
        mMyPlayer = b0_2.c_2(Utils.app).w()
        mBgPlayer = b0_2.c_2(Utils.app).w()
        observerBgEnable()
        observerVolume()
        mLastName = ""
    }

    private fun observerVolume() {
        // 音量为 0~100，播放器音量为 0~1
        ShareVM.clickVolume.observeForever {
            mMyPlayer.g(it / 100F)
        }
        ShareVM.bgVolume.observeForever {
            mBgPlayer.g(it / 100F)
        }
    }

    fun pauseBg() {
        if (mBgPlayer!!.isPlaying) {
            mBgPlayer!!.pause()
        }
    }

    fun play(name: String) {
        // The item is only replaced, and the volume only reapplied, when the name differs;
        // otherwise the loaded item is reused.
        if(name != mLastName){
            val mixedMediaItem = d3_2.d(Uri.parse(name))
            mMyPlayer!!.g1(mixedMediaItem)
            mMyPlayer!!.F()
            // Volume 50 gives 0.5F; an unset volume gives 1F.
            mMyPlayer!!.g(ShareVM.clickVolume.value?.div(100F) ?: 1F)
        }

        // Already playing means a repeat call does not restart the sound.
        if (mMyPlayer!!.isPlaying) {
            return
        }
        mMyPlayer!!.play()
    }

    fun playBead() {
        if (ShareVM.isClickVoiceEnable.value != true) {
            return
        }
        play("file:///android_asset/bead_${ShareVM.beadVoiceIndex.value}.mp3")
    }

    fun playBg() {
        if (!mBgPlayer!!.isPlaying) {
            mBgPlayer!!.play()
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
        val mixedMediaItem = d3_2.d(Uri.parse(url))
        mBgPlayer!!.g1(mixedMediaItem)
        mBgPlayer!!.X1(2)
        mBgPlayer!!.F()
    }


    private fun observerBgEnable() {
    }
}
