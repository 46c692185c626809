package icons

import com.melritia.shiva.R

/** The icons a Leitner reminder picks from (LeitnerReminderWorker takes one at random): the tree's Leitner art. */
object ReminderIcons {
    @JvmField val icons = intArrayOf(R.drawable.ic_leitner_reminder, R.drawable.ic_leitner_flashcard)
}
