// Bridge: androidx.lifecycle CreationExtras under the name these callers import.
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
