package org.selmedex.app.posts.feeds.uncachedFeeds.search

import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 7)
class SearchActivity : BaseActivity()
