package org.selmedex.app.utils

import androidx.work.Configuration
import org.galdavan.tracedroid.logging.BufferedLogTree
import timber.log.Timber

/**
 * The application: plants the log buffer and gives WorkManager its configuration on demand.
 */
class SelmeDexApplication : Hilt_SelmeDexApplication(), Configuration.Provider {
	override fun onCreate() {
		super.onCreate()
		Timber.plant(BufferedLogTree())
	}

	override val workManagerConfiguration: Configuration
		get() = Configuration.Builder().build()

	/**
	 * Entry point of the singleton component for the work manager's workers.
	 */
	interface HiltWorkerFactoryEntryPoint
}
