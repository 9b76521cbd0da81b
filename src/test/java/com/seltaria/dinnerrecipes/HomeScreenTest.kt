/*
 * Checks the home screen that the launched app shows: five search buttons, category rows with
 * alternating backgrounds, and the search key that each button or row opens. It also checks the
 * events logged under the Analytics tag, the fifteen rows shown for the ru locale, and the meal
 * buttons hidden when no shipped recipe has a meal code.
 */
package com.seltaria.dinnerrecipes

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val buttons = listOf(R.id.search_general, R.id.search_breakfast, R.id.search_lunch,
        R.id.search_dinner, R.id.search_supper)

    private fun rows(activity: HomeActivity): List<TextView> {
        val container = activity.findViewById<LinearLayout>(R.id.category_container)!!
        return (0 until container.childCount).map { container.getChildAt(it) as TextView }
    }

    /** Taps [view] and gives the key of the search that opened, after going Back home. */
    private fun keyOpenedBy(activity: HomeActivity, view: View): String? {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        // Back pops the search, so the next tap in a loop finds the home screen again. The key is
        // read from the fragment captured before going back.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return (search as SearchFragment).requireArguments().getString("key")
    }

    @Test
    fun startShowsHomeScreen() {
        val activity = launchApp()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is HomeCategoriesFragment)
        val words = buttons.map { activity.findViewById<Button>(it)!! }
            .onEach { assertEquals(View.VISIBLE, it.visibility) }.map { it.text }
        val rows = rows(activity)
        // The default locale shows four rows.
        assertEquals(listOf("Soups", "Meat dishes", "Fish dishes", "Salads"), rows.map { it.text.toString() })
        val searchRow = activity.getColor(R.color.search_row)
        // Rows 0 and 2 carry the search_row color, and rows 1 and 3 do not.
        rows.forEachIndexed { i, row ->
            assertEquals(i % 2 == 0, (row.background as? ColorDrawable)?.color == searchRow)
        }
        println("Home screen: " + (words + rows.map { it.text }).joinToString(" | "))
    }

    @Test
    fun buttonsOpenTheirSearchAndLogTheirEvent() {
        val activity = launchApp()
        val keys = buttons.map { keyOpenedBy(activity, activity.findViewById(it)!!) }
        // The order follows the buttons list: general gives the empty key, breakfast 100, lunch
        // 102, dinner 103 and supper 101.
        assertEquals(listOf("", "100", "102", "103", "101"), keys)
        // Each message starts with the event name, so only the text before the first space is
        // compared.
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("search_general", "search_breakfast", "search_lunch", "search_dinner",
            "search_supper"), events)
    }

    @Test
    @Config(qualifiers = "ru")
    fun cyrillicLanguageShowsFifteenRowsEachOpeningItsCategory() {
        val activity = launchApp()
        val rows = rows(activity)
        assertEquals(15, rows.size)
        assertEquals(activity.getString(R.string.category_14), rows[14].text.toString())
        // The rows are looked up again on each pass because going Back recreates the home screen's
        // views.
        val keys = rows.indices.map { keyOpenedBy(activity, rows(activity)[it]) }
        // Row i opens category i, so the keys run from 0 to 14.
        assertEquals((0..14).map { "$it" }, keys)
    }

    @Test
    fun mealButtonsGoneWhenShippedRecipesCarryNoMealCodes() {
        // Loading first makes launchApp's own ArrayStore.load return early, so the launched app
        // sees these copies, all with meal 0.
        ArrayStore.load(RuntimeEnvironment.getApplication().resources)
        val shipped = ArrayStore.recipes
        ArrayStore.recipes = shipped.map { it.copy(meal = 0) }
        try {
            val activity = launchApp()
            val visibility = buttons.map { activity.findViewById<View>(it)!!.visibility }
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE), visibility)
        } finally {
            ArrayStore.recipes = shipped
        }
    }
}
