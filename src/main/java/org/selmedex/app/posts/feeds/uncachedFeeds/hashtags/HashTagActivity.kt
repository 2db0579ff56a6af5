package org.selmedex.app.posts.feeds.uncachedFeeds.hashtags

import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 7)
class HashTagActivity : BaseActivity()
