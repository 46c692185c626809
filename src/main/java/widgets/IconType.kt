package widgets

/** What a round icon button stands for (the challenge's microphone or player). */
enum class IconType { MICROPHONE, PLAYER }
