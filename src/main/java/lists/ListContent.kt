// The lazy-list content lambda PercentLambda hands LazyColumn: kind 28 of the data lambdas (app.data.RoomQueryLambda).
package lists

typealias ListContent = app.data.RoomQueryLambda
