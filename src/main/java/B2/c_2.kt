// Bridge to androidx.lifecycle.viewmodel.CreationExtras.
package B2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
