/*
 * Abstract base for the toolbar_product_filter layout binding. It exposes the app bar root, its
 * toolbar and three text views as final public fields that ToolbarProductFilterBindingImpl sets
 * once. Instances come from the inflate overloads or from bind on an existing view. The overloads
 * that lack a DataBindingComponent forward with DataBindingUtil's default component.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for toolbar_product_filter, holding its 5 views with ids. It declares no variables.
 */
public abstract class ToolbarProductFilterBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, passed in from slot 0 by the subclass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in slot order 0 to 4. The three TextViews share a type, so swapping their order
   * would still compile but bind the wrong views.
   */
  protected ToolbarProductFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      TextView btnDone,
      TextView tvTitle,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.btnDone = btnDone;
    this.tvTitle = tvTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ToolbarProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root; when it is false, root is used only for
    // layout parameters.
    return (ToolbarProductFilterBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_product_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root.
    return (ToolbarProductFilterBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_product_filter, null, false, component);
  }

  public static ToolbarProductFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarProductFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from toolbar_product_filter.
    return (ToolbarProductFilterBinding)bind(component, view, R.layout.toolbar_product_filter);
  }
}
