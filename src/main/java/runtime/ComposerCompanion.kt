// Bridge to Composer.Companion (its Empty marker) under the name app/course2/CourseAssistantContent reads.
package runtime

typealias ComposerCompanion = androidx.compose.runtime.Composer.Companion
