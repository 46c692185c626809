// The route table's (app.shiva.navigation.LambdaDispatcher kind 18) name for the item a review is made for.
package entries

typealias ReviewItem = data.ReviewItem
