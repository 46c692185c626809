/*
 * Implements one two-argument suspend function whose work is selected by kind, and casts owner and
 * both arguments to the types that branch expects. Kinds 0, 1 and 2 build a short dashboard
 * selection from a content list and a progress list. Each returns the de-duplicated picks with the
 * full list size. Kind 3 builds a GameDownloads from three theme options, kind 4 keeps one of two
 * viewport hints, and any other kind looks up a course detail by index and shows it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sync2

import Q3.e_2
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import Q3.a
import Q3.b
import catalog.CourseItemType
import app.challenge.ui.ChallengeViewModel
import com.melritia.shiva.model.content.CourseDetail
import app.course.Dictation
import app.course.EnhancementProgress
import app.course.Speaking
import app.course.Story
import app.course.ThemeOption
import course.getDashboardEnhancementOrders
import course.notCompletedCourseIds
import app.defaults.DownloadableFile
import app.game.GameViewModel
import gamestate.GameDownloads
import app.leitner.CaseDispatcher

/**
 * owner must have the type the chosen kind casts it to; a mismatched owner or argument fails with
 * ClassCastException at the first cast.
 */
class DashboardSuspendLambda(
   private val owner: Any?,
   private val kind: Int
) : suspend (Any?, Any?) -> Any? {
   constructor(owner: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(owner, kind)

   @Suppress("UNCHECKED_CAST")
   override suspend fun invoke(first: Any?, second: Any?): Any? {
      when (kind) {
         0 -> {
            val dictations = first as List<Dictation>
            val progresses = second as List<EnhancementProgress>
            val section = owner as DictationDashboardSection
            val orders = getDashboardEnhancementOrders(progresses, CourseItemType.DICTATION)
            val progressIds = progresses.map { it.courseId }
            // Keeps only the not-completed ids that belong to this dictation list, so progress for
            // other items cannot select the first pick.
            val notCompletedIds = notCompletedCourseIds(progresses).filter { id ->
               dictations.map { it.dictation_id }.contains(id)
            }

            // Prefer an unfinished dictation, otherwise one that has no progress yet
            val firstDictation = dictations.firstOrNull { notCompletedIds.contains(it.dictation_id) }
               ?: dictations.firstOrNull { !progressIds.contains(it.dictation_id) }

            // Insertion order is kept all the way to the result, so the first element is the one
            // the dashboard sees first.
            val picked = ArrayList<Dictation>()
            if (firstDictation != null) {
               picked.add(firstDictation)
            }

            // The section helper receives the running list and each of the three ids from orders
            // in turn; what it adds, if anything, is decided there.
            section.addDictationById(picked, dictations, orders.lastPassedCourseId)
            section.addDictationById(picked, dictations, orders.lastNotPassedButHasProgressCourseId)
            section.addDictationById(picked, dictations, orders.lastJustOpenedWithoutProgressCourseId)

            // Add the not yet picked dictation with the lowest priority value
            val pickedIds = picked.map { it.dictation_id }
            // minByOrNull returns the first item with the lowest priority, or null when every
            // dictation is already picked. For example, with ids 1, 2 and 3 at priorities 5, 1 and
            // 3 and only id 1 picked, id 2 is added.
            val nextByPriority = dictations.filter { !pickedIds.contains(it.dictation_id) }.minByOrNull { it.priority }
            if (nextByPriority != null) {
               picked.add(nextByPriority)
            }

            for (dictation in picked) {
               // picked holds the same objects as the input list, so this also sets progress on
               // those list items; it becomes null when no progress matches.
               dictation.progress = progresses.firstOrNull { it.courseId == dictation.dictation_id }
            }

            // distinctBy keeps the first occurrence of each id, so repeats added by the helpers
            // are dropped without changing the order; the count is the whole list, not the picks.
            return Pair(picked.distinctBy { it.dictation_id }, dictations.size)
         }
         1 -> {
            val speakings = first as List<Speaking>
            val progresses = second as List<EnhancementProgress>
            val section = owner as SpeakingDashboardSection
            val orders = getDashboardEnhancementOrders(progresses, CourseItemType.SPEAKING)
            val progressIds = progresses.map { it.courseId }
            val notCompletedIds = notCompletedCourseIds(progresses).filter { id ->
               speakings.map { it.speaking_id }.contains(id)
            }

            // Prefer an unfinished speaking, otherwise one that has no progress yet
            val firstSpeaking = speakings.firstOrNull { notCompletedIds.contains(it.speaking_id) }
               ?: speakings.firstOrNull { !progressIds.contains(it.speaking_id) }

            val picked = ArrayList<Speaking>()
            if (firstSpeaking != null) {
               picked.add(firstSpeaking)
            }

            section.addSpeakingById(picked, speakings, orders.lastPassedCourseId)
            section.addSpeakingById(picked, speakings, orders.lastNotPassedButHasProgressCourseId)
            section.addSpeakingById(picked, speakings, orders.lastJustOpenedWithoutProgressCourseId)

            // Add the not yet picked speaking with the lowest priority value
            val pickedIds = picked.map { it.speaking_id }
            val nextByPriority = speakings.filter { !pickedIds.contains(it.speaking_id) }.minByOrNull { it.priority }
            if (nextByPriority != null) {
               picked.add(nextByPriority)
            }

            for (speaking in picked) {
               speaking.progress = progresses.firstOrNull { it.courseId == speaking.speaking_id }
            }

            return Pair(picked.distinctBy { it.speaking_id }, speakings.size)
         }
         2 -> {
            val stories = first as List<Story>
            val progresses = second as List<EnhancementProgress>
            val section = owner as StoryDashboardSection
            val orders = getDashboardEnhancementOrders(progresses, CourseItemType.STORY)
            val progressIds = progresses.map { it.courseId }
            val notCompletedIds = notCompletedCourseIds(progresses).filter { id ->
               stories.map { it.story_id }.contains(id)
            }

            // Prefer an unfinished story, otherwise one that has no progress yet
            val firstStory = stories.firstOrNull { notCompletedIds.contains(it.story_id) }
               ?: stories.firstOrNull { !progressIds.contains(it.story_id) }

            val picked = ArrayList<Story>()
            if (firstStory != null) {
               picked.add(firstStory)
            }

            // Unlike dictations and speakings, stories try the not-passed-but-has-progress id
            // before the last passed id.
            section.addMatchingStory(picked, stories, orders.lastNotPassedButHasProgressCourseId)
            section.addMatchingStory(picked, stories, orders.lastPassedCourseId)
            section.addMatchingStory(picked, stories, orders.lastJustOpenedWithoutProgressCourseId)

            // Add the not yet picked story with the lowest priority value
            val pickedIds = picked.map { it.story_id }
            val nextByPriority = stories.filter { !pickedIds.contains(it.story_id) }.minByOrNull { it.priority }
            if (nextByPriority != null) {
               picked.add(nextByPriority)
            }

            for (story in picked) {
               story.progress = progresses.firstOrNull { it.courseId == story.story_id }
            }

            return Pair(picked.distinctBy { it.story_id }, stories.size)
         }
         3 -> {
            // The file may be null; it is handed unchanged to each pickDownloadItem call.
            val file = first as DownloadableFile?
            val downloads = second as List<*>
            val viewModel = owner as GameViewModel
            // Each theme gets its own pickDownloadItem call over the same file and downloads list.
            return GameDownloads(
               viewModel.pickDownloadItem(ThemeOption.NORSARIO, file, downloads),
               viewModel.pickDownloadItem(ThemeOption.SNAKES_AND_LADDERS, file, downloads),
               viewModel.pickDownloadItem(ThemeOption.ARMAN, file, downloads)
            )
         }
         4 -> {
            val previous = first as GenerationalViewportHint
            val current = second as GenerationalViewportHint
            val settings = owner as LoadType
            // A higher counter wins; equal counters are settled by e_2.a
            val prioritized = if (current.a > previous.a) {
               true
            } else if (current.a < previous.a) {
               false
            } else {
               e_2.a(current.b, previous.b, settings)
            }
            return if (prioritized) current else previous
         }
         else -> {
            val details = first as List<CourseDetail>
            val index = second as Int?
            val detail = details.getOrNull(index ?: 0)
            // The detail is shown only when one exists, and it is returned either way.
            if (detail != null) {
               (owner as ChallengeViewModel).showChallengeDetail(detail, CaseDispatcher(1))
            }
            return detail
         }
      }
   }
}
