/*
 * Int share-record status codes; no constant is defined for 2.
 */
package com.tordatix.bead.constant

/**
 *  分享记录
 */
class ShareStatus {
    companion object {
        const val STATUS_NONE = 0
        const val STATUS_WX_LOGIN_AND_VIP = 1
        const val STATUS_PAY_SUCCESS = 3
    }
}
