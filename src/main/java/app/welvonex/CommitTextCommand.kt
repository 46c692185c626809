package app.welvonex

/** Whether the Google app is installed, and whether it is enabled (VoiceRecognitionMonitor's probe). */
class CommitTextCommand(val installed: Boolean, val enabled: Boolean)
