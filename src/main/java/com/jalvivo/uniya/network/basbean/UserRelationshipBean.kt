/*
 * Holds a user's relationship data as an optional cps record and an optional guards record, either
 * of which may be null. Every field of the nested records has a zero or empty default, so a field
 * left unset reads as 0 or "". The two checks rely on those defaults: a record counts as present
 * only when it is non-null and its key number is positive.
 */
package com.jalvivo.uniya.network.basbean

data class UserRelationshipBean(val cps: CpsInfo? = null, val guards: GuardsInfo? = null) : BaseDataBean() {

    /**
     * The null check lets cps.cpId be read without a safe call because cps is a val; a record
     * whose cpId was left at the default 0 returns false.
     */
    fun hasCp(): Boolean = cps != null && cps.cpId > 0
    /**
     * A guards record whose createDt is still the default 0 counts as no guard, even though the
     * record itself is non-null.
     */
    fun hasGuard(): Boolean = guards != null && guards.createDt > 0

    /**
     * Fields come in from and to pairs describing the two users at each end of the record; isPay
     * and isRelieve are held as strings here.
     */
    data class CpsInfo(
        val cpId         : Long   = 0L,
        val cpTitle      : String = "",
        val cpType       : String = "",
        val fromAvatar   : String = "",
        val fromHonoraryId: Long  = 0L,
        val fromHonoraryTitle: String = "",
        val fromNickName : String = "",
        val fromSex      : Int    = 0,
        val fromUserId   : Long   = 0L,
        val insertDt     : Long   = 0L,
        val intimacyVal  : Long   = 0L,
        val isPay        : String = "",
        val isRelieve    : String = "",
        val relieveUserId: Long   = 0L,
        val toAvatar     : String = "",
        val toHonoraryId : Long   = 0L,
        val toHonoraryTitle: String = "",
        val toNickName   : String = "",
        val toSex        : Int    = 0,
        val toUserId     : Long   = 0L,
        val updateDt     : Long   = 0L
    )

    /**
     * Unlike CpsInfo, isRelieve here is an Int, so code reading it from both records cannot
     * compare them directly.
     */
    data class GuardsInfo(
        val countDt      : Long   = 0L,
        val createDt     : Long   = 0L,
        val fromUserId   : Long   = 0L,
        val fromAvatar   : String = "",
        val fromNickName : String = "",
        val guardianId   : Long   = 0L,
        val guardianTitle: String = "",
        val isRelieve    : Int    = 0,
        val relieveUserId: Long   = 0L,
        val state        : Int    = 0,
        val toAvatar     : String = "",
        val toNickName   : String = "",
        val toSex        : Int    = 0,
        val toUserId     : Long   = 0L,
        val updateDt     : Long   = 0L
    )
}
