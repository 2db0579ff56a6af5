package org.selmedex.media_editor.photoEdit

import androidx.fragment.app.Fragment

// SKELETON: to be written (issue 8)
class FilterListFragment : Fragment()
