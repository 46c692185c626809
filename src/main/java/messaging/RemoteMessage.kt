package messaging

typealias RemoteMessage = com.google.firebase.messaging.RemoteMessage
