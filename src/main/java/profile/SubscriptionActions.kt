package profile

/** Written from app.ui.compose2.ComposableLambda scene 18 (another build's subscription screen): the screen's actions; the scene reads no member of it. */
class SubscriptionActions
