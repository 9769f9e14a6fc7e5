/*
 * Exposes the keyword search layout's RecyclerView and gives static ways to inflate or bind that
 * layout. Each overload passes R.layout.fragment_search_keyword to DataBindingUtil and casts the
 * result to this type. The forms without a component argument use the default
 * DataBindingComponent.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_search_keyword: the suggestion list. It declares no variables.
 */
public abstract class FragmentSearchKeywordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only view with an id exposed by this binding.
     */
    @NonNull
    public final RecyclerView rvKeyword;

    protected FragmentSearchKeywordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvKeyword) {
        // _localFieldCount is the number of observable slots a subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvKeyword = rvKeyword;
    }

    @NonNull
    public static FragmentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null when the app has set none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentSearchKeywordBinding)androidx.databinding.DataBindingUtil.<FragmentSearchKeywordBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_search_keyword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (FragmentSearchKeywordBinding)androidx.databinding.DataBindingUtil.<FragmentSearchKeywordBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_search_keyword, null, false, bindingComponent);
    }
    public static FragmentSearchKeywordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchKeywordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already attached to the view if there is one; otherwise it binds the
        // view as the root of this layout.
        return (FragmentSearchKeywordBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_search_keyword);
    }
}
