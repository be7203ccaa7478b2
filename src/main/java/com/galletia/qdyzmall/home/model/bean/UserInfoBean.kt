/*
 * Holds a user-info response as immutable data classes: the outer bean carries a status code, a
 * message and a Data record with the member's profile, payout accounts, order and team counts,
 * status flags and a nested Assets record. Data and Assets implement Serializable so the profile
 * can travel through Java serialization; the outer wrapper does not.
 */
package com.galletia.qdyzmall.home.model.bean

import java.io.Serializable

/**
 * Every property is a non-null type with no default, so each one must be given a value when the
 * bean is built.
 */
data class UserInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Money totals are kept as String, while counts and the create, update and last-login times
     * are Int. The is_ flags are Int values rather than Boolean. Data can be serialized only
     * because its Assets field is Serializable as well.
     */
    data class Data(
        // 激活排序
        val active_sort: Int,
        // 激活时间
        val active_time: String,
        // 代理商id
        val agent_id: Int,
        // 支付宝二维码
        val alipay_image: String,
        // 支付宝账号
        val alipay_name: String,
        // 资产
        val assets: Assets,
        // 银行卡账号
        val bank_account: String,
        // 银行卡开户行
        val bank_address: String,
        // 银行卡姓名
        val bank_name: String,
        // 银行卡号
        val bank_number: String,
        // 会员生日
        val birthday: String,
        // 会员推荐码
        val code: String,
        // 收藏产品数量
        val collect_num: Int,
        // 创建时间（注册时间）
        val create_time: Int,
        // 足迹产品数量
        val footprint_num: Int,
        val id: Int,
        // 是否激活
        val is_active: Int,
        // 是否代理商
        val is_agent: Int,
        // 是否被删除
        val is_del: Int,
        // 是否锁定
        val is_locking: Int,
        // 是否需要支付
        val is_paytype: Int,
        // 是否实名认证
        val is_realname: Int,
        val last_login_time: Int,
        // 用户会员等级
        val level_id: Int,
        // 用户会员等级名称
        val level_name: String,
        val mobile: String,
        // 累计收益
        val my_amount: String,
        // 累计消费
        val my_consume: String,
        // 收益总和
        val my_profit_sum: String,
        val nickname: String,
        val photo: String,
        // 待收货产品数量
        val receive_goods_num: Int,
        // 推荐人邀请码
        val referee_code: String,
        // 推荐人id
        val referee_id: Int,
        // 待发货产品数量
        val send_goods_num: Int,
        // 团队会员数量
        val team_agent_num: Int,
        // 团队累计收益
        val team_amount: String,
        // 团队累计消费
        val team_consume: String,
        // 团队收益总和
        val team_profit_sum: String,
        val token: String,
        val update_time: Int,
        // 升级VIP所需支付金额
        val upgrade_vip_amount: String,
        // 微信二维码
        val wechat_image: String,
        // 微信账号
        val wechat_name: String,
        // 用户实名认证的身份证号
        val id_card: String,
        // 预留手机号
        val reserved_phone : String
    ) :Serializable{
        /**
         * The balance and all three integral amounts are Strings, so any arithmetic on them needs
         * an explicit parse first.
         */
        data class Assets(
            // 可用余额
            val balance: String,
            // 可用积分
            val consume_integral: String,
            // 冻结积分
            val freeze_integral: String,
            val member_id: Int,
            // 可提现积分
            val unfreeze_integral: String
        ):Serializable
    }
}
