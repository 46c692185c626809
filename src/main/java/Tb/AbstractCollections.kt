// kotlin.collections base classes under the R8 names DispatchLambda casts to.
package Tb

typealias a = kotlin.collections.AbstractCollection<*>
