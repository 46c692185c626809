package settings

/** The settings rows ContentBuilderLambda builds, in their display order; TITLE is a group header (GameViewModel.newSettingItem). */
enum class SettingItemType {
    TITLE, FULL_SCREEN, SPEECH_ENGINE, SPEECH_DIFFICAULTY, RECEIVE_ACHIEVEMENT_NOTIFICATION, RECEIVE_GENERAL_NOTIFICATION,
    AUTO_PLAY_VOCAB_SOUND, AUTO_PLAY_LEITNER_SOUND, AUTO_PLAY_CHALLENGE_SOUND, PLAY_SFX, SHOW_IN_TOP_USER, FONT_SIZE
}
