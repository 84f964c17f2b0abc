/*
 * String keys naming configuration entries, such as the free-use flag and the free-size limit.
 */
package com.tordatix.bead.constant

class CommonConfig {
    companion object {
        const val AD_INSERT_MAIN = "ad_insert_main"
        const val KEY_IS_NEED_FREE_USE = "is_need_free_use"
        const val MAX_FREE_SIZE = "max_free_size"
    }
}
