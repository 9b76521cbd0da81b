/*
 * Inflates home_fragment and looks up the five search buttons and the category container once, so
 * callers reach them as fields. inflate never lets the inflater attach the root. It adds the root
 * to parent itself only when attachToParent is true, so parent must then be non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltaria.dinnerrecipes.R;

/** View binding of res/layout/home_fragment.xml. */
public final class HomeFragmentBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button searchGeneral;

  @NonNull
  public final Button searchBreakfast;

  @NonNull
  public final Button searchLunch;

  @NonNull
  public final Button searchDinner;

  @NonNull
  public final Button searchSupper;

  @NonNull
  public final LinearLayout categoryContainer;

  private HomeFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.searchGeneral = rootView.findViewById(R.id.search_general);
    this.searchBreakfast = rootView.findViewById(R.id.search_breakfast);
    this.searchLunch = rootView.findViewById(R.id.search_lunch);
    this.searchDinner = rootView.findViewById(R.id.search_dinner);
    this.searchSupper = rootView.findViewById(R.id.search_supper);
    this.categoryContainer = rootView.findViewById(R.id.category_container);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding the root yet.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // With attachToParent false the caller, such as a fragment returning the root from
    // onCreateView, leaves attaching to the framework.
    if (attachToParent) {
      parent.addView(root);
    }
    return new HomeFragmentBinding(root);
  }
}
