package config

/** The invitation task: its code names the task page and is the land unlock action that leads there. */
object InviteConfig {
    fun taskCode(): String = "INVITE"
}
