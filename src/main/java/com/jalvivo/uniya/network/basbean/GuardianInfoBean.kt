/*
 * Holds one guardian record between a from-user and a to-user as an immutable value. Every
 * property has a default, so Kotlin also generates a no-argument constructor, and any field left
 * out comes out as 0 or null.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Being a data class, equals, hashCode and toString use all twenty constructor properties;
 * copy(isRelieve = 1) returns a new instance with only that field changed.
 */
data class GuardianInfoBean(val countDay:Int=0,
                             val countDt:Int=0,
                             val createDt:Int=0,
                             val curLevelVal:Int=0,
                             val fromAvatar:String?=null,
                             val fromNickName:String?=null,
                             val fromSex:Int=0,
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
