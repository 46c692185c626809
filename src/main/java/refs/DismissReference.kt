// The no-argument bound method reference (app.references.BoundReference) under the name AppHelpers.ChatScreen builds.
package refs

typealias DismissReference = app.references.BoundReference
