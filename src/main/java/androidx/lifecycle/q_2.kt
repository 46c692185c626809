// Bridge: Lifecycle under the obfuscated name app.content3.SuspendBlock and app.image2.LifecycleContinuation import.
package androidx.lifecycle

typealias q_2 = Lifecycle
