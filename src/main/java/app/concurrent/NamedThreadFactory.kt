// The thread factory TaggedHolder tag 27's cached thread pool makes its threads with.
package app.concurrent

typealias NamedThreadFactory = java.util.concurrent.ThreadFactory
