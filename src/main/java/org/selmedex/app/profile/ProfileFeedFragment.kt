package org.selmedex.app.profile

import org.selmedex.app.databinding.FragmentFeedBinding
import org.selmedex.app.utils.BaseFragment
import org.selmedex.app.utils.db.entities.UserDatabaseEntity

// SKELETON: to be written (issue 7)
class ProfileFeedFragment : BaseFragment() {
	var binding: FragmentFeedBinding? = null
	var user: UserDatabaseEntity? = null
}
