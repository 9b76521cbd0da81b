/*
 * Wraps an inflated category_item layout and exposes its root TextView both as the root and as
 * textView. inflate passes no parent, so the row comes out detached. The cast throws if the
 * layout's root is not a TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seltaria.dinnerrecipes.R;

/** View binding of res/layout/category_item.xml, whose root is its one TextView. */
public final class CategoryItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CategoryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.textView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return new CategoryItemBinding((TextView) inflater.inflate(R.layout.category_item, null, false));
  }
}
