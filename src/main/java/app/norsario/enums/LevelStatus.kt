package app.norsario.enums

/** Whether a Norsario level or season can be played. */
enum class LevelStatus { OPENED, LOCKED }
