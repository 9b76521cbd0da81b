package app.recipes.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the `recipes` table. The constructor order is the one RecipeDaoImpl reads rows into;
 * [uid] is the key that INSERT OR REPLACE clashes on.
 */
@Entity(tableName = "recipes")
data class Recipe(
    @PrimaryKey val uid: String,
    val title: String?,
    val category: Int,
    val ingredients: String?,
    val direction: String?,
    val number: Int,
    val meal: Int,
    val newrecipe: Int,
    val author: String?,
    val kcal: String?,
    val mark: String?,
    val kolfeeds: Int,
    val numArray: Int,
    val source: String?
)
