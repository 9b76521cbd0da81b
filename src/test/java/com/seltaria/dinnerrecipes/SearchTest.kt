/*
 * Drives the search screen through the launched app: it opens a search from the home screen, types
 * into the field and goes Back. awaitEquals then waits for the listed titles, because each listing
 * finishes only after a database call returns.
 */
package com.seltaria.dinnerrecipes

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun titles(activity: HomeActivity): List<String>? {
        // Gives null while no recipe list is shown, as before the search screen appears, and
        // awaitEquals keeps polling then.
        val adapter = activity.findViewById<ListView>(R.id.recipe_list)?.adapter ?: return null
        return (0 until adapter.count).map { adapter.getItem(it) as String }
    }

    private fun type(activity: HomeActivity, text: String) =
        activity.findViewById<EditText>(R.id.search_text)!!.setText(text)

    @Test
    fun mealSearchListsItsRecipesAndTheTextNarrowsThem() {
        val activity = launchApp()
        activity.findViewById<View>(R.id.search_breakfast)!!.performClick()
        // The breakfast button opens meal 100, and these are its shipped recipes.
        awaitEquals(listOf("Oatmeal porridge", "Cheese omelette")) { titles(activity) }
        // Upper case still matches, because the search ignores case.
        type(activity, "CHEESE")
        awaitEquals(listOf("Cheese omelette")) { titles(activity) }
        type(activity, "nothing like this")
        awaitEquals(emptyList<String>()) { titles(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitEquals(true) { activity.findViewById<View>(R.id.search_general) != null }
    }

    @Test
    fun generalSearchListsAllAndACategoryRowJustItsCategory() {
        val activity = launchApp()
        activity.findViewById<View>(R.id.search_general)!!.performClick()
        // With empty text the general search lists every shipped title, in the array's order.
        awaitEquals(activity.resources.getStringArray(R.array.recipe_titles).toList()) { titles(activity) }
        type(activity, "cheese")
        awaitEquals(listOf("Greek salad", "Cheese omelette")) { titles(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitEquals(true) { activity.findViewById<View>(R.id.category_container) != null }
        // The first category row opens category 0.
        activity.findViewById<LinearLayout>(R.id.category_container)!!.getChildAt(0).performClick()
        awaitEquals(listOf("Chicken noodle soup")) { titles(activity) }
    }

    @Test
    fun secondStartDoesNotStoreTheShippedRecipesAgain() {
        // Waiting for the first launch's job to complete ensures the second launch finds a filled
        // table.
        launchApp().storingRecipes.let { awaitEquals(true) { it.isCompleted } }
        val second = launchApp()
        awaitEquals(true) { second.storingRecipes.isCompleted }
        // After both starts the count equals the shipped size, not more.
        assertEquals(ArrayStore.recipes.size, runBlocking { second.recipeDao.countRecipes() })
    }
}
