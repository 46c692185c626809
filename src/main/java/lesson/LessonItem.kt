// The lesson item OnboardingScreensKt's ProgressItem passes through to ProgressItemContent; the tree reads none of its members.
package lesson

class LessonItem
