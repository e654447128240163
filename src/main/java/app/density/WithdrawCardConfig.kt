package app.density

/** The withdraw card's animation of one background: a raw SVGA resource and its cache name. */
data class WithdrawCardConfig(val resId: Int, val svgaName: String)
