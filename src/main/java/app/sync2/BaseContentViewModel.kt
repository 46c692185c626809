package app.sync2

// The content-manager base class under the names its subclasses use.
typealias BaseContentViewModel = EncryptedAdSession
typealias AdmDownloader = EncryptedAdSession
