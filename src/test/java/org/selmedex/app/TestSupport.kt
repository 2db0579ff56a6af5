package org.selmedex.app

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.selmedex.app.utils.`DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl`
import org.selmedex.app.utils.SelmeDexApplication
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.db.entities.UserDatabaseEntity
import org.selmedex.app.utils.di.PixelfedAPIHolder
import org.selmedex.stubs.InstanceServer

/** The started app's singleton component, as Hilt_SelmeDexApplication builds it. */
fun appComponent() = (RuntimeEnvironment.getApplication() as SelmeDexApplication).generatedComponent()
	as `DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl`

/** The app's one database and API holder. */
fun appDb() = appComponent().providesDatabaseProvider.get() as AppDatabase
fun appApiHolder() = appComponent().providesAPIHolderProvider.get() as PixelfedAPIHolder

/** The stand-in instance's accounts: username to (id, access token), as in stubs/instance/instance.json. */
val instanceAccounts = mapOf(
	"alice" to ("1" to "tk_alice_4f9c2e71b8d05a36"),
	"bruno" to ("2" to "tk_bruno_a7e3d19c60f2b845"),
	"chen" to ("3" to "tk_chen_0b58f6e2c93d7a14"),
)

fun user(username: String, instanceUri: String, active: Boolean = true): UserDatabaseEntity {
	val (id, token) = instanceAccounts[username] ?: ("id-$username" to "token-$username")
	return UserDatabaseEntity(
		id, instanceUri, username, username.replaceFirstChar { it.uppercase() }, "$instanceUri/media/avatar-$username.png",
		active, token, null, "client", "secret"
	)
}

/** Stores [username] of [instanceUri] in the app's database, as the active user when [active]. */
fun storeUser(username: String, instanceUri: String, active: Boolean = true): UserDatabaseEntity =
	user(username, instanceUri, active).also { runBlocking { appDb().userDao().insertOrUpdate(it) } }

/** Logs [username] of the stand-in instance in: the active user, with the API holder pointed at it. */
fun InstanceServer.logIn(username: String = "alice"): UserDatabaseEntity =
	storeUser(username, baseUrl()).also { appApiHolder().setToCurrentUser() }

/** Runs the main looper (10 ms of its clock at a time) until [done] holds: the stand-in answers on its own threads. */
fun idleUntil(done: () -> Boolean) {
	val end = System.currentTimeMillis() + 10_000
	while (!done()) {
		check(System.currentTimeMillis() < end) { "timed out waiting" }
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
		Thread.sleep(10)
	}
}

/** The stand-in instance for one test, with alice logged in. */
class LoggedInInstance : ExternalResource() {
	lateinit var server: InstanceServer

	override fun before() {
		server = InstanceServer.start()
		server.logIn("alice")
	}

	override fun after() = server.stop()
}
