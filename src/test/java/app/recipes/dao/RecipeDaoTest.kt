/*
 * Runs each DAO call against three recipes inserted before every test: soup (number 1, category 0,
 * meal 100), pancakes (number 2, category 1, meal 101, new) and stew (number 3, category 1, meal
 * 102, source user). The tests pin down lookups, replacing by uid, deleting by source, exclusion
 * by number, and text search in title or ingredients in any case, with results in number order.
 */
package app.recipes.dao

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecipeDaoTest {

    private lateinit var database: RecipeDatabase
    private lateinit var dao: RecipeDao

    /**
     * numArray is number + 10, so stew's is 13.
     */
    private fun recipe(uid: String, number: Int, category: Int, meal: Int, title: String,
            ingredients: String, newrecipe: Int = 0, source: String = "app") =
        Recipe(uid, title, category, ingredients, "Cook $title.", number, meal, newrecipe, "Ann",
            "250", "5", 4, number + 10, source)

    private val soup = recipe("a", 1, 0, 100, "Tomato Soup", "tomatoes, onion")
    private val pancakes = recipe("b", 2, 1, 101, "Pancakes", "flour, milk, eggs", newrecipe = 1)
    private val stew = recipe("c", 3, 1, 102, "Beef stew", "beef, Onion", source = "user")

    @Before
    fun open() = runBlocking {
        database = RecipeDatabase.open(RuntimeEnvironment.getApplication())
        dao = database.recipeDao()
        dao.insertAll(listOf(soup, pancakes, stew))
    }

    @After
    fun close() = database.close()

    @Test
    fun storing() = runBlocking {
        assertEquals(3, dao.countRecipes())
        assertEquals(listOf(stew), dao.getByUid("c"))
        // The copy keeps uid "a", so it replaces soup's row and the count stays 3.
        dao.insertAll(listOf(soup.copy(title = "Tomato soup with basil")))
        assertEquals(3, dao.countRecipes())
        assertEquals("Tomato soup with basil", dao.getByUid("a").single().title)
        // Only stew has source user, so it is the only row removed.
        dao.deleteBySource("user")
        assertEquals(2, dao.countRecipes())
        assertNull(dao.getByNumber(3))
    }

    @Test
    fun lookUps() = runBlocking {
        assertEquals(pancakes, dao.getByNumber(2))
        assertEquals(stew, dao.getByNumArray(13))
        // Results come in number order, not in the order of the list given.
        assertEquals(listOf(soup, stew), dao.getByNumberList(listOf(3, 1)))
        assertEquals(listOf(soup, stew), dao.getByNumbers(listOf(3, 3, 1)))
        assertEquals(listOf(pancakes), dao.getNewRecipes())
        // Only stew has meal 102, so the random pick is fixed.
        assertEquals(stew, dao.getRandomByMeal(102))
    }

    @Test
    fun listingsLeaveOutTheGivenNumbers() = runBlocking {
        // Pancakes is category 1 but number 2, so only stew remains.
        assertEquals(listOf(stew), dao.getByCategoryNotIn(1, listOf(2)))
        // Pancakes is the only meal 101 recipe and it is excluded.
        assertEquals(emptyList<Recipe>(), dao.getByMealNotIn(101, listOf(2)))
        // Soup matches by meal 100 and pancakes by category 1. Stew is also category 1, but number
        // 3 is excluded.
        assertEquals(listOf(soup, pancakes), dao.getByMealOrCategoryNotIn(100, 1, listOf(3)))
        assertEquals(listOf(stew), dao.getByNumbersNotIn(listOf(1, 2)))
    }

    @Test
    fun textSearch() = runBlocking {
        // Soup also contains onion but is number 1. Stew's "Onion" matches despite the capital
        // letter.
        assertEquals(listOf(stew), dao.searchNotIn(listOf(1), "onion"))
        // Empty text keeps every match: soup by category 0 and stew by meal 102.
        assertEquals(listOf(soup, stew), dao.searchByMealOrCategory(102, 0, emptyList(), ""))
        assertEquals(listOf(soup), dao.searchByMealOrCategory(102, 0, emptyList(), "soup"))
    }

    @Test
    fun emptyExclusionListKeepsEveryRow() = runBlocking {
        assertEquals(listOf(soup, pancakes, stew), dao.getByNumbersNotIn(emptyList()))
        assertEquals(listOf(pancakes, stew), dao.getByCategoryNotIn(1, emptyList()))
        assertEquals(listOf(pancakes, stew), dao.getByMealOrCategoryNotIn(101, 1, emptyList()))
        assertEquals(listOf(soup, pancakes, stew), dao.searchNotIn(emptyList(), ""))
    }

    @Test
    fun lookUpThatMatchesNothingGivesNull() = runBlocking {
        assertNull(dao.getByNumber(99))
        assertNull(dao.getByNumArray(99))
        assertNull(dao.getRandomByMeal(103))
        assertEquals(emptyList<Recipe>(), dao.getByUid("z"))
        assertTrue(RecipeDaoImpl.emptyRecipes().isEmpty())
    }

    @Test
    fun searchMatchesTitleOrIngredientsInAnyCase() = runBlocking {
        // TOMATO matches soup's title and ingredients, and no other recipe contains it.
        assertEquals(listOf(soup), dao.searchNotIn(emptyList(), "TOMATO"))
        assertEquals(listOf(soup, stew), dao.searchNotIn(emptyList(), "oNiOn"))
        // Stew is category 1 too, but neither its title nor its ingredients contain pancake.
        assertEquals(listOf(pancakes), dao.searchByMealOrCategory(101, 1, emptyList(), "PANCAKE"))
        assertEquals(emptyList<Recipe>(), dao.searchNotIn(emptyList(), "caviar"))
    }
}
