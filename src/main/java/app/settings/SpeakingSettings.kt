package app.settings

/** The speaking screen's playback settings (app.speaking.SpeakingViewModel pairs them with the sentence playing); its callers read no field. */
class SpeakingSettings
