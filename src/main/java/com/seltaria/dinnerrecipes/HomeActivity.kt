/*
 * Sets up the app on launch: it loads the shipped recipes, opens the database, starts a job that
 * stores those recipes, and shows the home screen. SearchFragment later reads recipeDao and joins
 * storingRecipes before it queries, so no search runs against a table that is still being filled.
 * ArrayStore.load runs before the job starts, so the job inserts the loaded list.
 */
package com.seltaria.dinnerrecipes

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.recipes.dao.RecipeDao
import app.recipes.dao.RecipeDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The launcher activity: it shows the home screen and opens the searches over it. */
class HomeActivity : FragmentActivity() {

    private lateinit var database: RecipeDatabase

    /** The DAO of the app's database, open from onCreate to onDestroy. */
    lateinit var recipeDao: RecipeDao
        private set

    /** Stores the shipped recipes in the database on the first start; searches wait for it. */
    lateinit var storingRecipes: Job
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArrayStore.load(resources)
        database = RecipeDatabase.open(applicationContext)
        recipeDao = database.recipeDao()
        // The count check inserts only into an empty table. On later starts the same database file
        // already holds rows, so nothing is stored again.
        storingRecipes = lifecycleScope.launch {
            if (recipeDao.countRecipes() == 0) recipeDao.insertAll(ArrayStore.recipes)
        }
        // After a configuration change the fragment manager restores the fragment that was shown,
        // so the home screen is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HomeCategoriesFragment())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    /** Shows the search for [key] in place of the home screen; Back returns to it. */
    fun openSearch(key: String) {
        // Replacing the content fragment and adding the transaction to the back stack means Back
        // pops the search and brings back the home screen.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, SearchFragment.newInstance(key))
            .addToBackStack(null)
            .commit()
    }
}
