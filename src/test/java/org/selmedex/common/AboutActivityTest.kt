/*
 * Taps the about screen's licenses button under Robolectric and checks that the next started
 * activity is the license screen.
 */
package org.selmedex.common

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.selmedex.app.R

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
	@Test
	fun licensesButtonOpensLicenses() {
		val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
		about.findViewById<Button>(R.id.licensesButton).performClick()
		val started = shadowOf(about).nextStartedActivity
		assertEquals(LicenseActivity::class.java.name, started.component!!.className)
		// Setting up the license screen from the captured intent makes any exception it throws
		// while starting fail the test.
		Robolectric.buildActivity(LicenseActivity::class.java, started).setup()
	}
}
