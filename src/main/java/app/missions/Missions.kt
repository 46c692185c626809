package app.missions

import androidx.compose.runtime.internal.ComposableLambda
import app.reminders.listFooter

/** Handles a mission row's actions (the missions list passes it to each row; null when the screen has none). */
interface MissionHandler

/** The item after the last mission row. */
object MissionFooter {
    val content: ComposableLambda = listFooter(-1360236437)
}
