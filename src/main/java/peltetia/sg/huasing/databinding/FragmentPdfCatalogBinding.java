/*
 * Gives typed access to the WebView in the fragment_pdf_catalog layout. Instances come only from
 * the inflate and bind factories, which pass the layout id and a DataBindingComponent to
 * DataBindingUtil. The protected constructor just keeps the view that the concrete subclass found.
 * With no variables to set, callers load content into webView directly.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_pdf_catalog: the WebView showing the catalog. It declares no variables.
 */
public abstract class FragmentPdfCatalogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * Passes _localFieldCount to the superclass unchanged. The concrete subclass supplies 0,
     * because nothing is observed.
     */
    protected FragmentPdfCatalogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentPdfCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overload with an explicit component. The shorter overload with attachToRoot passes
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    public static FragmentPdfCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPdfCatalogBinding)androidx.databinding.DataBindingUtil.<FragmentPdfCatalogBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_pdf_catalog, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller attaches the returned root view wherever it is needed.
     */
    @NonNull
    public static FragmentPdfCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPdfCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPdfCatalogBinding)androidx.databinding.DataBindingUtil.<FragmentPdfCatalogBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_pdf_catalog, null, false, bindingComponent);
    }
    public static FragmentPdfCatalogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view tree inflated from fragment_pdf_catalog. It wraps that tree rather than
     * inflating one.
     */
    public static FragmentPdfCatalogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPdfCatalogBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_pdf_catalog);
    }
}
