package app.datastore.serializers;

import kotlinx.serialization.KSerializer;

public final class PrimarySettingSerializerProvider {
    public final KSerializer serializer() {
        // Returns the shared PrimarySettingSerializer instance on every call.
        return PrimarySettingSerializer.INSTANCE;
    }
}
