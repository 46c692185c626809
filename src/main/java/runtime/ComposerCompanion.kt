// Bridge to Composer.Companion (its Empty marker) under the name app/course2/CourseAssistantContent reads.
package runtime

import androidx.compose.runtime.Composer

typealias ComposerCompanion = androidx.compose.runtime.Composer.Companion
