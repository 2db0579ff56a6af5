/*
 * Abstract singleton component type that combines entry points for fragment context handling,
 * activity-retained component builders, the worker factory and application injection.
 */
package org.selmedex.app.utils;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SelmeDexApplication_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, SelmeDexApplication.HiltWorkerFactoryEntryPoint, SelmeDexApplication_GeneratedInjector {
}
