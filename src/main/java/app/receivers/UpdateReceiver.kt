// Written from its caller app.callbacks.FlowAdapter (kind 9): the test each value gets while values are still dropped.
package app.receivers

typealias UpdateReceiver = suspend (Any?) -> Boolean
