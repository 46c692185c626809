package app.welvonex

/** What stands between the user and speech recognition, for Play services and for the Google app. */
enum class VoiceStatus { OK, INSTALL, INSTALL_UPDATE, DISABLED, RECOGNITION_NOT_SELECTED, MICROPHONE_PERMISSION, UNKNOWN }

/** The name ContentCaseLambda 14 gives the status. */
typealias WelvoNexState = VoiceStatus
