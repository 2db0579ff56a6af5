/*
 * Collects the parent components and the fragment, then hands the parents to a new fragment
 * component. Callers set the fragment through fragment() and then call build() on the same
 * builder.
 */
package org.selmedex.app.utils;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component under its activity component.
 */
public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * The parent components are fixed at construction. build() passes on the singleton and
     * activity ones, so the fragment component can reach the app-wide providers that
     * Hilt_BaseFragment.inject reads.
     */
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public Fragment fragment;

    public DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns the builder itself so the call chains straight into build().
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityCImpl);
    }
}
