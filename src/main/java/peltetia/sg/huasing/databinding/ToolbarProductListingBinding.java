/*
 * Gives typed access to the four views of the toolbar_product_listing layout: the AppBarLayout
 * root, the Toolbar, the back button and the svSearch text view. Callers either inflate the layout
 * through one of the static inflate overloads or attach to a view that is already inflated with
 * bind. Both paths go through DataBindingUtil and cast the result to this type, so the concrete
 * subclass is the one that looks up the views. The overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, and the fields are final and set once in the constructor.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for toolbar_product_listing, holding its 4 views with ids. It declares no variables.
 */
public abstract class ToolbarProductListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView btnBack;

  /**
   * Typed as a plain TextView here, while the svSearch in ToolbarSearchBinding is a SearchView, so
   * code shared across both bindings must not assume one type.
   */
  @NonNull
  public final TextView svSearch;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the concrete subclass passes 0 because
   * this layout observes no fields.
   */
  protected ToolbarProductListingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      AppCompatTextView btnBack,
      TextView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.btnBack = btnBack;
    this.svSearch = svSearch;
  }

  @NonNull
  public static ToolbarProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while this layout resolves to this binding class; with attachToRoot true
    // the inflated tree is also added to root.
    return (ToolbarProductListingBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a caller
    // adds the view to a container.
    return (ToolbarProductListingBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_product_listing, null, false, component);
  }

  public static ToolbarProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarProductListingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from toolbar_product_listing instead of inflating a new tree.
    return (ToolbarProductListingBinding)bind(component, view, R.layout.toolbar_product_listing);
  }
}
