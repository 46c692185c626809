/*
 * Bundles the payload types used by the course, dictation, speaking and story replies, plus
 * GamesData, into one reply with a message and a status flag.
 */
package app.content.response

data class ContentsResponse(val data: ContentsData, val message: Any, val status: Boolean) {
    data class ContentsData(val courses: CoursesResponse.CourseData,
                               val dictations: DictationsResponse.DictationData,
                               val speakings: SpeakingsResponse.SpeakingData,
                               val stories: StoriesResponse.StoryData,
                               val games: GamesData) {
        /**
         * Prints as Data(...), not ContentsData(...); the generated equals and hashCode are
         * unaffected.
         */
        override fun toString(): String {
            return "Data(courses=$courses, dictations=$dictations, speakings=$speakings, stories=$stories, games=$games)"
        }
    }
    override fun toString(): String {
        return "GetContents(data=$data, message=$message, status=$status)"
    }
}
