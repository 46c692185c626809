package app.course

/** Why a retention entry was scheduled, stored by name. */
enum class RetentionTypes { NONE, COMPLETE_REGISTRATION, CHAIN_BREAK_CHECK, OFFER_READ_COURSE, OFFER_READ_STORY }
