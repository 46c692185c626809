package app.callbacks

import app.conversation.PlaylistViewModel
import calendar.date.DayOfWeek
import com.melritia.shiva.enums.ui.ConversationSound
import v8.LeitnerRepository
import vocab.leitner.LeitnerViewModel

// Names SuspendDispatcher's cases use on existing classes.

// Case 0: the search matches' item mapping and the filter keeping items with text.
val LanguageMatcher.Companion.MATCHER get() = matchToItem
val LanguageMatcher.Companion.NON_EMPTY_FILTER get() = hasText

// Case 4: a week day's number as java.util.Calendar's DAY_OF_WEEK counts it (Sunday 1 .. Saturday 7), and its name.
val DayOfWeek.dayOfWeek: Int get() = (ordinal + 6) % 7 + 1
val DayOfWeek.label: String get() = name.lowercase().replaceFirstChar { it.uppercase() }

// Case 11: the conversation sounds the playlist offers, by key (the stored setting's key).
val ConversationSound.key: String get() = name
val PlaylistViewModel.soundOptions: List<String> get() = ConversationSound.entries.map { it.key }

// Case 14: the day stamps the Leitner cards keep (the local day's start, as LeitnerRepository stamps them).
object LeitnerDates {
    fun toMidday(millis: Long): Long = LeitnerRepository.startOfDay(millis)
}

val LeitnerViewModel.dateUtils get() = LeitnerDates
