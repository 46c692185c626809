package app.model

import androidx.navigation.NavController

/** One entry of a chain preview: its text, drawn in the accent style when [highlighted]. */
data class ChainItem(val text: String, val highlighted: Boolean)

/** The message a challenge footer shows above its buttons. */
data class FooterMessage(val text: String)

/** An offer of the offers screen: its title, its price text and its product id. */
data class OfferDetails(val title: String, val price: String, val productId: String)

/** A quote and its author ("text|author" in the quotes array). */
data class Quote(val text: String, val author: String)

/** Which statistics a stats card shows. */
enum class StatsType { QUIZ }


/** The lesson sections whose challenge routes carry their name (the course sections). */
typealias LessonOptionSectionType = course.CourseSection
