package common

/** The result of comparing the app's signing certificate with the expected one. */
enum class SignatureStatus { VALID, INVALID, UNKNOWN }
