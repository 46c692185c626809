package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import hh.ChallengeType
import hh.ContentType
import hh.ProgressState
import hh.SectionType
import com.google.gson.annotations.SerializedName

/**
 * This model shows Course's progress of each section.
 *
 * @property courseId is id of Course that each content belongs to.
 * @property section is the identifier for General Section type.
 * @property contentType is the type of chapter section.
 * @property currentState is the progress state of the section.
 * @property childProgress is the progress inside the section.
 * @property incorrectAnswer contains the answers that the user had failed.
 *
 * @see ChallengeType
 * @see SectionType
 */
@Keep
data class OldCourseProgressEntity(
    var _id: Int = 0,
    @SerializedName("_progress_id")
    val progressId: Int = -1,
    @SerializedName("_related_id")
    val courseId: Int = -1,
    @SerializedName("_section")
    var section: SectionType = SectionType.NONE,
    @SerializedName("_content_type")
    var contentType: ContentType = ContentType.COURSE,
    @SerializedName("_challenge_type")
    var challengeType: ChallengeType = ChallengeType.NOT_CHALLENGE,
    @SerializedName("_current_state")
    var currentState: ProgressState = ProgressState.LOCKED,
    @SerializedName("_section_progress")
    var childProgress: Int = 0,
    @SerializedName("_incorrect_answer")
    var incorrectAnswer: String? = null,
    @SerializedName("_updated_at")
    var updatedAt: Long = 0L,
    var synced: Boolean = true,
)
