/*
 * Implements the RecipeDao queries and writes on the recipes table through a Room database,
 * returning results through Kotlin coroutine continuations. Each public method fixes its SQL text,
 * building IN and NOT IN lists with one placeholder per list element when a list is given. It then
 * hands a lambda to DBUtil.performSuspending, which supplies a SQLiteConnection. A private helper
 * prepares the statement, binds arguments by 1-based index in placeholder order, maps each result
 * row into a Recipe by column name, and closes the statement in a finally block. insertAll and
 * deleteBySource run writable inside a transaction; every other call runs read-only outside one,
 * and the only shared state is the database and the insert adapter set in the constructor.
 */
package app.recipes.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method takes a Continuation as its last argument and returns Object, which is how a
 * Kotlin suspend function looks from Java: the returned value is either the finished result or the
 * coroutine suspension marker, and in the second case the result arrives later through the
 * continuation.
 */
public final class RecipeDaoImpl implements RecipeDao {
  /**
   * Database handle passed to every DBUtil.performSuspending call; it supplies the connections
   * that the helpers prepare statements on, so the helpers never open or close connections
   * themselves.
   */
  private final RoomDatabase __db;
  
  /**
   * Insert adapter built once in the constructor and reused by insertAllRecipes for every
   * insertAll call; it pairs the INSERT text from createQuery with the bind method that fills its
   * fourteen placeholders from one Recipe.
   */
  private final EntityInsertAdapter<Recipe> __insertAdapter;

