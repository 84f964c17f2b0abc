/*
 * Builds bead animations for a LottieAnimationView. load3D takes the bead image for an index,
 * scales it to 702 by 702, encodes it as PNG base64 and writes it as a data URI into the empty
 * image paths of the asset anim_bead.json before loading that JSON. load3DRotation instead loads
 * an animation URL from RySkinResp.beanRotationAnim.
 */
package com.tordatix.bead.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import com.airbnb.lottie.LottieAnimationView
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.bead.ui.resp.RySkinResp
import com.tordatix.log.KLog
import com.tordatix.utils.assetFile2String
import com.tordatix.utils.top.resources
import java.io.ByteArrayOutputStream

class BeadUtil {

    companion object {

        private fun getAnimJson(resId: Int): String {
            val base64 = getBase64FormRes(resId)
            val json = assetFile2String("anim_bead.json")

            //替换base64内容
            return json.replace(
                "\"p\": \"\"",
                "\"p\": \"data:image/png;base64," + base64 + "\""
            )

        }

        private fun getBase64FormRes(resId: Int): String {
            // The !! throws if the resource cannot be decoded as a bitmap.
            var bm = BitmapFactory.decodeResource(resources, resId)!!
            bm = zoomImg(bm, 702, 702)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect here.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageBytes = baos.toByteArray()
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }

        private fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()

            // Width and height scale on their own, so a 351x234 image gets factors 2.0 and 3.0 and
            // its aspect ratio is not kept.
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height

            matrix.postScale(scaleWidth, scaleHeight)

            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        }

        fun load3D( index:Int, lottieAnimation: LottieAnimationView){
            val json = getAnimJson(FishViewFactory.getBead(index))
            lottieAnimation.imageAssetsFolder = "/"
            // The second argument is Lottie's cache key, one per index, so each bead's JSON is
            // cached separately.
            lottieAnimation.setAnimationFromJson(json, "com.tordatix.coin.beadSkinIndex_3d_$index")
        }

        fun load3DRotation(index: Int,lottieAnimation: LottieAnimationView){
            KLog.i("load 3d rotation")
            lottieAnimation.setAnimationFromUrl(RySkinResp.beanRotationAnim[index])
        }
    }

}
