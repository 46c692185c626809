package speech

/** Written from its one caller, the route table's kind 15, which reads [flag] once and does not use the value. */
object SpeechDefaults {
    val flag: Boolean = false
}
