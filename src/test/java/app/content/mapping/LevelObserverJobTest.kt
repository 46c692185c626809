/*
 * Asks a LevelObserverJob of kind 10 for the name map of a serializable class's descriptor. The
 * Json it is given uses snake-case naming. The test checks that each property is keyed by its
 * transformed name and mapped to its element index.
 */
package app.content.mapping

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Kind 10 builds the JSON names map of a descriptor, by which input keys find their elements. */
@OptIn(ExperimentalSerializationApi::class)
class LevelObserverJobTest {
    @Serializable
    private class Learner(val firstName: String, val age: Int)

    @Test
    fun theNamesMapHoldsTheNameTheNamingStrategyGivesEachProperty() {
        val json = Json { namingStrategy = JsonNamingStrategy.SnakeCase }
        /**
         * Under SnakeCase, firstName becomes first_name while age stays as it is. The indices
         * follow declaration order, so they are 0 and 1.
         */
        val names = LevelObserverJob(10, serializer<Learner>().descriptor, json).invoke()
        assertEquals(mapOf("first_name" to 0, "age" to 1), names)
    }
}
