package org.selmedex.app

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 6)
class LoginActivity : AppCompatActivity()
