// Bridge: androidx.work.WorkerFactory under its short name.
package n5

typealias a = androidx.work.WorkerFactory
