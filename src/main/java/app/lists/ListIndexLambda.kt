// The lazy list's content-type lambda under the name app.chat2.ChatListContent gives it.
package app.lists

typealias ListIndexLambda = ContentTypeLambda
