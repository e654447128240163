package com.jalvivo.uniya.network.basbean

/**
 * Fields are var and this is not a BaseDataBean, unlike its neighbours.
 */
data class PetNextStarCost(
    var coinNum: Int = 0,//消耗金币数额
    var curLevel: Int = 0,//当前星级
    var diamondNum: Int = 0,//消耗钻石数额
    var nextLevel: Int = 0,//下一级星级
    var petId: Int = 0,//宠物Id
    var stoneNum: Int = 0,//消耗仙晶数额
    var total: Int = 0//总需要消耗仙晶数
)
