package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.uniya.R

/** How long a relation has lasted: its first day has its own wording, any other count the days format. */
@Composable
fun relationDaysText(days: Int): String =
    if (days == 1) stringResource(R.string.cp_bind_first_day) else stringResource(R.string.cp_bind_days_format, days)

/** A signature as a card shows it: the default signature where none is written. */
@Composable
fun formatSignature(signature: String): String = signature.trim().ifEmpty { stringResource(R.string.default_signature) }
