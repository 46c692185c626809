// Bridge to androidx.compose.runtime.ProduceStateScope (the receiver of produceState's producer; collectAsState's
// collecting body writes the flow's values into it: c0.O0_2).
package c0

typealias q0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
