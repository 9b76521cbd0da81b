/*
 * Inflates search_fragment and holds its search field and result list. SearchFragment watches
 * searchText for edits and sets recipeList's adapter on each listing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltaria.dinnerrecipes.R;

/** View binding of res/layout/search_fragment.xml. */
public final class SearchFragmentBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ListView recipeList;

  private SearchFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.searchText = rootView.findViewById(R.id.search_text);
    this.recipeList = rootView.findViewById(R.id.recipe_list);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // SearchFragment passes false and returns the root, and the fragment manager adds it.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SearchFragmentBinding(root);
  }
}
