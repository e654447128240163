package com.jalvivo.uniya.network.basbean

/**
 * 新手任务项
 */
data class NewbieTaskItem(
    val completeNum: Int = 0,       //完成数量
    val completeTotal: Int = 0,     //完成总数
    val isComplete: Int = 0,        //是否完成
    val rewardList: List<SignInRewardItem>? = null,//任务奖励列表
    val rewardState: Int = 0,       //奖励状态
    val taskDesc: String? = null,   //任务描述
    val taskName: String? = null,   //任务名称
    val taskNo: Int = 0             //任务编号
): BaseDataBean()
