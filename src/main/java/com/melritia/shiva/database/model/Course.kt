package com.melritia.shiva.database.model

import types.CourseType
import model.DownloadStatus as RowType
import download.DownloadState
import annotations.ColumnName

/**
 * A course record.
 *
 * - [ColumnName]: the name under which a property is stored.
 * - [Transient]: the property is kept only in memory and is not stored.
 */
data class Course(

    var _id : Int = 0,

    @ColumnName("_course_id")
    var courseId : Int = -1,

    @ColumnName("_title")
    var title : String = "",

    @ColumnName("_group")
    var group: String = "",

    @ColumnName("_group_title")
    var groupTitle: String = "",

    @ColumnName("_position")
    var position : Int = -1,

    @ColumnName("_group_position")
    var groupPosition : Int = -1,

    @ColumnName("_first_course")
    var firstCourse : Boolean = false,

    @ColumnName("_course_type")
    var courseType : CourseType = CourseType.COURSE,

    @ColumnName("_download_url")
    var downloadUrl: String = "",

    @ColumnName("_update_code")
    var updateCode: Int = -1,

    @Transient
    var filePath: String = "",

    @Transient
    var downloaded: Boolean = false,

    @Transient
    var updateRequired: Boolean = false,

    @ColumnName("_course_state")
    var courseState : ProgressState = ProgressState.LOCKED,

    @ColumnName("_progress")
    var progress : Float = 0f,

    /**
     * How many stars user has gained in a course
    */
    @ColumnName("_star")
    var starNumber : Int = 0,

    @ColumnName("_conversation_state")
    var conversationState : ProgressState = ProgressState.IN_PROGRESS,

    @ColumnName("_grammar_state")
    var grammarState : ProgressState = ProgressState.LOCKED,

    @ColumnName("_vocab_state")
    var vocabularyState : ProgressState = ProgressState.LOCKED,

    @ColumnName("_listening_speaking_state")
    var listeningSpeakingState : ProgressState = ProgressState.LOCKED,

    @Transient
    var synced : Boolean = true,


    @ColumnName("_challenge_point")
    var challengePoint: Int = 0,

    @ColumnName("_course_title")
    var courseTitle : String? = null,

    /**
     * how many vocabularies the course has
    */
    @ColumnName("_vocab_count")
    var vocabCount: Int? = 0,

    @ColumnName("_exercise_count")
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
