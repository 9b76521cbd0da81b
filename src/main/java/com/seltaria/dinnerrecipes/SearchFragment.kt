/*
 * Lists recipe titles for the key given to newInstance. It lists once for the empty text when the
 * view is created, then again after each edit of the search field. Each listing waits for
 * HomeActivity's storing job, queries the DAO and sets a new adapter of titles. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.seltaria.dinnerrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.SearchFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The recipe search: a text field and the titles of the recipes that match it. The key "" is
 * every recipe; any other key is a meal code (100-103) or a category (0-14), which never clash,
 * so one key is matched against both columns.
 */
class SearchFragment : Fragment() {

    private var _binding: SearchFragmentBinding? = null

    /**
     * Throws when read while no view exists. Listings run in the view's lifecycle scope, which is
     * cancelled when the view is destroyed.
     */
    private val binding get() = _binding!!

    /** The query that fills the list; a new text cancels the one still running. */
    private var listing: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list("")
        binding.searchText.doAfterTextChanged { list(it.toString()) }
    }

    private fun list(text: String) {
        val home = activity as HomeActivity
        val key = requireArguments().getString(KEY)!!
        // Cancelling the earlier job stops a slower query from showing its titles after a newer
        // one. Typing "ch" and then "che" shows only the "che" results.
        listing?.cancel()
        listing = viewLifecycleOwner.lifecycleScope.launch {
            // join returns at once when the job is complete. On a first start it holds the listing
            // until the shipped rows are stored.
            home.storingRecipes.join()
            val recipes = if (key.isEmpty()) {
                // Empty text matches every recipe, so the general search first lists them all.
                home.recipeDao.searchNotIn(emptyList(), text)
            } else {
                // A non-empty key must be an integer, or toInt throws. Key "101" is passed as both
                // meal and category, and no category reaches 101, so only meal 101 recipes match.
                home.recipeDao.searchByMealOrCategory(key.toInt(), key.toInt(), emptyList(), text)
            }
            binding.recipeList.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1, recipes.map { it.title })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY = "key"

        /**
         * The key travels in the arguments bundle, so it survives the fragment being recreated.
         * list reads it back with !!, so a fragment made without newInstance throws.
         */
        fun newInstance(key: String) = SearchFragment().apply { arguments = bundleOf(KEY to key) }
    }
}
