/*
 * Builds the home screen's search entry points: a general search button, four meal-time buttons
 * and a vertical list of category rows inflated into a container. Each control passes a key string
 * to the hosting activity's openSearch. The general and meal buttons log an analytics event first;
 * category rows do not. The meal buttons get listeners only when ArrayStore reports meal search
 * available, and are hidden otherwise. The binding is created in onCreateView and cleared in
 * onDestroyView, so only code running between those two calls may use it.
 */
package com.seltaria.dinnerrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import databinding.CategoryItemBinding
import databinding.HomeFragmentBinding

class HomeCategoriesFragment : Fragment() {

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroyView,
     * and the non-null accessor below throws in those windows.
     */
    private var _binding: HomeFragmentBinding? = null

    /**
     * This property is only valid between [onCreateView] and [onDestroyView].
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // General search sends an empty key, which is distinct from the numeric meal and category
        // keys. Every listener here casts activity to HomeActivity, so this fragment must be
        // hosted by that activity, or the first click throws ClassCastException.
        binding.searchGeneral.setOnClickListener {
            Analytics.logEvent("search_general", "search", "search_general")
            (activity as HomeActivity).openSearch("")
        }
        // Meal keys run from 100 to 103 but do not follow the on-screen order. Breakfast sends
        // 100, supper 101, lunch 102 and dinner 103. This keeps them apart from the category keys
        // 0 to 14.
        if (ArrayStore.isMealSearchAvailable()) {
            binding.searchBreakfast.setOnClickListener {

                Analytics.logEvent("search_breakfast", "search", "search_breakfast")
                (activity as HomeActivity).openSearch("100")
            }
            binding.searchLunch.setOnClickListener {

                Analytics.logEvent("search_lunch", "search", "search_lunch")

                (activity as HomeActivity).openSearch("102")
            }
            binding.searchDinner.setOnClickListener {
                Analytics.logEvent("search_dinner", "search", "search_dinner")
                (activity as HomeActivity).openSearch("103")
            }
            binding.searchSupper.setOnClickListener {
                Analytics.logEvent("search_supper", "search", "search_supper")
                (activity as HomeActivity).openSearch("101")
            }
        } else {
            // In this branch no listeners are attached, and GONE removes the buttons from layout
            // so they take no space.
            binding.searchBreakfast.visibility = View.GONE
            binding.searchLunch.visibility = View.GONE
            binding.searchDinner.visibility = View.GONE
            binding.searchSupper.visibility = View.GONE
        }

        // The current language must equal one of these codes exactly. A value such as "ru-RU" or
        // "RU" would not match and would get the four-row list.
        val cyrillicLang = listOf("ru", "uk", "kk", "az", "be", "ka", "ky", "hy")
        val currentLanguage = ArrayStore.getLanguage()
        // The range is inclusive: four rows, or fifteen for the languages in cyrillicLang. The
        // index picks both the label and the key, e.g. i = 2 shows category_2 and calls
        // openSearch("2").
        val lastRow = if (cyrillicLang.contains(currentLanguage)) 14 else 3
        for (i in 0..lastRow) {
            // A fresh row is inflated on each pass without a parent. Because onCreateView also
            // builds a new binding and container each time, rows do not pile up when the view is
            // recreated.
            val item = CategoryItemBinding.inflate(layoutInflater)
            val itemView = item.root
            when (i) {
                0 -> {
                    item.textView.text = getString(R.string.category_0)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("0")
                    }
                }
                1 -> {
                    item.textView.text = getString(R.string.category_1)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("1")
                    }
                }
                2 -> {
                    item.textView.text = getString(R.string.category_2)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("2")
                    }

                }
                3 -> {
                    item.textView.text = getString(R.string.category_3)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("3")
                    }
                }

                4 -> {
                    item.textView.text = getString(R.string.category_4)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("4")
                    }
                }
                5 -> {
                    item.textView.text = getString(R.string.category_5)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("5")
                    }
                }
                6 -> {
                    item.textView.text = getString(R.string.category_6)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("6")
                    }
                }
                7 -> {
                    item.textView.text = getString(R.string.category_7)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("7")
                    }
                }
                8 -> {
                    item.textView.text = getString(R.string.category_8)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("8")
                    }
                }
                9 -> {
                    item.textView.text = getString(R.string.category_9)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("9")
                    }
                }
                10 -> {
                    item.textView.text = getString(R.string.category_10)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("10")
                    }
                }
                11 -> {
                    item.textView.text = getString(R.string.category_11)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("11")
                    }
                }
                12 -> {
                    item.textView.text = getString(R.string.category_12)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("12")
                    }
                }
                13 -> {
                    item.textView.text = getString(R.string.category_13)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("13")
                    }
                }
                14 -> {
                    item.textView.text = getString(R.string.category_14)
                    item.textView.setOnClickListener {
                        (activity as HomeActivity).openSearch("14")
                    }
                }
                else -> {}
            }

            // Variation on background color when we alternate between rows.
            if ((i % 2) == 0) {
                // Even rows get search_row. Odd rows keep the item layout's own background.
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.search_row
                    )
                )
            }

            // Rows are appended in loop order, so category 0 sits at the top. For example, with
            // lastRow 3 there are four rows, and rows 0 and 2 carry the search_row background.
            binding.categoryContainer.addView(itemView)

        }


        // The framework attaches this root and keeps it until onDestroyView.
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the field is cleared to drop the
        // reference to the destroyed hierarchy. Any later use of binding fails on the !! with a
        // NullPointerException.
        _binding = null
    }
}
