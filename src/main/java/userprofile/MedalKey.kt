package userprofile

import com.jalvivo.uniya.network.basbean.MedalItem

// One medal under the key of its id; a medal without an id falls back to its record id.
internal fun medalKey(medal: MedalItem): String =
    if (medal.medalId != 0) "medal:${medal.medalId}" else "data:${medal.dataId}"
