/*
 * Builds Recipe rows from five parallel resource arrays that share one index, and keeps them in a
 * process-wide list. HomeActivity stores that list in the database on the first start. load must
 * run before recipes or isMealSearchAvailable is read, or they see an empty list.
 */
package com.seltaria.dinnerrecipes

import android.content.res.Resources
import app.recipes.dao.Recipe
import java.util.Locale

/** The recipes that the app ships as arrays in its resources, and the app's language. */
object ArrayStore {

    /** The shipped recipes once [load] has read them; a recipe's numArray is its index. */
    var recipes: List<Recipe> = emptyList()

    /** Reads the shipped recipes from res/values/arrays.xml, once. */
    fun load(resources: Resources) {
        // The early return keeps a list that is already loaded or replaced. HomeScreenTest relies
        // on this to launch with recipes whose meal is 0.
        if (recipes.isNotEmpty()) return
        val titles = resources.getStringArray(R.array.recipe_titles)
        val ingredients = resources.getStringArray(R.array.recipe_ingredients)
        val directions = resources.getStringArray(R.array.recipe_directions)
        val categories = resources.getIntArray(R.array.recipe_categories)
        val meals = resources.getIntArray(R.array.recipe_meals)
        // Index i gives uid app_i, number and numArray i, and source app; the third title becomes
        // app_2 with number 2. The other four arrays must be at least as long as titles, or
        // indexing throws.
        recipes = titles.indices.map { i ->
            Recipe("app_$i", titles[i], categories[i], ingredients[i], directions[i], i, meals[i],
                0, null, null, null, 0, i, "app")
        }
    }

    /** The language code of the app's current locale, such as "en" or "ru". */
    fun getLanguage(): String = Locale.getDefault().language

    /** True when the shipped recipes carry meal codes, so that a search by meal finds them. */
    fun isMealSearchAvailable(): Boolean = recipes.any { it.meal != 0 }
}
