/*
 * Gives typed access to the four views of the toolbar_search layout: the AppBarLayout root, the
 * Toolbar, an androidx SearchView and the tvCancel text. A caller gets an instance from a static
 * inflate overload or wraps an existing tree with bind. All paths go through DataBindingUtil,
 * which creates the concrete subclass and returns it cast to this type. Omitting the
 * DataBindingComponent passes DataBindingUtil's default one.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for toolbar_search, holding its 4 views with ids. It declares no variables.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Here svSearch is a SearchView, so callers can read its query and attach listeners, unlike the
   * TextView of the same name in ToolbarProductListingBinding.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final AppCompatTextView tvCancel;

  protected ToolbarSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      SearchView svSearch,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.svSearch = svSearch;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while toolbar_search resolves to this binding class.
    return (ToolbarSearchBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (ToolbarSearchBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_search, null, false, component);
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated toolbar_search view rather than creating a new one.
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}
