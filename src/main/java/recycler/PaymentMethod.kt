package recycler

typealias PaymentMethod = app.sync2.PaymentMethod
