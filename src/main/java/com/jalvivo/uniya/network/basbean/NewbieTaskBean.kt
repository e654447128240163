package com.jalvivo.uniya.network.basbean

/**
 * 新手任务承载对象：任务条目与完成度。
 */
data class NewbieTaskBean(
    val completeCount: Int = 0,
    val taskList: List<NewbieTaskItem>? = null,
    val totalCount: Int = 0,
) : BaseDataBean()
