// ComposerKt's trace functions (runtime.Tracing) under the name app/course2/CourseContent uses.
package runtime

typealias CompositionTracing = Tracing
