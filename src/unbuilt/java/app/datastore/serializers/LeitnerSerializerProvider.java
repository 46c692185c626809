package app.datastore.serializers;

import Cc.KSerializer;

public final class LeitnerSerializerProvider {
    /**
     * Returns the shared LeitnerJsonSerializer instance, not a new one.
     */
    public final KSerializer serializer() {
        return LeitnerJsonSerializer.INSTANCE;
    }
}
