package app.home2

/** The purchase-return outcome MainActivity's handler gets (LambdaDispatcher 13 switches on its ordinal). */
typealias PurchaseResult = TaskState
