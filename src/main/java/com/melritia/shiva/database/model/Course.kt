package com.melritia.shiva.database.model

import types.CourseType
import model.DownloadStatus as RowType
import download.DownloadState
import com.google.gson.annotations.SerializedName

/**
 * A course record.
 *
 * - [SerializedName]: the name under which a property is stored.
 * - [Transient]: the property is kept only in memory and is not stored.
 */
data class Course(

    var _id : Int = 0,

    @SerializedName("_course_id")
    var courseId : Int = -1,

    @SerializedName("_title")
    var title : String = "",

    @SerializedName("_group")
    var group: String = "",

    @SerializedName("_group_title")
    var groupTitle: String = "",

    @SerializedName("_position")
    var position : Int = -1,

    @SerializedName("_group_position")
    var groupPosition : Int = -1,

    @SerializedName("_first_course")
    var firstCourse : Boolean = false,

    @SerializedName("_course_type")
    var courseType : CourseType = CourseType.COURSE,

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
    var courseState : ProgressState = ProgressState.LOCKED,

    @SerializedName("_progress")
    var progress : Float = 0f,

    /**
     * How many stars user has gained in a course
    */
    @SerializedName("_star")
    var starNumber : Int = 0,

    @SerializedName("_conversation_state")
    var conversationState : ProgressState = ProgressState.IN_PROGRESS,

    @SerializedName("_grammar_state")
    var grammarState : ProgressState = ProgressState.LOCKED,

    @SerializedName("_vocab_state")
    var vocabularyState : ProgressState = ProgressState.LOCKED,

    @SerializedName("_listening_speaking_state")
    var listeningSpeakingState : ProgressState = ProgressState.LOCKED,

    @Transient
    var synced : Boolean = true,


    @SerializedName("_challenge_point")
    var challengePoint: Int = 0,

    @SerializedName("_course_title")
    var courseTitle : String? = null,

    /**
     * how many vocabularies the course has
    */
    @SerializedName("_vocab_count")
    var vocabCount: Int? = 0,

    @SerializedName("_exercise_count")
    var exerciseCount: Int? = 0,

    @Transient
    var lastUse: Long? = null,

    @Transient
    var downloading : Boolean = false,

    @Transient
    var updating: Boolean = false,

    @Transient
    var rowType : RowType = RowType.LOCKED,

    @Transient
    var downloadState : DownloadState = DownloadState(),

    @Transient
    var lastModified: Long = -1

)
