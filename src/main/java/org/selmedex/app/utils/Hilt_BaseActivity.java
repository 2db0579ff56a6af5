/*
 * Gives each BaseActivity a lazily made activity component and fills its fields before its own
 * onCreate body runs. The constructor registers a context-available listener, which fires during
 * AppCompatActivity's creation and calls inject(). The saved-state holder is fetched in onCreate
 * only when the application holds a generated component, and it is cleared in onDestroy.
 */
package org.selmedex.app.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.di.PixelfedAPIHolder;

/**
 * Base for BaseActivity that builds its activity component, fills its db and apiHolder fields
 * once the context is available, and gives Hilt's default view-model factory.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully built manager
   * made on another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseActivity() {
    super();
    // The listener runs when the activity's context becomes available, which happens inside
    // super.onCreate. So db and apiHolder are set before any subclass code that follows that call.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet. Giving it the default ones lets Hilt build a
      // SavedStateHandle for view models in this activity.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: only the first caller takes the lock and builds the manager, and
    // later callers return the stored one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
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
   * Performs field injection in the {@code Activity}, once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      BaseActivity_GeneratedInjector injector = (BaseActivity_GeneratedInjector) generatedComponent();
      BaseActivity injectedActivity = (BaseActivity) this;
      DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
              ((DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
      injectedActivity.db = (AppDatabase) singletonCImpl.providesDatabaseProvider.get();
      injectedActivity.apiHolder = (PixelfedAPIHolder) singletonCImpl.providesAPIHolderProvider.get();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so Hilt-made view models come from the view-model component and
    // other classes fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
