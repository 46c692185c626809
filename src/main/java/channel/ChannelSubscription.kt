package channel

/** The subscription-state push channels; a user is subscribed to the [topic] of exactly one. */
enum class ChannelSubscription(val topic: String) {
    NOT_PURCHASED("NOT_PURCHASED"),
    FINISHED("FINISHED"),
    HAVE("HAVE"),
}
