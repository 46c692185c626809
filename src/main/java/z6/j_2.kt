package z6

// Tink's engine factory hook under the R8 name StartupSyncTask implements.
typealias j_2 = com.google.crypto.tink.subtle.EngineWrapper<Any>
