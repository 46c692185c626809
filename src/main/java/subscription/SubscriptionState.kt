package subscription

/** Written from app.ui.compose2.ComposableLambda scene 18 (another build's subscription screen): the subscription's state; the scene reads no member of it. */
class SubscriptionState
