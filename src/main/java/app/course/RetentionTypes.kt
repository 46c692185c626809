package app.course

/**
 * Why a retention entry was scheduled, stored by name. Declared in the order Room's generated adapter lists them
 * (EntityInsertionAdapters kind 28), which NotificationScheduler's ordinal branches follow (0-3 notify, 4 none).
 */
enum class RetentionTypes {
    COMPLETE_REGISTRATION, CHAIN_BREAK_CHECK, OFFER_READ_COURSE, OFFER_READ_STORY, NONE;

    /** The order SortComparator mode 6 sorts by: the declaration order (the tree gives no other). */
    @JvmField val sortOrder: Int = ordinal
}
