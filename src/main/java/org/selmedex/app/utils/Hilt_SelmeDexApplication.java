/*
 * Provides the app-wide singleton component, built from API, application-context and database
 * modules, through an ApplicationComponentManager that generatedComponent() delegates to. onCreate
 * fetches that component once, guarded by injected, before calling super.onCreate, so the
 * component exists before the superclass startup runs.
 */
package org.selmedex.app.utils;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import org.selmedex.app.utils.di.APIModule;
import org.selmedex.app.utils.di.DatabaseModule;

public abstract class Hilt_SelmeDexApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public Hilt_SelmeDexApplication() {
        // The lambda is handed to the manager as a factory, so the singleton component is built
        // when the manager asks for it, not in this constructor.
        componentManager = new ApplicationComponentManager(
                () -> new DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl(
                        new APIModule(), new ApplicationContextModule(this), new DatabaseModule()));
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            SelmeDexApplication_GeneratedInjector injector = (SelmeDexApplication_GeneratedInjector) componentManager.generatedComponent();
            SelmeDexApplication uncheckedInjectedApp = (SelmeDexApplication)this;
            // Calling getClass() only dereferences injector, so a null component throws here; no
            // fields are set on the application.
            injector.getClass();
        }
        super.onCreate();
    }
}
