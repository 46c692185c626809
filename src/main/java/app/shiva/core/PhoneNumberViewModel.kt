package app.shiva.core

/** The signature check's result under the name FirebaseNotificationWorker compares it by. */
typealias PhoneNumberViewModel = common.SignatureStatus
