/*
 * Declares every query on the recipes table as a suspend function, so callers such as
 * SearchFragment run them inside coroutines. Calls that take excludeNumbers leave out recipes
 * whose number is in that list. RecipeDaoTest expects an empty list to exclude nothing, and text
 * queries to match title or ingredients in any case.
 */
package app.recipes.dao

/** Data access for the `recipes` table; RecipeDaoImpl holds the SQL of each call. */
interface RecipeDao {
    suspend fun searchByMealOrCategory(meal: Int, category: Int, excludeNumbers: List<Int>, query: String?): List<Recipe>
    suspend fun getRandomByMeal(meal: Int): Recipe?
    suspend fun getByMealOrCategoryNotIn(meal: Int, category: Int, excludeNumbers: List<Int>): List<Recipe>
    suspend fun getByNumArray(numArray: Int): Recipe?
    suspend fun getByCategoryNotIn(category: Int, excludeNumbers: List<Int>): List<Recipe>
    suspend fun getByNumberList(numbers: List<Int>): List<Recipe>
    /**
     * RecipeDaoTest expects results in number order, with a repeated number giving its recipe
     * once: 3, 3, 1 gives the recipes numbered 1 and 3.
     */
    suspend fun getByNumbers(numbers: List<Int>): List<Recipe>
    suspend fun getByNumber(number: Int): Recipe?
    suspend fun getNewRecipes(): List<Recipe>
    suspend fun getByMealNotIn(meal: Int, excludeNumbers: List<Int>): List<Recipe>
    suspend fun searchNotIn(excludeNumbers: List<Int>, query: String?): List<Recipe>
    suspend fun getByUid(uid: String?): List<Recipe>
    suspend fun insertAll(recipes: List<Recipe>)
    suspend fun countRecipes(): Int
    suspend fun deleteBySource(source: String?)
    suspend fun getByNumbersNotIn(excludeNumbers: List<Int>): List<Recipe>
}
