// Bridge to androidx.compose.foundation.layout.Arrangement under the name app/course2/CourseAssistantContent imports.
package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
