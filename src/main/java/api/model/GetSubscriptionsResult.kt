// The subscriptions response (NewSubscriptions) under the name app.fetch.FetchContinuation kind 5 reads it by.
package api.model

typealias GetSubscriptionsResult = NewSubscriptions
