/*
 * Two PrimarySetting transforms that copy the setting with one course id replaced, selected or
 * pending; a null id is stored as null.
 */
package app.content2

import com.melritia.shiva.model.datastore.PrimarySetting

class PrimaryCourseIdUpdate(private val courseId: Int?) {
    operator fun invoke(setting: PrimarySetting): PrimarySetting {
        return setting.copy(selectedCourseId = courseId)
    }
}

class PendingCourseIdUpdate(private val courseId: Int?) {
    operator fun invoke(setting: PrimarySetting): PrimarySetting {
        return setting.copy(pendingCourseId = courseId)
    }
}
