package app.login

/** The SMS login status under the name the compose2 login screen's view model uses. */
typealias SmsLoginState = LoggingInBySms
