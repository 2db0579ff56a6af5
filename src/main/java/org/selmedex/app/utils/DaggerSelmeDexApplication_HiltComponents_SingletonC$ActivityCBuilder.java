/*
 * Builder for Hilt's activity component. It is created with the singleton and activity-retained
 * component objects and takes the activity through activity(). build() then makes an ActivityCImpl
 * from the two parent components.
 */
package org.selmedex.app.utils;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity component under its activity-retained component.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Null until activity() stores a value in it.
     */
    public Activity activity;

    public DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        // Returns this so the calls can be chained, as in builder.activity(a).build().
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call creates a new component instance.
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
