package com.tordatix.base.constant

/**
 * 接口地址常量
 */
object CommonRequestConstant {
    /**后台域名*/
    const val BASE_URL = "http://api.example:9000/"

    /**普通模块前缀*/
    private const val PLEX = "app/"

    /**广告自定义服务 前缀*/
    private const val PLEX_AD = "ad/"

    /**
     * 登录
     */


    /**微信登录*/
    const val URL_WECHAT = "${PLEX}appUser/login/wx/v1"

    /**qq登录*/
    const val URL_QQ = "${PLEX}appUser/login/qq/v1"

    /**
     * 配置
     */

    /**默认触发配置*/
    const val URL_CONFIG = "${PLEX}appConfig/config2"

    /**好剧配置*/
    const val URL_CONFIG_GOOD = "${PLEX}appConfig/good/v1"
    /**
     * 会员
     */

    /**会员信息*/
    const val URL_MEMBER = "${PLEX}appMember/app/list/v1"


    /**
     * 订单
     */

    /**生成微信订单*/
    const val URL_PAY_WECHAT = "${PLEX}order/create/v1"

    /**生成支付宝订单*/
    const val URL_PAY_ALIBABA = "${PLEX}order/createAli/v1"

    /**支付成功*/
    const val URL_PAY_SUCCESS = "${PLEX}order/pay/success/v1"

    /**
     * 反馈
     */
    /**意见反馈提交*/
    const val URL_FEED = "${PLEX}appFeed/appFeedAdd/v1"

    /**
     * 用户
     */

    /**账号信息*/
    const val URL_USER_INFO = "${PLEX}appUser/info/v1"

    /**功德排行*/
    const val URL_RANK = "${PLEX}appRank/list/v1"

    /**
     * 埋点数据收集
     */

    const val COLLECT_EVENT = "${PLEX}appCollect/add/v1"

    /**
     * 激活
     */
    const val URL_ACTIVE = "${PLEX}appUser/active/v1"

    /**
     * 广告
     */
    /**
     * 广告的自定义操作
     */
    const val AD_OPERATION = "${PLEX_AD}ad/operation"

    /**
     * 广告的显示操作
     */
    const val AD_SHOW = "${PLEX_AD}ad/show"

}
