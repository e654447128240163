package app.model

/** One VIP plan card of the VIP page's carousel. */
data class BannerPlan(val title: String)

/** A gift that a VIP plan gives (avatar frame, bubble, mount): its remote picture, else the bundled icon, on its card background. */
data class GiftItem(val title: String, val icon: Int, val iconUrl: String, val background: Int)

/** The gifts of one VIP level (vipType 1..3). */
data class CardGroup(val vipType: Int, val items: List<GiftItem>)

/**
 * One perk of a VIP level, as the operators configure it: its name, status picture, description
 * (which may hold a "{perksValueDesc}" placeholder for valueDesc), icon and perk code (type).
 */
data class VipPrivilegeDetail(
    val title: String,
    val statusIcon: Int,
    val description: String,
    val valueDesc: String,
    val icon: Int,
    val type: Int,
    val tag: String = "",
)

/** The perks of one VIP level. */
data class PerkGroup(val vipType: Int, val items: List<VipPrivilegeDetail>)
