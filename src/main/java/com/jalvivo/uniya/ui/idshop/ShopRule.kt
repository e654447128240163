package com.jalvivo.uniya.ui.idshop

/** One block of the ID shop's help text as ShopRulesParser reads it: a heading, a bullet, plain text or a gap. */
sealed class ShopRule {
    data class Heading(val text: String) : ShopRule()
    data class Bullet(val text: String) : ShopRule()
    data class Text(val text: String) : ShopRule()
    object Blank : ShopRule()
}
