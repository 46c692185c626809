// The loader content3.SuspendBlock kind 5 runs: a suspending call with no argument whose value goes to a shared ref.
package app.loader

typealias Suspend0 = suspend () -> Any?
