/*
 * Turns three combined flow values into one derived value, with caseIndex choosing the
 * computation: the chat transcript shown on screen, whether a course can be opened, the courses of
 * one skill section, the progress ids of unfinished speaking courses, or the live system settings.
 * Each call to invoke copies the three arguments into a fresh instance, placing the Boolean by
 * case, and invokeSuspend then reads them back. Because that copy is new on every call, no value
 * carries over between emissions.
 */
package app.chat

import app.challenge.isSpeakingChallenge
import app.chat.model.ChatItemType
import app.chat.model.ChatStatus
import app.chat.state.ChatItemId
import app.chat.state.ChatUiState
import app.chat.state.ShowingChatContent
import app.course.ChatContent
import app.course.CourseItem
import app.course.CourseProgress
import app.course.LessonState
import app.course.SkillType
import app.course.finished
import app.course.isSpeaking
import app.course.toCourseSection
import app.home2.SystemSettingLive
import app.shiva.core.formatDuration
import app.ui.common.toUiModel
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo

// Combines three flow values; caseIndex selects which combination is computed.
class ChatContinuation(private val caseIndex: Int) : suspend (Any?, Any?, Any?) -> Any? {
	/**
	 * Set only on the per-call copy made in invoke; the instance held by a flow keeps these at
	 * their defaults.
	 */
	private var flag: Boolean = false
	private var items: Any? = null
	private var extra: Any? = null

