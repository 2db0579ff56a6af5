/*
 * Provider that creates a new RetainedLifecycleImpl on every get; ActivityRetainedCImpl wraps it
 * so only one is kept.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider
        implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
