/*
 * Models the video stories reply: status flag, message and ObtaNor list.
 */
package api.model

import app.course.ObtaNor

data class GetVideoStoriesResponse(
    val data: List<ObtaNor>,
    val message: Any,
    val status: Boolean
)
