/*
 * Builder for Hilt's activity-retained component. It holds the singleton component and takes a
 * SavedStateHandleHolder through a chainable setter. build() then creates an ActivityRetainedCImpl
 * from the singleton component.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component under the singleton component.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Null until savedStateHandleHolder() stores a value in it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Returns this, so the call can be chained into build().
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Each call creates a new component on the same singletonCImpl.
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
    }
}
