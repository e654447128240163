/*
 * Holds the same guardian fields as GuardianInfoBean but leaves out the from-user's avatar,
 * nickname and sex. The from side is kept only as fromUserId.
 */
package com.jalvivo.uniya.network.basbean

/**
 * All seventeen properties default to 0 or null, so an item built with no arguments has every
 * field empty and toUserId equal to 0.
 */
data class GuardianListItem(val countDay:Int=0,
                              val countDt:Int=0,
                              val createDt:Int=0,
                              val curLevelVal:Int=0,
                              val fromUserId:Int=0,
                              val guardianId:Int=0,
                              val guardianLevel:Int=0,
                              val guardianTitle:String?=null,
                              val guardianVal:Int=0,
                              val isRelieve:Int=0,
                              val proclamation:String?=null,
                              val relieveUserId:Int=0,
                              val toAvatar:String?=null,
                              val toNickName:String?=null,
                              val toSex:Int=0,
                              val toUserId:Int=0,
                              val updateDt:Int=0
) : BaseDataBean()
