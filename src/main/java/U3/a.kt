// U3.a: the privacy-sandbox measurement holder; [a] is its client (measurement.MeasurementClient, the library copy).
// Its callers: app.purchase2.SuspendTask kind 7 (registerTrigger), app.coroutine.MultiCaseSuspendLambda case 24
// (registerSource), app.jaldatec.SuspendTask kind 21 (getApiStatus).
package U3

import measurement.MeasurementClient

class a(@JvmField val a: MeasurementClient)
