// Stand-in for the WeChat Pay and Alipay SDKs, which no registry here serves: it takes an order
// and answers whether it was paid. It answers unpaid; only a test may set paid.
package com.tordatix.pay

object PayStub {

    var paid = false

    /** Pays orderId through channel (0 WeChat, 1 Alipay); true when paid. */
    fun pay(orderId: String, channel: Int): Boolean = paid
}
