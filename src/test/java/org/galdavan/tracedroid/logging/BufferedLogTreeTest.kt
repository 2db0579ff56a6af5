/*
 * Checks that the BufferedLogTree that Timber holds after app start records each log call as a
 * text line and keeps only the newest 200.
 */
package org.galdavan.tracedroid.logging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class BufferedLogTreeTest {
	@Test
	fun theStartedAppBuffersTheLastLogLines() {
		val buffer = Timber.forest().filterIsInstance<BufferedLogTree>().last().buffer

		Timber.i("started")
		Timber.w("slow")
		Timber.e(IllegalStateException("boom"), "failed")
		Timber.d("detail")
		// Only the last four are checked, since startup may have logged lines first.
		val lines = buffer.toList().takeLast(4).map { it as String }
		assertEquals(listOf("I started", "W slow"), lines.take(2))
		assertTrue(lines[2], lines[2].startsWith("E failed") && lines[2].endsWith(" throwable: boom"))
		assertEquals("3 detail", lines[3])

		repeat(250) { Timber.i("line $it") }
		assertEquals(200, buffer.size)
		assertEquals("I line 50", buffer.first())
		assertEquals("I line 249", buffer.last())
	}
}
