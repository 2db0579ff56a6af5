/*
 * Exercises the Room database the app injects. It covers the user and instance DAOs, the three
 * feed DAOs through one generic routine that reads their rows back a page at a time, and opening a
 * file left at version 3. Each test takes the app's database in open() and closes it in close().
 * The upgrade test swaps in a fresh database from the singleton provider after changing the file
 * through plain SQLite. sparse() and full() build statuses with nearly every field null and with
 * every field set.
 */
package org.selmedex.app.utils.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.selmedex.app.appComponent
import org.selmedex.app.appDb
import org.selmedex.app.utils.`DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`
import org.selmedex.app.utils.api.objects.*
import org.selmedex.app.utils.db.dao.feedContent.FeedContentDao
import org.selmedex.app.utils.db.entities.*

private const val I1 = "https://one.example"
private const val I2 = "https://two.example"

/** A new database from the app's singleton provider (the app itself keeps one, [appDb]). */
private fun appDatabase() =
	`DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(appComponent(), 0).get() as AppDatabase

/**
 * Every field derives from id and instance, so two calls with the same arguments give equal
 * entities.
 */
private fun user(id: String, instance: String, active: Boolean = false, refresh: String? = null) =
	UserDatabaseEntity(id, instance, "user$id", "User $id", "$instance/$id.png", active, "token$id", refresh, "client$id", "secret$id")

/**
 * Only uri and title vary; every other field is fixed, so equality turns on those two.
 */
private fun instance(uri: String, title: String = "Title") = InstanceDatabaseEntity(true, 500, 15000, 40000, 4, false, uri, title)

private val account = Account("7", "alice", "alice@one", "$I1/@alice", "Alice", "hi", "a.png", "as.png", "h.png", false, null, "2020-01-01", 1, 2, 3)

/**
 * Only id and created_at are set, so every other column is stored and read back as NULL.
 */
private fun sparse(id: String, at: String) = Status(id, null, Instant.parse(at), null, null, null, null, null, null, null, null, null, null,
	null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

// Every column set; the Booleans mix true, false and null; the reblog is nested JSON with its own NULLs.
private fun full(id: String, at: String) = Status(id, "$I1/s/$id", Instant.parse(at), account, "<p>post</p>", Status.Visibility.unlisted,
	true, "cw", listOf(Attachment("a", Attachment.AttachmentType.image, "u", "p", null, "desc", "hash")), Application("app", null),
	listOf(Mention("7", "alice", "alice@one", "url")), listOf(Tag("cats", "url")), listOf(mapOf("shortcode" to "blob")), 1, 2, 0,
	"url", "5", "7", sparse("r$id", "2024-01-01T00:00:00Z"), Poll("p", null, false, true, 3, listOf(Poll.Option("yes", 3)), null),
	Card("u", "t", null, "link", null), "en", "text", true, false, null, true, false)

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
	private val context: Context = RuntimeEnvironment.getApplication()
	private lateinit var db: AppDatabase

	@Before fun open() {
		// Each test uses the app's own database instance rather than building one.
		db = appDb()
	}

	@After fun close() = db.close()

	@Test fun users(): Unit = runBlocking {
		val dao = db.userDao()
		val a = user("1", I1)
		val b = user("2", I2, refresh = "r2")
		dao.insertUser(a)
		dao.insertUser(b)
		assertEquals(setOf(a, b), dao.getAll().toSet())
		// Both users were inserted inactive, so there is no active user yet.
		assertNull(dao.getActiveUser())
		dao.activateUser("1", I1)
		assertEquals(a.copy(isActive = true), dao.getActiveUser())
		dao.deActivateActiveUsers()
		assertNull(dao.getActiveUser())

		// Updates are keyed by (id, instance): user 2 on I2 changes and user 1 stays as it was.
		dao.updateUserAccountDetails("bob", "Bob", "bob.png", "2", I2)
		// The null refresh token replaces the stored "r2".
		dao.updateAccessToken("t2", null, "2", I2)
		val b2 = b.copy(username = "bob", display_name = "Bob", avatar_static = "bob.png", accessToken = "t2", refreshToken = null)
		assertEquals(setOf(a, b2), dao.getAll().toSet())

		val c = user("3", I1)
		dao.insertOrUpdate(c)
		// insertOrUpdate on an existing key replaces the row: the second call's active flag and
		// token win, leaving three users in all.
		dao.insertOrUpdate(c.copy(isActive = true, accessToken = "new"))
		assertEquals(c.copy(isActive = true, accessToken = "new"), dao.getActiveUser())
		assertEquals(3, dao.getAllFlow().first().size)

		// Logging out deletes the active user with this statement
		val stmt = dao.__preparedStmtOfDeleteActiveUsers.acquire()
		stmt.executeUpdateDelete()
		dao.__preparedStmtOfDeleteActiveUsers.release(stmt)
		// Only c was active, so a and b2 are what remain.
		assertEquals(setOf(a, b2), dao.getAll().toSet())
	}

	@Test fun instances(): Unit = runBlocking {
		val dao = db.instanceDao()
		dao.insertOrUpdate(instance(I1))
		dao.insertOrUpdate(instance(I2))
		// Inserting I1 again replaces its row, so its title becomes "Renamed".
		dao.insertOrUpdate(instance(I1, "Renamed"))
		assertEquals(instance(I1, "Renamed"), dao.getInstance(I1))
		assertNull(dao.getInstance("https://none.example"))
		// No user is stored yet, so there is no active instance.
		assertNull(dao.getActiveInstance())
		db.userDao().insertUser(user("1", I2, active = true))
		// The active instance is the one belonging to the active user, here I2.
		assertEquals(instance(I2), dao.getActiveInstance())
	}

	// The type is mention only when the status has an account; sparse statuses give a null type.
	@Test fun notifications() = feed(db.notificationDao()) { user, instance, status ->
		Notification(status.id, status.account?.let { Notification.NotificationType.mention }, status.created_at, status.account, status, user, instance)
	}

	@Test fun homePosts() = feed(db.homePostDao(), ::HomeStatusDatabaseEntity)

	@Test fun publicPosts() = feed(db.publicPostDao(), ::PublicFeedStatusDatabaseEntity)

	// Five rows across two users and two instances. feedContent must return only the (u, I1) rows,
	// newest first by created_at, and clearFeedContent must remove only those rows.
	private fun <T : FeedContentDatabase> feed(dao: FeedContentDao<T>, row: (String, String, Status) -> T): Unit = runBlocking {
		val oldest = sparse("1", "2024-05-01T08:00:00Z")
		// Its timestamp carries milliseconds, and these must survive the round trip for the rows
		// to compare equal.
		val newest = full("3", "2024-05-03T09:30:00.123Z")
		val middle = sparse("2", "2024-05-02T08:00:00Z")
		// The rows are inserted out of date order, so the returned order comes from the query.
		dao.insertAll(listOf(row("u", I1, middle), row("u", I1, newest), row("u", I1, oldest), row("v", I1, oldest), row("u", I2, oldest)))
		assertEquals(listOf(newest, middle, oldest).map { row("u", I1, it) }, page(dao.feedContent("u", I1)))
		dao.clearFeedContent("u", I1)
		assertEquals(emptyList<T>(), page(dao.feedContent("u", I1)))
		assertEquals(listOf(row("v", I1, oldest)), page(dao.feedContent("v", I1)))
		assertEquals(listOf(row("u", I2, oldest)), page(dao.feedContent("u", I2)))
	}

	// Loads the first page of up to 20 items; an error result rethrows its cause and any other
	// result fails the test.
	private suspend fun <T : Any> page(source: PagingSource<Int, T>): List<T> =
		when (val result = source.load(PagingSource.LoadParams.Refresh(null, 20, false))) {
			is PagingSource.LoadResult.Page -> result.data
			is PagingSource.LoadResult.Error -> throw result.throwable
			else -> throw AssertionError(result)
		}

	@Test fun upgradesFromVersion3() {
		// A user stored before the file is altered must still be there after the upgrade.
		runBlocking { db.userDao().insertUser(user("1", I1)) }
		// The injected database is closed before its file is changed through plain SQLite.
		db.close()
		// A version 3 database, its homePosts of another shape
		SQLiteDatabase.openDatabase(context.getDatabasePath("selmedex").path, null, 0).use {
			it.execSQL("DROP TABLE homePosts")
			it.execSQL("CREATE TABLE homePosts (id TEXT)")
			// Setting the version to 3 makes the next open take the upgrade path.
			it.version = 3
		}
		// appDatabase builds a new database over the altered file.
		db = appDatabase()
		assertEquals(listOf(user("1", I1)), db.userDao().getAll())
		// After opening, the file is at version 6, with the users table kept.
		assertEquals(6, db.openHelper.readableDatabase.version)
	}
}
