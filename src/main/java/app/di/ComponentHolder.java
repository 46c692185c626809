/*
 * Service-scope component that fills the two injected fields of a FirebaseMessage from the shared
 * DatabaseModule.
 */
package app.di;

import com.melritia.shiva.notification.FirebaseMessage;
import com.melritia.shiva.notification.FirebaseMessage_GeneratedInjector;

import hilt.GeneratedComponent;
import services.ServiceInjector;

public final class ComponentHolder implements ServiceInjector, GeneratedComponent, FirebaseMessage_GeneratedInjector {
    public final DatabaseModule component;
    public ComponentHolder(DatabaseModule component){

        this.component = component;
        return;
    }

    @Override
    public void injectFirebaseMessage(FirebaseMessage service) {
        // Each call reads both providers anew, assigning the helper before the scope, so a
        // provider that throws leaves the scope unset.
        service.notificationHelper = component.getNotificationHelper().get();
        service.applicationScope = component.getCoroutineScope().get();
    }
}
