// Bridge: material3 SwipeToDismissBoxValue (StartToEnd, EndToStart, Settled).
package Z

typealias j_2 = androidx.compose.material3.SwipeToDismissBoxValue