	/**
	 * Only the position of the Boolean differs by case: second for 0 and the default, first for 1
	 * and 3, third for 2. A non-Boolean in that slot throws ClassCastException.
	 */
	override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val instance = ChatContinuation(caseIndex)
		when(caseIndex) {
			0 -> {
				instance.items = p1
				instance.flag = p2 as Boolean
				instance.extra = p3
			}

			1 -> {
				instance.flag = p1 as Boolean
				instance.items = p2
				instance.extra = p3
			}

			2 -> {
				instance.items = p1
				instance.extra = p2
				instance.flag = p3 as Boolean
			}

			3 -> {
				instance.flag = p1 as Boolean
				instance.items = p2
				instance.extra = p3
			}

			else -> {
				instance.items = p1
				instance.flag = p2 as Boolean
				instance.extra = p3
			}

		}
		return instance.invokeSuspend()
	}

	private fun invokeSuspend(): Any? {
		when(caseIndex) {
			0 -> {
				val contents = items as List<ChatContent>
				val waitingForAi = flag
				val uiState = extra as ChatUiState
				// Each content adds an optional user bubble and then an AI bubble or a waiting
				// placeholder, so transcript order follows the content list.
				val list = ArrayList<ShowingChatContent>()
				var totalDuration = 0
				for(content in contents) {
					val contentItems = ArrayList<ShowingChatContent>()
					val user = content.user
					var userItem: ShowingChatContent? = null
					// A null or empty user text adds no user bubble, so AI-only contents show just
					// their reply.
					if(user != null && user.length != 0) {
						val translate = content.user_translate ?: ""
						userItem = ShowingChatContent(ChatItemId(content.id, content.content_id), ChatItemType.USER, content.user, translate = translate, issue = content.grammar_issues, state = content.state)
					}
					if(userItem != null) {
						contentItems.add(userItem)
					}
					// A non-empty AI text always wins; the placeholder from toUiModel(content,
					// true) appears only while the reply is empty and waitingForAi is set.
					if(content.ai.length > 0) {
						contentItems.add(toUiModel(content, false))
					} else if(waitingForAi) {
						contentItems.add(toUiModel(content, true))
					}
					list.addAll(contentItems)
				}
				val error = uiState.chatError
				if(error != null) {
					// Error and completion rows share id (-1, -1), so they cannot be told apart by
					// id alone.
					list.add(ShowingChatContent(ChatItemId(-1, -1), ChatItemType.ERROR, "", translate = "", chatError = error))
				}
				if(uiState.chatState == ChatStatus.CHAT_COMPLETED) {
					val completedId = ChatItemId(-1, -1)
					val completedType = ChatItemType.COMPLETED
					// The summed duration covers every content, including ones that added no
					// bubble: durations 30 and 45 give formatDuration(75).
					for(content in contents) {
						totalDuration += content.duration
					}
					val durationText = formatDuration(totalDuration)
					list.add(ShowingChatContent(completedId, completedType, "", duration = durationText))
				}
				return list
			}

			1 -> {
				// The result is true only when the course is not FINISHED and either every
				// progress is finished or enabled is set. An empty list counts as all finished.
				// Example: progresses [finished, unfinished] with enabled false give false, and
				// with enabled true give true.
				val enabled = flag
				val progresses = items as List<CourseProgress>
				val course = extra as CourseItem
				if(progresses.isEmpty()) {
					val allFinished = 1
					val courseFinished = if(course.courseState == LessonState.FINISHED) 1 else 0
					return if(allFinished == 0 && !enabled || courseFinished != 0) false else true
				} else {
					val iterator = progresses.iterator()
					// The loop stops at the first unfinished progress; running out of items means
					// all are finished.
					do {
						if(!iterator.hasNext()) {
							val allFinished = 1
							val courseFinished = if(course.courseState == LessonState.FINISHED) 1 else 0
							return if(allFinished == 0 && !enabled || courseFinished != 0) false else true
						}
					} while (iterator.next().finished())
					val allFinished = 0
					val courseFinished = if(course.courseState == LessonState.FINISHED) 1 else 0
					return if(allFinished == 0 && !enabled || courseFinished != 0) false else true
				}
			}

			2 -> {
				val courses = items as List<CourseDetail>
				val skill = extra as SkillType?
				val hideSpeaking = flag
				var list = ArrayList<CourseDetail>()
				for(course in courses) {
					// A null skill makes the right side null, so only courses whose course_section
					// is null are kept.
					if(course.course_section == (skill?.let({ it.toCourseSection() }))) {
						list.add(course)
					}
				}
				// This filter also drops courses with no challenge, not only speaking ones.
				if(hideSpeaking) {
					val filtered = ArrayList<CourseDetail>()
					for(course in list) {
						val challenge: Challenge? = course.challenge
						if(challenge != null && !isSpeakingChallenge(challenge)) {
							filtered.add(course)
						}
					}
					list = filtered
				}
				return list
			}

			3 -> {
				val enabled = flag
				val courses = items as List<CourseDetail>
				val progresses = extra as List<CourseProgress>
				val result: Any
				// Example: speaking courses with progress ids 4 and 7, and progress 4 finished as
				// speaking, give [7]. When disabled, the result is an empty list.
				if(enabled) {
					val finishedSpeaking = ArrayList<CourseProgress>()
					for(progress in progresses) {
						if(progress.challengeType.isSpeaking && progress.currentState == LessonState.FINISHED) {
							finishedSpeaking.add(progress)
						}
					}
					val finishedIds = ArrayList<Int>(finishedSpeaking.size)
					for(progress in finishedSpeaking) {
						finishedIds.add(progress.progressId)
					}
					val speakingCourses = ArrayList<CourseDetail>()
					for(course in courses) {
						val challenge: Challenge? = course.challenge
						if(challenge != null && isSpeakingChallenge(challenge)) {
							speakingCourses.add(course)
						}
					}
					val pendingCourses = ArrayList<CourseDetail>()
					for(course in speakingCourses) {
						val progressId = course.progress.progressId
						if(!finishedIds.contains(progressId)) {
							pendingCourses.add(course)
						}
					}
					val pendingIds = ArrayList<Int>(pendingCourses.size)
					result = pendingIds
					for(course in pendingCourses) {
						pendingIds.add(course.progress.progressId)
					}
				} else {
					result = emptyList<Int>()
				}
				return result
			}

			else -> {
				// Copies the individual fields out of setting rather than passing the whole
				// SystemSetting on.
				val setting = items as SystemSetting
				val enabled = flag
				val userInfo = extra as UserInfo
				val fullScreen = setting.fullScreen
				val nightMode = setting.nightMode
				val fontSize = setting.fontSize
				return SystemSettingLive(nightMode, userInfo, enabled, fullScreen, fontSize)
			}

		}
	}
}
