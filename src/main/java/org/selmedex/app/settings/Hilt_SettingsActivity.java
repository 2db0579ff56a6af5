/*
 * Fills a SettingsActivity's database and API-holder fields by casting the component from
 * generatedComponent() to an activity component and reading two providers from its singleton
 * component. The injected flag makes this happen once, so later inject() calls do nothing.
 */
package org.selmedex.app.settings;

import org.selmedex.app.utils.BaseActivity;
import org.selmedex.app.utils.DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl;
import org.selmedex.app.utils.DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl;
import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.di.PixelfedAPIHolder;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  public boolean injected = false;

  /**
   * Performs field injection in the {@code Activity}.
   */
  @Override
  public final void inject() {
    // The flag is set before the lookups, so a failing cast still counts as injected.
    if (!injected) {
      injected = true;
      SettingsActivity_GeneratedInjector injector = (SettingsActivity_GeneratedInjector) generatedComponent();
      SettingsActivity uncheckedInjectedActivity = (SettingsActivity) this;
      // The activity component only reaches these providers through its singletonCImpl field.
      DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
              ((DaggerSelmeDexApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
      // Each field receives whatever its provider's get() returns at injection time.
      uncheckedInjectedActivity.db = (AppDatabase) singletonCImpl.providesDatabaseProvider.get();
      uncheckedInjectedActivity.apiHolder = (PixelfedAPIHolder) singletonCImpl.providesAPIHolderProvider.get();
    }
  }
}
