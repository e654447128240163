/*
 * Orders pending messages by timestampMs, oldest first, using compareValues.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

class SortComparator : Comparator<PendingMessage> {
    override fun compare(o1: PendingMessage, o2: PendingMessage): Int =
        compareValues(o1.timestampMs, o2.timestampMs)
}
