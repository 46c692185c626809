// Bridge: androidx.core.content.ContextCompat (checkSelfPermission).
package L1

typealias c_2 = androidx.core.content.ContextCompat
