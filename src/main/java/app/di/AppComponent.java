/*
 * Combines the app's injector and entry-point interfaces into one abstract type that declares no
 * members of its own.
 */
package app.di;

import com.melritia.shiva.startup.WorkManagerInitializer;

import app.settings.AppEntryPoint;
import app.settings.DatabaseEntryPoint;
import components.SingletonComponent;
import components.SingletonEntryPoint;
import hilt.GeneratedComponent;

public abstract class AppComponent implements AppInjector, AppEntryPoint, DatabaseEntryPoint, WorkManagerInitializer.WorkerEntryPoint, SingletonComponent, SingletonEntryPoint, GeneratedComponent {
}
