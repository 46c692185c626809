package app.home2

typealias PurchaseResult = api.model.Purchase.PurchaseResult
