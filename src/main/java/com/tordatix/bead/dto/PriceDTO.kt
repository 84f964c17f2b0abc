/*
 * Holds one membership price option; oriPrice and realPrice are Ints, and isSelect starts as
 * false.
 */
package com.tordatix.bead.dto

data class PriceDTO(
    var id: Int,
    var memberType: Int,                     //会员类型
    var name: String,               //会员名称
    var title: String,              //标题
    var angleInfo: String,          //副标题
    var oriPrice: Int,              //原价
    var realPrice: Int,             //实际售价
    var isSelect: Boolean = false
)
