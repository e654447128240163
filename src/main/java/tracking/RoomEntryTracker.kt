package tracking

import android.os.SystemClock
import android.util.Log
import app.analytics.Analytics

/** How room entries go: from the tap to the room screen (access, failures, skips), and each stay. */
object RoomEntryTracker {
    private const val TAG = "RoomEntryTracker"
    private var entryStart = 0L
    private var nextSession = 0L

    fun begin(fresh: Boolean) {
        if (!fresh) return
        entryStart = SystemClock.elapsedRealtime()
        Analytics.INSTANCE.startRoomEnterToSpeak()
    }

    fun onAccessResolved() = Log.i(TAG, "access resolved after ${elapsed()} ms")

    fun onFailed() {
        Log.i(TAG, "entry failed after ${elapsed()} ms")
        Analytics.INSTANCE.failRoomEnterToSpeak()
        entryStart = 0L
    }

    fun onSkipped() {
        Log.i(TAG, "entry skipped after ${elapsed()} ms")
        entryStart = 0L
    }

    /** The room screen opened: a new stay, ended by [endSession]. */
    fun startSession(): Long {
        Analytics.INSTANCE.markRoomEnterPending()
        return ++nextSession
    }

    fun endSession(sessionId: Long?) {
        if (sessionId == null) return
        Log.i(TAG, "session $sessionId ended")
        Analytics.INSTANCE.onRoomLeft(true)
    }

    private fun elapsed(): Long = if (entryStart == 0L) 0L else SystemClock.elapsedRealtime() - entryStart
}
