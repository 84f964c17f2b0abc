/*
 * Background entry; only res is required, and the other fields take defaults.
 */
package com.tordatix.bead.dto

data class RyBgDTO(

    var id: Long = System.currentTimeMillis(),
    var isSelect: Boolean = false,
    var isVip: Boolean = false,
    var res: Int,
    )
