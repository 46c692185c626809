package calendar.state

/** How a calendar day is drawn: a plain day, a day of a passed chain, or a day the chain survived. */
enum class ItemType { NORMAL, PASSED, SURVIVAL }
