package app.speaking

/** The result of the last spoken answer (app.speaking.SpeakingViewModel's result state, null while none); its callers read no field. */
class SpeakingResult
