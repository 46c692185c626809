package app.course

import com.google.gson.annotations.SerializedName
import download.DownloadingFileState
import model.CourseType
import model.DownloadStatus

// Fields marked @Transient hold local state only and are skipped by serialization.
data class Course(
    var _id: Int = 0,

    @SerializedName("_course_id")
    var courseId: Int = -1,

    @SerializedName("_title")
    var title: String = "",

    @SerializedName("_group")
    var group: String = "",

    @SerializedName("_group_title")
    var groupTitle: String = "",

    @SerializedName("_position")
    var position: Int = -1,

    @SerializedName("_group_position")
    var groupPosition: Int = -1,

    @SerializedName("_first_course")
    var firstCourse: Boolean = false,

    @SerializedName("_course_type")
    var courseType: CourseType = CourseType.COURSE,

    @SerializedName("_download_url")
    var downloadUrl: String = "",

    @SerializedName("_update_code")
    var updateCode: Int = -1,

    @Transient
    var filePath: String = "",

    @Transient
    var downloaded: Boolean = false,

    @Transient
    var updateRequired: Boolean = false,

    @SerializedName("_course_state")
    var courseState: CourseState = CourseState.LOCKED,

    @SerializedName("_progress")
    var progress: Float = 0F,

    @SerializedName("_star")
    var starNumber: Int = 0,

    @SerializedName("_conversation_state")
    var conversationState: CourseState = CourseState.IN_PROGRESS,

    @SerializedName("_grammar_state")
    var grammarState: CourseState = CourseState.LOCKED,

    @SerializedName("_vocab_state")
    var vocabularyState: CourseState = CourseState.LOCKED,

    @SerializedName("_listening_speaking_state")
    var listeningSpeakingState: CourseState = CourseState.LOCKED,

    @Transient
    var synced: Boolean = true,

    @SerializedName("_challenge_point")
    var challengePoint: Int = 0,

    @SerializedName("_course_title")
    var courseTitle: String? = null,

    @SerializedName("_vocab_count")
    var vocabCount: Int? = 0,

    @SerializedName("_exercise_count")
    var exerciseCount: Int? = 0,

    @Transient
    var lastUse: Long? = null,

    @Transient
    var downloading: Boolean = false,

    @Transient
    var updating: Boolean = false,

    @Transient
    var rowType: DownloadStatus = DownloadStatus.LOCKED,

    @Transient
    var downloadState: DownloadingFileState = DownloadingFileState(),

    @Transient
    var lastModified: Long = -1L
)
