package org.selmedex.common

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 7)
class AboutActivity : AppCompatActivity()
