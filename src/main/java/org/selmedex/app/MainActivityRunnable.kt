/*
 * Runs one of several deferred actions chosen by classId, with target cast to the object that
 * action works on. Id 0 signs the active users out through the user DAO and restarts the app on
 * the next stored account, or on login if none is left. The other ids close navigation drawers,
 * relayout a text field, report a failed image save or refresh the thumbnail list.
 */
package org.selmedex.app

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.selmedex.media_editor.photoEdit.PhotoEditActivity
import org.selmedex.media_editor.photoEdit.ThumbnailAdapter

class MainActivityRunnable(private val classId: Int, private val target: Any?) : Runnable {

    override fun run() {
	    when(classId) {
		    0 -> {
			    // Remove the active users, then switch to the first stored account or to login
			    val mainActivity = target as MainActivity
			    val userDao = mainActivity.db.userDao()
			    val database = userDao.__db
			    // Room rejects this call while a suspending transaction is open on the current
			    // thread.
			    database.assertNotSuspendingTransaction()
			    val preparedStatement = userDao.__preparedStmtOfDeleteActiveUsers
			    // The statement is acquired once and released in the outer finally, so it goes
			    // back to the pool even when the delete fails.
			    val statement = preparedStatement.acquire()
			    try {
				    database.beginTransaction()
				    try {
					    statement.executeUpdateDelete()
					    // Without this call, endTransaction rolls the delete back.
					    database.setTransactionSuccessful()
				    } finally {
					    database.endTransaction()
				    }
			    } finally {
				    preparedStatement.release(statement)
			    }
			    // The list is read after the delete, so it holds only the accounts that were not
			    // active.
			    val users = mainActivity.db.userDao().all
			    if (users.isEmpty()) {
				    mainActivity.launchActivity(LoginActivity(), true)
			    } else {
				    // The first stored account becomes the new active user.
				    val user = users.first()
				    mainActivity.db.userDao().activateUser(user.user_id, user.instance_uri)
				    // Runs after activateUser, so the newly activated row is already stored when
				    // the API holder is switched to the current user.
				    mainActivity.apiHolder.setToCurrentUser()
				    mainActivity.launchActivity(MainActivity(), true)
			    }

		    }
		    4 -> {
			    val layout = target as TextInputLayout
			    // Throws if the layout has no edit text.
			    layout.editText!!.requestLayout()
		    }
		    5 -> {
			    val headerView = target as AccountHeaderView
			    // Does nothing when the header has no slider or the slider has no drawer layout.
			    headerView.sliderView?.drawerLayout?.closeDrawers()
		    }
		    6 -> {
			    val slider = target as MaterialDrawerSliderView
			    slider.drawerLayout?.closeDrawers()
			    // Scrolls back to the top only when the slider is set to do so after a click.
			    if (slider.scrollToTopAfterClick) {
				    slider.recyclerView.smoothScrollToPosition(0)
			    }
		    }
		    7 -> {
			    val activity = target as PhotoEditActivity
			    Snackbar.make(
				    activity.binding!!.rootView,
				    activity.getString(R.string.save_image_failed),
				    Snackbar.LENGTH_LONG
			    ).show()
			    // Hides the progress bar and clears saving so that another save can start.
			    activity.binding!!.progressBarSaveFile.visibility = View.GONE
			    activity.saving = false
		    }
		    else -> {
			    target as ThumbnailAdapter
			    // Redraws every thumbnail, since no changed range is given.
			    target.notifyDataSetChanged()
		    }
	    }
    }
}
