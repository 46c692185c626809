/*
 * Lets M8 code use app.content2.CombinedStateFlow by its simple name.
 */
package M8

typealias CombinedStateFlow = app.content2.CombinedStateFlow
