// Missing from the tree, written from DeferredActionRunner kind 24: a content type's challenge routes (the route
// table's challenge/{sectionName} to start, section_challenges_result/{sectionName} when finished).
package app.ui6

import app.content.ContentType

object Routes {
    fun startRoute(type: ContentType) = "challenge/" + type.name

    fun finishedRoute(type: ContentType) = "section_challenges_result/" + type.name
}
