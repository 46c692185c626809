package common

import com.google.firebase.messaging.FirebaseMessaging

/** The Firebase Messaging instance the topic subscriptions go through. */
object CommonUtils {
    @JvmStatic fun getFirebaseMessagingInstance(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
