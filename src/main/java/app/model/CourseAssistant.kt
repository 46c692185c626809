package app.model

/** Missing from the tree, written from its caller app/course2/CourseAssistantContent, which reads no member of it. */
class CourseAssistant
