package org.selmedex.app.profile

import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 7)
class EditProfileActivity : BaseActivity()
