package com.jalvivo.uniya.network.basbean

/**
 * 特权项目
 */
data class PerksItem(
    var perksDesc: String? = null,  //特权描述
    var perksName: String? = null,  //特权名称
    var perksNo: Int = 0,           //特权编号
    var perksType: Int = 0,         //特权类型
    var perksValue: Double = 0.0,   //特权值
    var perksValueDesc: String? = null,//特权值描述
    var sortNum: Int = 0            //排序编号
)
