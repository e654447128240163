/*
 * Lets Kotlin code write Res.drawable.ic_close or Res.string.close to get an R id. The nested
 * objects drawable and string have no members. Each id is an extension property on one of them,
 * and its getter reads R on every access instead of keeping a stored field.
 */
package resources

/**
 * Res.type.name accessors, in the Compose resources style; each gives the app's R id.
 */
object Res {
    object drawable
    object string
}

val Res.drawable.bg_cp_level: Int get() = com.jalvivo.uniya.R.drawable.bg_cp_level
val Res.drawable.bg_cp_relation: Int get() = com.jalvivo.uniya.R.drawable.bg_cp_relation
val Res.drawable.ic_close: Int get() = com.jalvivo.uniya.R.drawable.ic_close
val Res.drawable.ic_cp_add: Int get() = com.jalvivo.uniya.R.drawable.ic_cp_add
val Res.drawable.ic_default_avatar: Int get() = com.jalvivo.uniya.R.drawable.ic_default_avatar
val Res.string.close: Int get() = com.jalvivo.uniya.R.string.close
val Res.string.cp_level_format: Int get() = com.jalvivo.uniya.R.string.cp_level_format
val Res.string.cp_relation: Int get() = com.jalvivo.uniya.R.string.cp_relation
val Res.string.guardian_count_format: Int get() = com.jalvivo.uniya.R.string.guardian_count_format
val Res.string.invite_cp: Int get() = com.jalvivo.uniya.R.string.invite_cp
val Res.string.ta_relation_title: Int get() = com.jalvivo.uniya.R.string.ta_relation_title
