// Bridge: Okio's Path as shared.AppHelper (the resource file system's class-file filter) names it.
package io

typealias PhoneNumberViewModel = okio.Path
