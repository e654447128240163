/*
 * Builds a report form from a list of reason texts resolved from string resources, and a helper
 * that maps a list index back to a ReportReasonType and joins a reason with an optional
 * description. The ReportScreen composable keeps the chosen reason text and the typed description
 * in remembered state. It hands both to onSubmit only once a reason is picked. REASON_TEXTS
 * follows ReportReasonType's entry order, so the index of a text in reportReasons() is the ordinal
 * of its type.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.uniya.R

/** The reasons a user can be reported for, in the order reportReasons() lists them. */
enum class ReportReasonType { SPAM, PORNOGRAPHY, VIOLENCE, FRAUD, HARASSMENT, OTHER }

/**
 * String ids in the same order as ReportReasonType's entries: the id at index i is the text for
 * entry i.
 */
private val REASON_TEXTS = intArrayOf(
    R.string.report_reason_spam, R.string.report_reason_pornography, R.string.report_reason_violence,
    R.string.report_reason_fraud, R.string.report_reason_harassment, R.string.report_reason_other
)

/**
 * Resolves every id through text.ResourceText each time it is called; the screen calls it once and
 * keeps the result with remember.
 */
fun reportReasons(): List<String> = REASON_TEXTS.map { text.ResourceText.getString(it) }

object ReportInputHelper {
    /**
     * An index outside 0..5, such as -1 or 6, falls back to OTHER instead of throwing.
     */
    fun reasonTypeAt(index: Int): ReportReasonType = ReportReasonType.entries.getOrElse(index) { ReportReasonType.OTHER }

    /**
     * Example: reason "Spam" with desc "  buy now " gives "Spam: buy now"; a blank desc such as "
     * " gives just "Spam".
     */
    fun buildDescription(desc: String, reason: String): String = if (desc.isBlank()) reason else "$reason: ${desc.trim()}"
}

/** Report form: one reason, an optional description, submit. */
@Composable
fun ReportScreen(onBack: () -> Unit, onSubmit: (String, String) -> Unit) {
    val reasons = remember { reportReasons() }
    // Holds the chosen reason's text, not its index; it stays null until a pick, which keeps the
    // submit button disabled.
    var selected by remember { mutableStateOf<String?>(null) }
    var desc by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("‹", modifier = Modifier.clickable { onBack() }.padding(8.dp))
        // Both the row and its radio button set the same selection, so a tap anywhere on the row
        // picks that reason.
        reasons.forEach { reason ->
            Row(Modifier.fillMaxWidth().clickable { selected = reason }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected == reason, onClick = { selected = reason })
                Text(reason)
            }
        }
        // The placeholder composable is read from ReportComposables.INSTANCE.reportLambda1; the
        // suppression covers the unchecked cast to a composable lambda.
        @Suppress("UNCHECKED_CAST")
        val hint = ReportComposables.INSTANCE.reportLambda1 as @Composable () -> Unit
        OutlinedTextField(value = desc, onValueChange = { desc = it }, placeholder = hint, modifier = Modifier.fillMaxWidth())
        // onSubmit receives the selected reason text and the description exactly as typed,
        // untrimmed; the let skips the call while nothing is selected, in line with the enabled
        // flag.
        Button(onClick = { selected?.let { onSubmit(it, desc) } }, enabled = selected != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.report_submit))
        }
    }
}
