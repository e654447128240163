package theme

import androidx.compose.ui.graphics.Color

// The ID shop pages: the background gradient (top to bottom), the gold accent and the body text.
val gradientTopColor = Color(0xFF2E2838)
val gradientMiddleColor = Color(0xFF211C2B)
val gradientBottomColor = Color(0xFF17131F)
val accentColor = Color(0xFFFFD54F)
val bodyTextColor = Color(0xFFE6E6E6)
