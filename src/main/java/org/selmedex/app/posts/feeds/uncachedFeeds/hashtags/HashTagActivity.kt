package org.selmedex.app.posts.feeds.uncachedFeeds.hashtags

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 7)
class HashTagActivity : AppCompatActivity()
