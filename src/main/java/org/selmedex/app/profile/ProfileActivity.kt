package org.selmedex.app.profile

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 7)
class ProfileActivity : AppCompatActivity()
