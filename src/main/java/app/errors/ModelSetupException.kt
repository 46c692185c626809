package app.errors

/** The speech model could not be set up from its download (PurchaseHelper.prepareVoskModel reports it not downloaded). */
class ModelSetupException(message: String) : Exception(message)
