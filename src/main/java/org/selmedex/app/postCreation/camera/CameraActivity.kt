package org.selmedex.app.postCreation.camera

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 6)
class CameraActivity : AppCompatActivity()
