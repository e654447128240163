package guide

import android.app.Activity

/** The guide over the room screen: its steps, in order. */
class RoomGuideController(private val activity: Activity, val targets: Set<RoomGuide.Target>)
