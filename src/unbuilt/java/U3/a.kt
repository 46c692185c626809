package U3

import measurement.MeasurementClient

/**
 * Missing from the tree (an R8-named class), written from its callers (MultiCaseSuspendLambda case 24, jaldatec
 * SuspendTask kind 21, purchase2 SuspendTask): a holder whose field [a] is the measurement client the callers register
 * sources and triggers with and read the API status from.
 */
class a(@JvmField val a: MeasurementClient)
