/*
 * Makes the fragment's component on first use and fills the BaseFragment fields from the singleton
 * component when the fragment attaches, before its view is created. The component is a
 * FragmentCImpl, the type FragmentCBuilder builds from the singleton and activity components, so
 * the host activity's component must exist first.
 */
package org.selmedex.app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.di.PixelfedAPIHolder;

/**
 * Base for BaseFragment that builds its fragment component under the host activity's, fills its db
 * and apiHolder fields on attach, and gives Hilt's default view-model factory.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays true across a detach and a later re-attach, so onAttach fills the fields only the first
   * time.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the fragment is attached to its host before the component
    // manager reaches the activity's component.
    super.onAttach(context);
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Performs field injection in the {@code Fragment}, once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) generatedComponent();
      // The cast holds only for subclasses of BaseFragment; any other subclass throws
      // ClassCastException here.
      BaseFragment injectedFragment = (BaseFragment) this;
      DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
              ((DaggerSelmeDexApplication_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl;
      injectedFragment.db = (AppDatabase) singletonCImpl.providesDatabaseProvider.get();
      injectedFragment.apiHolder = (PixelfedAPIHolder) singletonCImpl.providesAPIHolderProvider.get();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-made view models come from this fragment's view-model
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
