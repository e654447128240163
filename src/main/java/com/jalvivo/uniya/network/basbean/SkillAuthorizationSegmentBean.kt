/*
 * Holds one segment's values as an immutable data class with no logic of its own. Every property
 * is nullable and defaults to null, so an instance can be built with any subset of them set.
 */
package com.jalvivo.uniya.network.basbean

/**
 * As a data class, its equality, hashCode and copy cover every property. The sequence, coin and
 * diamond fields are Long; the rest are Int or String.
 */
data class SkillAuthorizationSegmentBean(
    val segmentId: String? = null,
    val fromSeq: Long? = null,
    val throughSeq: Long? = null,
    val startStarLevel: Int? = null,
    val visualSeed: String? = null,
    val displayAlgorithmVersion: Int? = null,
    val progressiveFromSeq: Long? = null,
    val breakthroughOfferSeq: Long? = null,
    val breakthroughOfferId: String? = null,
    val successRateMinBps: Int? = null,
    val successRateMaxBps: Int? = null,
    val successRateSeed: String? = null,
    val successRateAlgorithmVersion: Int? = null,
    val startDisplayedSuccessRateBps: Int? = null,
    val startSuccessRateDownStreak: Int? = null,
    val actionGreenCost: Int? = null,
    val actionPurpleCost: Int? = null,
    val actionCoinCost: Long? = null,
    val actionDiamondCost: Long? = null,
    val actionCoinCreditedExp: Int? = null,
    val actionDiamondCreditedExp: Int? = null,
)
