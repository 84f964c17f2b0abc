/*
 * Builds the voice page from ShareVM values, which it edits in place. The switch writes
 * isClickVoiceEnable. The sound grid lists the asset numbers found for the tab's prefix, writes
 * the tapped number into beadVoiceIndex or clickVoiceIndex and plays that sound at once. Two seek
 * bars write clickVolume and bgVolume. The music list marks the track whose number equals the
 * stored KEY_BG_MUSIC_INDEX while bgMusicEnable is true; a tap either starts another track or
 * turns off the one playing.
 */
package com.tordatix.bead.ui.fg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.bead.R
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.constant.SpConstant
import com.tordatix.bead.ui.adapter.ItemAdapter
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.PlayerUtil
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutInt

/**
 * Drawer page "voice" for the tab type: the click sounds (bead_<n>.mp3 on the bead tab, else
 * click_<n>.wav), their volume, and the background music (music_<n>.mp3) with its volume.
 */
class VoiceFg(private val type: Int = SkinType.TYPE_FISH) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fg_voice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SwitchCompat>(R.id.setting_switch)!!.run {
            // Null counts as off; the listener is attached after isChecked is set, so the initial
            // state writes nothing back.
            isChecked = ShareVM.isClickVoiceEnable.value == true
            setOnCheckedChangeListener { _, checked -> ShareVM.isClickVoiceEnable.value = checked }
        }
        // The same LiveData drives the highlight and receives the tap, so the two always refer to
        // one setting.
        val voiceIndex = if (type == SkinType.TYPE_BEAD) ShareVM.beadVoiceIndex else ShareVM.clickVoiceIndex
        // These are asset numbers, not positions: with click_1.wav, click_3.wav and click_2.wav,
        // voices is [1, 2, 3], and the label at position 0 ends in 1.
        val voices = assetIndexes(if (type == SkinType.TYPE_BEAD) "bead_" else "click_")
        val ryVoice = view.findViewById<RecyclerView>(R.id.ry_click_skin)!!
        ryVoice.layoutManager = GridLayoutManager(context, 4)
        ryVoice.adapter = ItemAdapter(R.layout.item_click_voice, { voices.size }) { item, pos ->
            (item as TextView).text = "音效${pos + 1}"
            // Compares the asset number with the stored index, so a stored number with no matching
            // asset highlights nothing.
            item.setBackgroundResource(if (voices[pos] == voiceIndex.value) R.drawable.dw_music_item_select else R.drawable.dw_music_item_normal)
            item.setOnClickListener {
                voiceIndex.value = voices[pos]
                if (type == SkinType.TYPE_BEAD) PlayerUtil.playBead() else PlayerUtil.playFish()
                // A full redraw moves the highlight from the old item to the tapped one.
                ryVoice.adapter?.notifyDataSetChanged()
            }
        }
        // Both volumes are shared ShareVM values, the same on every tab.
        volume(view.findViewById<SeekBar>(R.id.seek_bar)!!, ShareVM.clickVolume)
        volume(view.findViewById<SeekBar>(R.id.seek_bar_1)!!, ShareVM.bgVolume)

        val musics = assetIndexes("music_")
        val ryMusic = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        ryMusic.layoutManager = LinearLayoutManager(context)
        ryMusic.adapter = ItemAdapter(R.layout.item_music, { musics.size }) { item, pos ->
            val playing = ShareVM.bgMusicEnable.value == true && musics[pos] == spGetInt(SpConstant.KEY_BG_MUSIC_INDEX)
            item.findViewById<TextView>(R.id.tv_name)!!.text = "背景音乐${pos + 1}"
            item.findViewById<ImageView>(R.id.img)!!.setImageResource(if (playing) R.drawable.dw_music_item_play else R.drawable.dw_music_item_normal)
            // Tapping the playing music stops it; tapping another plays that one.
            item.setOnClickListener {
                // Example: with music_2 playing, tapping music_4 stores 4, prepares its asset URL
                // and sets bgMusicEnable to true, while tapping music_2 again only sets it to
                // false.
                if (!playing) {
                    spPutInt(SpConstant.KEY_BG_MUSIC_INDEX, musics[pos])
                    PlayerUtil.prepareBg("file:///android_asset/music_${musics[pos]}.mp3")
                }
                ShareVM.bgMusicEnable.value = !playing
                ryMusic.adapter?.notifyDataSetChanged()
            }
        }
    }

    // The <n> of the assets named <prefix><n>.<ext>, in order
    private fun assetIndexes(prefix: String) = requireContext().assets.list("")!!
        .filter { it.startsWith(prefix) }
        .map { it.removePrefix(prefix).substringBefore('.').toInt() }
        .sorted()

    /**
     * Starts at the stored volume, or 100 when none is set. Only user drags write back, so setting
     * progress here does not echo into the LiveData.
     */
    private fun volume(seekBar: SeekBar, volume: MutableLiveData<Int>) {
        seekBar.progress = volume.value ?: 100
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) volume.value = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
