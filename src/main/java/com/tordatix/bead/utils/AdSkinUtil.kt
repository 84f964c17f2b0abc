/*
 * Counts the ads watched per item in shared preferences and marks the item unlocked once the count
 * reaches maxAdSize. A count lives under "ad_<type>_<index>_SIZE" and the unlocked flag under
 * "ad_<type>_<index>"; the size getter reads the count for the item last clicked, as set through
 * currentSelectType and currentSelectIndex.
 */
package com.tordatix.bead.utils

import androidx.lifecycle.MutableLiveData
import com.tordatix.ktx.spGetBoolean
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutBoolean
import com.tordatix.ktx.spPutInt
import com.tordatix.log.KLog

object AdSkinUtil {

    //看满广告次数后通知
    val notify = MutableLiveData<Boolean>().apply { value = false }
    var maxAdSize = 3

    //当前点击的皮肤type
    var currentSelectType = -1;
    //当前点击的皮肤index
    var currentSelectIndex = -1;

    //当前点击皮肤对应的广告 key
    private val key
        get() = "ad_${currentSelectType}_${currentSelectIndex}"



    fun adOpen(type:Int,index:Int){
        val localKey = "ad_${type}_${index}"
        val size = spGetInt("${localKey}_SIZE")
        KLog.i("current ad size:$size")

        spPutInt("${localKey}_SIZE",size+1)

        // size is the count before this call, so with maxAdSize 3 the third call (size 2) sets the
        // flag and notify; later calls set them again.
        if(
            size >= maxAdSize-1
        ){
            spPutBoolean(localKey,true)
            notify.value = true
        }


    }

    /**
     * 获取当前皮肤的广告看过次数
     */
    val size
        get() = spGetInt("${key}_SIZE")

    fun isAdOpen(type: Int,index:Int):Boolean{
        return spGetBoolean("ad_${type}_${index}",false)
    }


}