  /**
   * Stores the database and builds the insert adapter; no SQL runs here, so constructing the
   * object does not touch the database.
   */
  public RecipeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the two pieces EntityInsertAdapter needs to write rows: the
    // SQL text, and how to bind one Recipe onto the prepared statement for that text.
    this.__insertAdapter = new EntityInsertAdapter<Recipe>() {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing one on a primary key or
        // unique constraint deletes the old row before inserting, so re-inserting a recipe
        // overwrites it instead of failing. The column list order fixes which placeholder index
        // each field must be bound to.
        return "INSERT OR REPLACE INTO `recipes` (`uid`,`title`,`category`,`ingredients`,`direction`,`number`,`meal`,`newrecipe`,`author`,`kcal`,`mark`,`kolfeeds`,`numArray`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 in the order of the column list in createQuery: uid 1, title 2,
      // category 3, ingredients 4, direction 5, number 6, meal 7, newrecipe 8, author 9, kcal 10,
      // mark 11, kolfeeds 12, numArray 13, source 14. Adding or moving a column means changing the
      // query text and these indices together.
      @Override
      protected void bind(SQLiteStatement statement, Recipe entity) {
        // Text fields are null-checked and bound as SQL NULL when absent, since bindText takes a
        // non-null string; a recipe with a null uid is therefore stored with NULL in that column.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        // Numeric fields go straight to bindLong with no null branch and are stored as 64-bit
        // integers; the same pattern repeats below for number, meal and newrecipe.
        statement.bindLong(3, entity.getCategory());
        if (entity.getIngredients() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIngredients());
        }
        if (entity.getDirection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDirection());
        }
        statement.bindLong(6, entity.getNumber());
        statement.bindLong(7, entity.getMeal());
        statement.bindLong(8, entity.getNewrecipe());
        // author, kcal and mark are all bound as text, so kcal is stored as a string value rather
        // than a number and comes back the same way when rows are read.
        if (entity.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthor());
        }
        if (entity.getKcal() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getKcal());
        }
        if (entity.getMark() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMark());
        }
        // kolfeeds and numArray take the same unconditional bindLong path as the earlier numeric
        // fields.
        statement.bindLong(12, entity.getKolfeeds());
        statement.bindLong(13, entity.getNumArray());
        // source is the last placeholder, index 14. A recipe stored with NULL source is not
        // matched by deleteBySource, because source = ? is never true against NULL.
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getSource());
        }
      }
    };
  }

  /**
   * Finds recipes whose meal or category matches, whose number is not in excludeNumbers, and whose
   * title or ingredients contain query. The SQL is built here because the count of NOT IN
   * placeholders depends on the list size, and that size is also passed on so the helper knows
   * where the two search placeholders land.
   */
  @Override
  public Object searchByMealOrCategory(final int meal, final int category,
      final List<Integer> excludeNumbers, final String query,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE (meal = ");
    _sb.append("?");
    _sb.append(" OR category = ");
    _sb.append("?");
    _sb.append(") AND number NOT IN (");
    // Captured once so the placeholder count in the SQL and the offset used when binding come from
    // the same size; the list must keep that size until the helper iterates it.
    final int _inputSize = excludeNumbers.size();
    // Appends one ? per excluded number, separated by commas; for three numbers the text becomes
    // NOT IN (?,?,?). With an empty list nothing is appended and the clause reads NOT IN (), which
    // SQLite accepts and which then excludes no row.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // The search text is wrapped in % on both sides inside the SQL, so callers pass the bare term:
    // a query of egg becomes the pattern %egg% and matches any title or ingredients containing egg
    // anywhere. A % or _ inside query acts as a LIKE wildcard rather than a literal character.
    _sb.append(") AND (title LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' COLLATE NOCASE OR ingredients LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' COLLATE NOCASE)");
    final String _sql = _sb.toString();
    // The arguments true, false request a read-only connection outside a transaction; the lambda
    // runs on that connection and its return value becomes the result of the suspend call.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByMealOrCategorySearch(_sql, meal, category, excludeNumbers, _inputSize, query, _connection);
    }, $completion);
  }

  /**
   * Picks one recipe of the given meal at random, or yields null when no recipe has that meal; the
   * fixed SQL lives in queryRandomByMeal, so nothing is built at call time.
   */
  @Override
  public Object getRandomByMeal(final int meal,
      final Continuation<? super Recipe> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryRandomByMeal(meal, _connection);
    }, $completion);
  }

  /**
   * Returns recipes matching either meal or category, minus those whose number is in
   * excludeNumbers. Unlike searchByMealOrCategory there is no text filter, so the helper's
   * bindings stop after the excluded numbers.
   */
  @Override
  public Object getByMealOrCategoryNotIn(final int meal, final int category,
      final List<Integer> excludeNumbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE (meal = ");
    _sb.append("?");
    _sb.append(" OR category = ");
    _sb.append("?");
    _sb.append(") AND number NOT IN (");
    // excludeNumbers.size() is read inline here; the helper's loop binds one element per
    // placeholder only as long as the list keeps this size until it runs.
    StringUtil.appendPlaceholders(_sb, excludeNumbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByMealOrCategoryNotIn(_sql, meal, category, excludeNumbers, _connection);
    }, $completion);
  }

  /**
   * Looks up the first recipe whose numArray equals the argument, or null if none does.
   */
  @Override
  public Object getByNumArray(final int numArray,
      final Continuation<? super Recipe> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByNumArray(numArray, _connection);
    }, $completion);
  }

  /**
   * Lists recipes in one category excluding the given numbers; category takes placeholder 1 and
   * the excluded numbers fill index 2 onward.
   */
  @Override
  public Object getByCategoryNotIn(final int category, final List<Integer> excludeNumbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE category = ");
    _sb.append("?");
    _sb.append(" AND number NOT IN (");
    StringUtil.appendPlaceholders(_sb, excludeNumbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByCategoryNotIn(_sql, category, excludeNumbers, _connection);
    }, $completion);
  }

  /**
   * Fetches the recipes whose number appears in numbers, in whatever order SQLite returns them,
   * since the SQL has no ORDER BY. Numbers with no matching recipe contribute nothing, and a
   * number listed twice still yields each matching row once, because IN only tests membership.
   */
  @Override
  public Object getByNumberList(final List<Integer> numbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE number IN (");
    StringUtil.appendPlaceholders(_sb, numbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByNumberList(_sql, numbers, _connection);
    }, $completion);
  }

  /**
   * Returns the recipes whose number is in numbers; the SQL text and the row mapping match
   * getByNumberList, with the binding and reading done in queryByNumbers.
   */
  @Override
  public Object getByNumbers(final List<Integer> numbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE number IN (");
    StringUtil.appendPlaceholders(_sb, numbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByNumbers(_sql, numbers, _connection);
    }, $completion);
  }

  /**
   * Fetches a single recipe by number, or null when none matches; if several rows share the
   * number, LIMIT 1 keeps whichever row SQLite reaches first.
   */
  @Override
  public Object getByNumber(final int number, final Continuation<? super Recipe> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByNumber(number, _connection);
    }, $completion);
  }

  /**
   * Lists the recipes whose newrecipe column equals 1; the query takes no arguments.
   */
  @Override
  public Object getNewRecipes(final Continuation<? super List<Recipe>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryNewRecipes(_connection);
    }, $completion);
  }

  /**
   * Lists recipes of one meal excluding the given numbers; meal binds at index 1 and the excluded
   * numbers from index 2.
   */
  @Override
  public Object getByMealNotIn(final int meal, final List<Integer> excludeNumbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE meal = ");
    _sb.append("?");
    _sb.append(" AND number NOT IN (");
    StringUtil.appendPlaceholders(_sb, excludeNumbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByMealNotIn(_sql, meal, excludeNumbers, _connection);
    }, $completion);
  }

  /**
   * Text search over title and ingredients across all meals and categories, minus the excluded
   * numbers. The excluded placeholders come first here, so the two search placeholders sit right
   * after them at positions size+1 and size+2.
   */
  @Override
  public Object searchNotIn(final List<Integer> excludeNumbers, final String query,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE number NOT IN (");
    final int _inputSize = excludeNumbers.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND (title LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' COLLATE NOCASE OR ingredients LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' COLLATE NOCASE)");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return querySearchNotIn(_sql, excludeNumbers, _inputSize, query, _connection);
    }, $completion);
  }

  /**
   * Returns every recipe with this uid as a list rather than a single value, so an unknown uid
   * gives an empty list instead of null.
   */
  @Override
  public Object getByUid(final String uid, final Continuation<? super List<Recipe>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByUid(uid, _connection);
    }, $completion);
  }

  /**
   * Inserts or replaces each recipe in the list; the suspend result is Unit, carrying no row ids
   * or counts.
   */
  @Override
  public Object insertAll(final List<Recipe> recipes,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true ask for a writable connection and wrap the work in a transaction,
    // so if one recipe fails partway the earlier inserts of the same call are rolled back with it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertAllRecipes(recipes, _connection);
    }, $completion);
  }

  /**
   * Counts all rows of the recipes table; an empty table gives 0.
   */
  @Override
  public Object countRecipes(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return countAllRecipes(_connection);
    }, $completion);
  }

  /**
   * Removes every recipe whose source column equals the argument.
   */
  @Override
  public Object deleteBySource(final String source,
      final Continuation<? super Unit> $completion) {
    // Same writable, transactional mode as insertAll; the delete commits only if the statement
    // completes without an exception.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return executeDeleteBySource(source, _connection);
    }, $completion);
  }

  /**
   * Lists every recipe whose number is outside excludeNumbers; the SQL has no other condition, so
   * this is the broadest of the exclusion queries.
   */
  @Override
  public Object getByNumbersNotIn(final List<Integer> excludeNumbers,
      final Continuation<? super List<Recipe>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM recipes WHERE number NOT IN (");
    StringUtil.appendPlaceholders(_sb, excludeNumbers.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByNumbersNotIn(_sql, excludeNumbers, _connection);
    }, $completion);
  }

  /**
   * Binds meal and category, then the excluded numbers, then the search term twice, and maps every
   * row. For meal 2, category 5, excludeNumbers [10, 11, 12] and query soup, the bindings are 1=2,
   * 2=5, 3=10, 4=11, 5=12, 6=soup, 7=soup. _argOffset is the excluded-list size taken when the SQL
   * text was built.
   */
  private static List<Recipe> queryByMealOrCategorySearch(final String _sql, final int meal,
      final int category, final List<Integer> excludeNumbers, final int _argOffset,
      final String query, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Placeholders are numbered from 1 in the order they appear in the SQL text, so the fixed
      // meal and category slots come before the variable-length list.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, meal);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, category);
      _argIndex = 3;
      // Each element takes the next index; the search bindings below recompute their positions
      // from _argOffset rather than reading this counter after the loop.
      for (Integer _item : excludeNumbers) {
        // A null element is bound as NULL. In NOT IN, a NULL in the list makes the test NULL for
        // every row whose number is not otherwise listed, so such a call returns no rows.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // The search term fills both LIKE placeholders that follow the excluded numbers.
      _argIndex = 3 + _argOffset;
      // A null query binds NULL to the pattern, and '%' || NULL || '%' is NULL, so LIKE never
      // matches and the result is an empty list.
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 4 + _argOffset;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      // Column positions are looked up by name instead of assumed, because SELECT * returns
      // columns in table order; getColumnIndexOrThrow fails at once if a column such as uid is
      // missing, before any row is read. The indices are resolved once and reused for every row.
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      // An ArrayList is filled in row order; when nothing matches, the caller gets this empty
      // list, not null.
      final List<Recipe> _result = new ArrayList<Recipe>();
      // step advances to the next row and returns false once the rows are exhausted, which ends
      // the loop.
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        // Nullable text columns are tested with isNull first so a missing value becomes a Java
        // null rather than text read from a NULL cell.
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        // Integer columns are read as 64-bit longs and narrowed with an int cast, which keeps only
        // the low 32 bits; a stored 4294967297 would come back as 1.
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        // number is the column that the NOT IN list in this query compares against, so no returned
        // recipe carries a number from excludeNumbers.
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        // The arguments follow the Recipe constructor order. Swapping two same-typed arguments,
        // such as kcal and mark, would compile but mix up the fields.
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      // The finally block still runs after this return, closing the statement before the list
      // reaches the caller.
      return _result;
    } finally {
      // Closing releases the prepared statement on every path, including exceptions from binding,
      // column lookup or the Recipe constructor; the connection itself belongs to the caller of
      // the lambda and is not closed here.
      _stmt.close();
    }
  }

  /**
   * Returns one random recipe for the meal or null. Only the first step is taken, so at most one
   * row is mapped.
   */
  private static Recipe queryRandomByMeal(final int meal, final SQLiteConnection _connection) {
    // ORDER BY RANDOM() gives every matching row a random key and orders by it, so every recipe of
    // that meal is scanned even though LIMIT 1 keeps only one.
    final String _sql = "SELECT * FROM recipes WHERE meal = ? ORDER BY RANDOM() LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, meal);
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final Recipe _result;
      // A single if instead of a loop: the first row, when present, becomes the result, and no
      // further row is read.
      if (_stmt.step()) {
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _result = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
      } else {
        // No recipe has this meal, so the suspend call yields null; callers must handle a missing
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Looks up one recipe by numArray, mapping columns the same way as the list queries; returns
   * null when no row matches.
   */
  private static Recipe queryByNumArray(final int numArray, final SQLiteConnection _connection) {
    // LIMIT 1 bounds the result to a single row; with no ORDER BY, which row wins among several
    // sharing a numArray is left to SQLite.
    final String _sql = "SELECT * FROM recipes WHERE numArray = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, numArray);
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final Recipe _result;
      // When step is false no recipe has this numArray and the result stays null.
      if (_stmt.step()) {
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _result = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds category at 1 and the excluded numbers after it, then collects every matching row into a
   * list. For category 3 and excludeNumbers [7, 9] the statement gets 1=3, 2=7, 3=9.
   */
  private static List<Recipe> queryByCategoryNotIn(final String _sql, final int category,
      final List<Integer> excludeNumbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, category);
      _argIndex = 2;
      // Iterates the same list the public method sized the SQL from, so each element lands on one
      // of the placeholders written there, and a null element follows the same NULL-in-NOT-IN rule
      // as the search query.
      for (Integer _item : excludeNumbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      // Each returned row becomes one Recipe; an empty list means no recipe in the category
      // survived the exclusion.
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds meal at 1, category at 2 and the excluded numbers from 3, matching the order in the SQL
   * from getByMealOrCategoryNotIn; a recipe matching both meal and category appears once, since OR
   * is tested per row.
   */
  private static List<Recipe> queryByMealOrCategoryNotIn(final String _sql, final int meal,
      final int category, final List<Integer> excludeNumbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, meal);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, category);
      // Starting at 3 leaves slots 1 and 2 for meal and category; with excludeNumbers [4, 8] the
      // last bound index is 4.
      _argIndex = 3;
      for (Integer _item : excludeNumbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds meal at 1 and the excluded numbers from 2, then maps each row into a Recipe.
   */
  private static List<Recipe> queryByMealNotIn(final String _sql, final int meal,
      final List<Integer> excludeNumbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, meal);
      // With an empty excludeNumbers list the loop binds nothing and the query returns every
      // recipe of that meal.
      _argIndex = 2;
      for (Integer _item : excludeNumbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Lists recipes whose newrecipe flag is set; no arguments are bound, so the statement runs as
   * prepared.
   */
  private static List<Recipe> queryNewRecipes(final SQLiteConnection _connection) {
    // The literal 1 is compared to the stored integer, so rows whose newrecipe holds any other
    // value, or NULL, are left out.
    final String _sql = "SELECT * FROM recipes WHERE newrecipe = 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Fetches one recipe by number or returns null when none matches; getByNumber wraps it.
   */
  private static Recipe queryByNumber(final int number, final SQLiteConnection _connection) {
    // Unlike getByNumberList this binds a single int, so a fixed SQL string suffices and nothing
    // is built at call time.
    final String _sql = "SELECT * FROM recipes WHERE number = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, number);
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final Recipe _result;
      if (_stmt.step()) {
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _result = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds each element of numbers from index 1, since the IN list is the only placeholder group,
   * then collects all matching rows.
   */
  private static List<Recipe> queryByNumberList(final String _sql, final List<Integer> numbers,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // For numbers [5, 2, 9] the bindings are 1=5, 2=2, 3=9; a null element binds NULL, which
      // matches no row in IN but does not stop the other numbers from matching.
      int _argIndex = 1;
      for (Integer _item : numbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds numbers from index 1 and maps each row, the same steps as queryByNumberList applied to
   * the SQL that getByNumbers builds.
   */
  private static List<Recipe> queryByNumbers(final String _sql, final List<Integer> numbers,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // An empty numbers list leaves the SQL as IN (), which matches no row, so the result is an
      // empty list.
      int _argIndex = 1;
      for (Integer _item : numbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the excluded numbers from index 1, then the search term at the two slots after them, and
   * maps every row. With excludeNumbers [3, 6] and query rice the bindings are 1=3, 2=6, 3=rice,
   * 4=rice.
   */
  private static List<Recipe> querySearchNotIn(final String _sql, final List<Integer> excludeNumbers,
      final int _argOffset, final String query, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (Integer _item : excludeNumbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // 1 + _argOffset is the first index after the excluded list; with an empty list it is 1, and
      // the search term takes slots 1 and 2. The second slot repeats the same term so one search
      // string tests both title and ingredients.
      _argIndex = 1 + _argOffset;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 2 + _argOffset;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      // Rows come back in SQLite's scan order, as no ORDER BY is given; callers wanting a fixed
      // order must sort the list themselves.
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds only the excluded numbers from index 1 and maps each row; with an empty list, NOT IN ()
   * holds for every row and the whole table comes back.
   */
  private static List<Recipe> queryByNumbersNotIn(final String _sql,
      final List<Integer> excludeNumbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (Integer _item : excludeNumbers) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      // Every recipe not excluded becomes a Recipe here, so the list size is the table size minus
      // the rows whose number was listed.
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs a plain equality match on uid and gathers every matching row, so several recipes sharing
   * a uid would all be returned.
   */
  private static List<Recipe> queryByUid(final String uid, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM recipes WHERE uid = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // bindText needs a non-null string, so null is routed to bindNull; the query then finds no
      // rows, because = against NULL is never true.
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, uid);
      }
      final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
      final int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfMeal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meal");
      final int _columnIndexOfNewrecipe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newrecipe");
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
      final int _columnIndexOfKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kcal");
      final int _columnIndexOfMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark");
      final int _columnIndexOfKolfeeds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kolfeeds");
      final int _columnIndexOfNumArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numArray");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final List<Recipe> _result = new ArrayList<Recipe>();
      // With distinct uid values this loop runs zero times or once, but it handles any count of
      // rows.
      while (_stmt.step()) {
        final Recipe _item_1;
        final String _tmpUid;
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _stmt.getText(_columnIndexOfUid);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpCategory;
        _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
        final String _tmpIngredients;
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = _stmt.getText(_columnIndexOfIngredients);
        }
        final String _tmpDirection;
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _stmt.getText(_columnIndexOfDirection);
        }
        final int _tmpNumber;
        _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
        final int _tmpMeal;
        _tmpMeal = (int) (_stmt.getLong(_columnIndexOfMeal));
        final int _tmpNewrecipe;
        _tmpNewrecipe = (int) (_stmt.getLong(_columnIndexOfNewrecipe));
        final String _tmpAuthor;
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
        }
        final String _tmpKcal;
        if (_stmt.isNull(_columnIndexOfKcal)) {
          _tmpKcal = null;
        } else {
          _tmpKcal = _stmt.getText(_columnIndexOfKcal);
        }
        final String _tmpMark;
        if (_stmt.isNull(_columnIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _stmt.getText(_columnIndexOfMark);
        }
        final int _tmpKolfeeds;
        _tmpKolfeeds = (int) (_stmt.getLong(_columnIndexOfKolfeeds));
        final int _tmpNumArray;
        _tmpNumArray = (int) (_stmt.getLong(_columnIndexOfNumArray));
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        _item_1 = new Recipe(_tmpUid,_tmpTitle,_tmpCategory,_tmpIngredients,_tmpDirection,_tmpNumber,_tmpMeal,_tmpNewrecipe,_tmpAuthor,_tmpKcal,_tmpMark,_tmpKolfeeds,_tmpNumArray,_tmpSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Hands the whole list to the shared adapter, which binds and steps the INSERT for each recipe
   * in list order on this connection; an empty list inserts nothing.
   */
  private Unit insertAllRecipes(final List<Recipe> recipes,
      final SQLiteConnection _connection) {
    // Runs inside the transaction opened by insertAll, so all recipes of one call commit together.
    __insertAdapter.insert(_connection, recipes);
    // Unit.INSTANCE is the Kotlin no-value result that the suspend signature of insertAll expects.
    return Unit.INSTANCE;
  }

  /**
   * Reads the single row that COUNT(*) produces and narrows it to an Integer; for an empty table
   * that row holds 0.
   */
  private static Integer countAllRecipes(final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM recipes";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      // COUNT(*) without GROUP BY produces one row even on an empty table, and this step reaches
      // it.
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          // The count is read as a long and cast to int, so a count above Integer.MAX_VALUE would
          // wrap to a negative or smaller value.
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes by source and returns Unit; the number of deleted rows is not reported to the caller.
   */
  private static Unit executeDeleteBySource(final String source,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM recipes WHERE source = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (source == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, source);
      }
      // A DELETE returns no rows, so one step executes it completely and its boolean result is not
      // needed. A null or unmatched source deletes nothing.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, so adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Recipe> emptyRecipes() {
    return Collections.emptyList();
  }
}
