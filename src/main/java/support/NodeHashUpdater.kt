// The R8 outline that sets a node's composite key hash (constraint.KeyHashUpdater) under the name CourseAssistantContent uses.
package support

typealias NodeHashUpdater = constraint.KeyHashUpdater
