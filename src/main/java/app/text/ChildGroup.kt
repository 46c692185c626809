// Bridge (see ChildValue): constraintlayout core's parsed JSON container (object or array).
package app.text

typealias ChildGroup = androidx.constraintlayout.core.parser.CLContainer
