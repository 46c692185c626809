// Bridge: androidx.lifecycle CreationExtras under the name these callers import.
package viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
