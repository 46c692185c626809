package settings

/** The primary settings store under the name ObtaNorFetchWorker holds it by. */
typealias ContextHolder = androidx.datastore.core.DataStore<com.melritia.shiva.model.datastore.PrimarySetting>
