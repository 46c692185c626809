// Written from its one caller, app.callbacks.NavControllerInvoker (a constructor parameter it does not keep).
package app.data

class DataSource
