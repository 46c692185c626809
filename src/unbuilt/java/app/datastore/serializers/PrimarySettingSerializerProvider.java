package app.datastore.serializers;

import Cc.KSerializer;

public final class PrimarySettingSerializerProvider {
    public final KSerializer serializer() {
        // Returns the shared SettingSerializer instance on every call.
        return SettingSerializer.INSTANCE;
    }
}
