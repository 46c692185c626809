// Bridge: the app class the code names under the R8 package G8.
package G8

typealias NotificationHelper = app.notification.NotificationHelper
