/*
 * Runs a notification pull every fifteen minutes through WorkManager. The worker takes the
 * database and the API holder from the singleton component and calls pullNotifications. That
 * function caches the active user's notifications and raises a system notification for each id the
 * cache did not already hold. The set of stored ids must be read before insertAll, because
 * afterwards every fetched id would count as stored and nothing would be posted.
 */
package org.selmedex.app.utils

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.selmedex.app.R
import org.selmedex.app.utils.api.objects.Notification.NotificationType
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

const val PULL_NOTIFICATIONS_WORK = "pullNotifications"
private const val CHANNEL_ID = "notifications"

/**
 * Schedules the periodic pull of the active user's notifications; a schedule already there is kept.
 */
fun enablePullNotifications(context: Context) {
	WorkManager.getInstance(context).enqueueUniquePeriodicWork(
		PULL_NOTIFICATIONS_WORK,
		ExistingPeriodicWorkPolicy.KEEP,
		PeriodicWorkRequestBuilder<NotificationsWorker>(15, TimeUnit.MINUTES).build()
	)
}

/**
 * Fetches the active user's notifications from the instance, stores them, and posts a system
 * notification for each one that was not stored before.
 */
suspend fun pullNotifications(context: Context, db: AppDatabase, apiHolder: PixelfedAPIHolder) {
	// If there is no active user, or setToCurrentUser gives no API, the pull ends with nothing
	// stored or posted.
	val user = db.userDao().getActiveUser() ?: return
	val api = apiHolder.setToCurrentUser() ?: return
	// Both parameters default to null, which Retrofit leaves out of the query, so this fetches the
	// instance's default first page.
	val notifications = api.notifications()
	val stored = db.query(
		"SELECT id FROM notifications WHERE user_id = ? AND instance_uri = ?",
		arrayOf(user.user_id, user.instance_uri)
	).use { cursor -> buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) } }
	notifications.forEach {
		// The API JSON carries no owner, so each notification is tagged with the user and instance
		// here. The adapter binds both as non-null strings, so this step must come before
		// insertAll.
		it.setUser_id(user.user_id)
		it.setInstance_uri(user.instance_uri)
	}
	db.notificationDao().insertAll(notifications)

	val manager = NotificationManagerCompat.from(context)
	manager.createNotificationChannel(
		NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
			.setName(context.getString(R.string.notifications_channel)).build()
	)
	// Example: if ids 1 and 2 are stored and the fetch returns 2 and 3, one system notification is
	// raised, for 3.
	notifications.filter { it.getId() !in stored }.forEach {
		val text = when (it.type) {
			NotificationType.follow -> R.string.notification_follow
			NotificationType.follow_request -> R.string.notification_follow_request
			NotificationType.mention -> R.string.notification_mention
			NotificationType.reblog -> R.string.notification_reblog
			NotificationType.favourite -> R.string.notification_favourite
			NotificationType.poll -> R.string.notification_poll
			NotificationType.status -> R.string.notification_status
			null -> null
		}
		// The tag joins the instance and the notification id with a space, so the same
		// notification posted again replaces its earlier entry instead of adding one.
		manager.notify(
			"${user.instance_uri} ${it.getId()}", 0,
			NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(it.account?.acct)
				.setContentText(text?.let(context::getString))
				.build()
		)
	}
}

/**
 * The periodic work: pulls the notifications with the app's database and API holder.
 */
class NotificationsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
	override suspend fun doWork(): Result {
		val component = (applicationContext as SelmeDexApplication).generatedComponent()
			as `DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl`
		pullNotifications(
			applicationContext,
			component.providesDatabaseProvider.get() as AppDatabase,
			component.providesAPIHolderProvider.get() as PixelfedAPIHolder
		)
		return Result.success()
	}
}
