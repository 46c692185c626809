// Missing from the tree, written from its callers (app.ui.compose2.ScreenContentWrapper kinds 7-8, ComposableSectionWrapper
// kinds 7-8), which read no member of it: an exercise of a lesson.
package app.data.exercise

class Exercise
