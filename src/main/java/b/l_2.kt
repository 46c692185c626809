// Bridge to androidx.activity.ComponentActivity.
package b

typealias l_2 = androidx.activity.ComponentActivity
