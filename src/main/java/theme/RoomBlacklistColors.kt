package theme

import androidx.compose.ui.graphics.Color

// The room blacklist: hint text, row dividers, the sex badges and the remove button's gradient.
val TextHint = Color(0xFF7C7C7C)
val DividerColor = Color(0x1FFFFFFF)
val FemaleBadge = Color(0xFFFF6FA8)
val FemaleBadgeInner = Color(0xFFFF4F93)
val MaleBadge = Color(0xFF5EA8FF)
val MaleBadgeInner = Color(0xFF3D8BFF)
val RemoveGradientStart = Color(0xFFB86BFF)
val RemoveGradientEnd = Color(0xFF7B5CFF)
