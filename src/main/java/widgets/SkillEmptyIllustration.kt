/*
 * Draws the default skill icon as a fixed 96 dp image, with the skill_empty string as its content
 * description for accessibility services.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.uniya.R

/** The picture shown when the user has no skills. */
@Composable
fun SkillEmptyIllustration() {
    Image(
        painter = painterResource(R.drawable.default_skill_icon),
        contentDescription = stringResource(R.string.skill_empty),
        modifier = Modifier.size(96.dp),
    )
}
