/*
 * Supplies the single shared LeitnerSerializer as a KSerializer.
 */
package app.datastore.serializers;

import kotlinx.serialization.KSerializer;

public final class LeitnerSerializerProvider {
    public final KSerializer serializer() {
        return LeitnerSerializer.INSTANCE;
    }
}
