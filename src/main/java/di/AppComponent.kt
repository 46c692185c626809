// Bridge: the context a navigation back stack entry is made with, as shared.AppHelper names it.
package di

typealias AppComponent = android.content.Context
