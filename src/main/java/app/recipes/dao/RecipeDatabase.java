/*
 * Declares the Room database over the Recipe entity and hands out its DAO. open builds the
 * database file named recipes.db, and recipeDao wraps that instance in a RecipeDaoImpl.
 */
package app.recipes.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's database. Room's processor writes its implementation and the schema of the
 * `recipes` table; the DAO is the hand-written RecipeDaoImpl.
 */
@Database(entities = {Recipe.class}, version = 1, exportSchema = false)
public abstract class RecipeDatabase extends RoomDatabase {

  /** Opens the app's database file, creating it on first use. */
  public static RecipeDatabase open(Context context) {
    return Room.databaseBuilder(context, RecipeDatabase.class, "recipes.db").build();
  }

  // Each call makes a new RecipeDaoImpl over this database. HomeActivity and RecipeDaoTest call it
  // once per opened database and keep the result.
  public RecipeDao recipeDao() {
    return new RecipeDaoImpl(this);
  }
}
