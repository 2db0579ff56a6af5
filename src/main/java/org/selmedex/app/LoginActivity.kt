/*
 * Inflates the login layout, collects its views into an ActivityLoginBinding by id and shows that
 * root. No listener is set, so nothing here reacts to input.
 */
package org.selmedex.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.selmedex.app.databinding.ActivityLoginBinding

/**
 * The login screen. Logging in is not in this version's sources: the screen only shows its views.
 */
class LoginActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With a null parent the layout's own size attributes on its root are not applied;
		// setContentView then gives the root the full window.
		val root = layoutInflater.inflate(R.layout.activity_login, null) as ConstraintLayout
		val binding = ActivityLoginBinding(
			root,
			root.findViewById(R.id.connect_instance_button),
			root.findViewById(R.id.edit_text),
			root.findViewById(R.id.login_activity_connection_required),
			root.findViewById(R.id.login_activity_connection_required_button),
			root.findViewById(R.id.login_activity_instance_input_layout),
			root.findViewById(R.id.progress_layout),
			root.findViewById(R.id.whats_an_instance_text_view),
		)
		setContentView(binding.root)
	}
}
