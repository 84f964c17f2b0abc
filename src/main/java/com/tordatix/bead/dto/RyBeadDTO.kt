/*
 * Skin entry whose default id is currentTimeMillis, so instances made in the same millisecond
 * share ids.
 */
package com.tordatix.bead.dto

data class RySkinDTO(

    var id: Long = System.currentTimeMillis(),

    var isSelect: Boolean = false,

    var isVip: Boolean = false,

    var res: Int,

    )
