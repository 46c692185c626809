package purchases

/** Written from its caller, WorkTaskFunction kind 11: a block that fetches the purchases. */
interface PurchaseFetchBlock {
    fun fetch()
}
