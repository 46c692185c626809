// The holder WindowSetupLambda kind 1 reads (named only there; nothing in the tree makes one), with the members it calls.
package app.ui.common

interface CardPaymentInfo {
    /** Its emitter, when there is one. */
    fun i(): Emitter?

    fun interface Emitter {
        fun h(value: Unit)
    }
}
