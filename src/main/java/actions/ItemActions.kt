// The item actions OnboardingScreensKt's ProgressItem passes through to ProgressItemContent; the tree calls none of them.
package actions

class ItemActions
