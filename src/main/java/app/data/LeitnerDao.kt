package app.data

/** The Leitner table's DAO under the name LeitnerBoxUpdate takes it by (its insert adapter is kind 24). */
typealias LeitnerDao = AchievementDao
