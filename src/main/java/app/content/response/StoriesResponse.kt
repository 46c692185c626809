/*
 * Carries Story entries with their update_code in StoryData beside a status flag; like the course
 * reply, it has no message field.
 */
package app.content.response

import app.course.Story

data class StoriesResponse(val data: StoryData, val status : Boolean) {
    data class StoryData(val contents: List<Story>, val update_code: Long) {
        override fun toString(): String {
            return "StoryData(contents=$contents, update_code=$update_code)"
        }
    }
    override fun toString(): String {
        return "GetStories(data=$data, status=$status)"
    }
}
