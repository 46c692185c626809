package app.billing

typealias BillingStore<T> = app.sync2.BillingStore<T>
