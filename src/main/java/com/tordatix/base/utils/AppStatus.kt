package com.tordatix.base.utils

import androidx.lifecycle.MutableLiveData

/**
 * 应用前后台状态
 */
object AppStatus {
    /**true 处于后台*/
    val appLife = MutableLiveData<Boolean>()
}
