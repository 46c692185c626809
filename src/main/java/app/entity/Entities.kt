package app.entity

// coroutine2.SuspendTask kind 8's names for the rows it reads and builds.

/** A download task row. */
typealias DownloadRecord = app.course.AdmTask

/** A course row. */
typealias Course = app.course.Course

/** A game row. */
typealias Game = app.course.Game

/** A game row for a game [type] (the other fields at their defaults). */
fun Game(type: GameType) = app.course.Game(game = type)

/** A Leitner card (its word is [app.course.Leitner.vocab]). */
typealias VocabEntry = app.course.LeitnerCard

/** An offer coupon (its product and the time it is valid until), as kind 3 reads it. */
typealias Subscription = app.course.Coupon
