package app.crypto

typealias ViewModelBase = androidx.lifecycle.ViewModel
