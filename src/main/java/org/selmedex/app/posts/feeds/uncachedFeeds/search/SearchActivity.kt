/*
 * Takes the query from the search intent, or an empty string when there is none, and shows it as
 * the title. It then asks the instance to search inside lifecycleScope. A result fills the list
 * through ResultsAdapter, which puts hashtags before accounts and picks a holder by item type. A
 * failed call shows the error layout instead.
 */
package org.selmedex.app.posts.feeds.uncachedFeeds.search

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.selmedex.app.R
import org.selmedex.app.databinding.ErrorLayoutBinding
import org.selmedex.app.posts.feeds.uncachedFeeds.accountLists.AccountViewHolder
import org.selmedex.app.utils.BaseActivity
import org.selmedex.app.utils.api.objects.Account
import org.selmedex.app.utils.api.objects.Results
import org.selmedex.app.utils.api.objects.Tag

/**
 * The instance's results for the query of an [Intent.ACTION_SEARCH] intent: hashtags, then accounts.
 */
class SearchActivity : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_search)
		setSupportActionBar(findViewById(R.id.top_bar))
		val query = intent.getStringExtra(SearchManager.QUERY).orEmpty()
		supportActionBar?.title = query
		val list = findViewById<RecyclerView>(R.id.search_results)
		list.layoutManager = LinearLayoutManager(this)
		// The coroutine belongs to the activity's lifecycle, so leaving the screen cancels a
		// search still in progress.
		lifecycleScope.launch {
			val results = apiHolder.callOrNull { search(query) }
			if (results != null) list.adapter = ResultsAdapter(results)
			else ErrorLayoutBinding.bind(findViewById(R.id.errorLayout)).run {
				errorLayout.isVisible = true
				(errorText as TextView).setText(R.string.loading_failed)
			}
		}
	}

	private class ResultsAdapter(results: Results) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		/**
		 * Hashtags come first. With 2 hashtags and 3 accounts, positions 0–1 are tags and
		 * positions 2–4 are accounts.
		 */
		private val items: List<Any> = results.hashtags + results.accounts

		override fun getItemCount() = items.size

		/**
		 * Type 0 is for a Tag and 1 for any other item. onCreateViewHolder builds the holder that
		 * matches the type, which is what lets the casts in onBindViewHolder succeed.
		 */
		override fun getItemViewType(position: Int) = if (items[position] is Tag) 0 else 1

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			if (viewType == 0) HashTagViewHolder.create(parent) else AccountViewHolder.create(parent)

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			when (val item = items[position]) {
				is Tag -> (holder as HashTagViewHolder).bind(item)
				is Account -> (holder as AccountViewHolder).bind(item)
			}
		}
	}
}
