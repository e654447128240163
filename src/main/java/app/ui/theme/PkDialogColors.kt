package app.ui.theme

import androidx.compose.ui.graphics.Color

// The PK dialog: the "select a skill" bar and its hint lines.
val SkillBarText = Color(0xFFFFE9A8)
val HintText = Color(0xFFB8B3D9)
