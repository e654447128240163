/*
 * Immutable value holding one user's pet record: levels, stats, timestamps, description and media
 * URLs, typed as a BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every parameter defaults to zero or null, so callers may pass any subset.
 */
data class PetItem (

	val clientRes: Int = 0,
	val expValue: Long = 0, //经验值
	val fllowState: Int = 0,
	val gradeId: Long = 0,
	val hatchDt: Long = 0,
	val hpValue: Long = 0,
	val icoUrl: String? = null, //宠物icon地址
	val imgUrl: String? = null,
	val insertDt: Long = 0,
	val petDesc: String? = null,
	val petId: Long = 0, //宠物ID
	val petName: String? = null, //宠物名称
	val state: Int = 0,
	val svgaUrl: String? = null, //宠物svga动画地址
	val upStatus: Int = 0, //升级状态
	val updateDt: Long = 0,
	val userId: Long = 0,
	val userPetId: Long = 0

    ):BaseDataBean()
