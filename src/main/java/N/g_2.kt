// Bridge to kotlinx.coroutines' SendChannel (ConnectionAction kind 18 closes it).
package N

typealias g_2 = kotlinx.coroutines.channels.SendChannel<Any?>
