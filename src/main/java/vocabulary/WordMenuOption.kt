package vocabulary

/** The word section's menu: its list or its review (NavActionHandler kind 11). */
enum class WordMenuOption { LIST, REVIEW }
