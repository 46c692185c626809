// Bridge to kotlin.Lazy.
package Sb

typealias h<T> = Lazy<T>
