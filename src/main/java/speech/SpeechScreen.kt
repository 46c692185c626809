package speech

/** Written from its one caller, ui8.ComposeLambda kind 2, which reads [screenVersion] once and does not use the value. */
object SpeechScreen {
    val screenVersion: Int = 0
}
