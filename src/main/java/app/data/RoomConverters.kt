package app.data

import api.model.Style
import app.course.AnswerChoice
import app.course.ChainLevel
import app.course.ChainType
import app.course.LessonState
import app.course.ProfileType
import app.course.ThemeOption
import app.model.CourseItemType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import progress.CourseAssistantProgressInfo

/** The type converters of the Room code: columns to and from the entity field types. */
object RoomConverters {
    @JvmStatic
    fun parseProgressInfo(jsonContent: String): CourseAssistantProgressInfo =
        Gson().fromJson(jsonContent, CourseAssistantProgressInfo::class.java)

    @JvmStatic
    fun serializeProgress(progress: CourseAssistantProgressInfo): String = Gson().toJson(progress)

    @JvmStatic
    fun parseStoryStyle(jsonContent: String): Style = Gson().fromJson(jsonContent, Style::class.java)

    @JvmStatic
    fun serializeStoryStyle(style: Style): String = Gson().toJson(style)

    /** Unknown codes fall back to LOCKED. */
    @JvmStatic
    fun progressStateFromCode(code: Int): LessonState = LessonState.entries.singleOrNull { it.code == code } ?: LessonState.LOCKED

    @JvmStatic
    fun progressStateCode(progressState: LessonState): Int = progressState.code

    /** Unknown codes fall back to NONE. */
    @JvmStatic
    fun storyStateFromCode(code: Int): AnswerChoice = AnswerChoice.entries.singleOrNull { it.code == code } ?: AnswerChoice.NONE

    /** Unknown codes fall back to LEARNT. */
    @JvmStatic
    fun chainLevelFromCode(code: Int): ChainLevel = ChainLevel.entries.singleOrNull { it.code == code } ?: ChainLevel.LEARNT

    /** Unknown codes fall back to USER. */
    @JvmStatic
    fun leitnerGroupFromCode(code: Int): ProfileType = ProfileType.entries.singleOrNull { it.code == code } ?: ProfileType.USER

    /** Unknown names fall back to UNDEFINED. */
    @JvmStatic
    fun parseThemeOption(name: String): ThemeOption = ThemeOption.entries.singleOrNull { it.name == name } ?: ThemeOption.UNDEFINED
}

object AppUtils {
    @JvmStatic
    fun serializeChainDates(dates: List<String>): String = Gson().toJson(dates)
}

object ListConverters {
    @JvmStatic
    fun toChainDates(json: String): List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)

    /** Unknown codes fall back to NONE. */
    @JvmStatic
    fun toChainType(code: Int): ChainType = ChainType.entries.singleOrNull { it.code == code } ?: ChainType.NONE

    /** Unknown values fall back to UNDEFINED. */
    @JvmStatic
    fun toCourseItemType(value: String): CourseItemType = CourseItemType.entries.singleOrNull { it.value == value } ?: CourseItemType.UNDEFINED
}
