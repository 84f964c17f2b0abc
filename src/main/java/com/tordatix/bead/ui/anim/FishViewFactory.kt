/*
 * Builds the views and drawable ids used by the fish animations, all through companion functions
 * called on the class. createTv and createNormal each return a new view, one from the shared text
 * value and one from the fish skin list. The getters map an index to a resource id from the skin
 * or background lists.
 */
package com.tordatix.bead.ui.anim

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordatix.bead.ui.resp.RyBgResp
import com.tordatix.bead.ui.resp.RySkinResp
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.utils.dp2px

class FishViewFactory {
    companion object {
        /**
         * The text is read once, when this is called. When isFromFish is false, gravity stays at
         * the TextView default.
         */
        fun createTv(context: Context, isFromFish: Boolean = true): View {
            return TextView(context).apply {
                text = ShareVM.showTvInfo.value
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 32f
                if (isFromFish) {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                alpha = 1f
                translationY = 0f
            }
        }

        private fun getFish(index: Int): Int {
            // index must lie within getFishSKins(), otherwise this throws IndexOutOfBoundsException.
            return RySkinResp.getFishSKins()[index].res
        }

        fun createNormal(context: Context, index: Int): View {

            return ImageView(context).apply {
                // Indices below 12, such as 5, get a 250 dp square. Index 12 and above get a 400
                // dp square.
                if (index < 12){
                    layoutParams = LinearLayout.LayoutParams(250.dp2px(), 250.dp2px())
                }else{
                    layoutParams = LinearLayout.LayoutParams(400.dp2px(), 400.dp2px())
                }
                setImageResource(getFish(index))
            }
        }

        /**
         * Like getFish, each getter below throws IndexOutOfBoundsException for an index outside
         * its list.
         */
        fun getBead(index: Int): Int {
           return RySkinResp.getBeadSKins()[index].res
        }

        fun getBg(index:Int):Int{
            return RyBgResp.bgs[index].res
        }

        fun getBurn(index: Int):Int{
            return RySkinResp.getBrunSkins()[index].res
        }
    }
}
