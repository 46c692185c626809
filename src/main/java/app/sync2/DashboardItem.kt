package app.sync2

/** The dashboard's suggestion rows (SuggestionListBuilder) and the plain dashboard (DEFAULT). */
enum class DashboardItem { DEFAULT, NOTIFICATION_PERMISSION, PURCHASE_FAILED, MAX_FREE_COURSE_REACHED, SNAKE_AND_LADDERS, LEITNER }
