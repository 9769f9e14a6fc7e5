/*
 * Gives typed access to the views of the fragment_maintenance_gallery layout, plus an int count
 * that the layout displays. Callers get an instance only from the inflate or bind factories, and
 * each of these passes the layout id to DataBindingUtil. The protected constructor just keeps the
 * views that the concrete subclass located. The count lives in mResult and is written through the
 * abstract setResult, so that the subclass can mark its binding dirty and schedule a rebind
 * whenever the count changes.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltetia.sg.huasing.feature.productlisting.SmartNestedScrollView;

/**
 * Holds the gallery's refresh layout, scroll view and photo grid, plus the photo count shown above
 * the grid.
 */
public abstract class FragmentMaintenanceGalleryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SmartNestedScrollView nsvProduct;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final SwipeRefreshLayout srlMaintenance;
    /**
     * Stays 0 until setResult is first called. getResult reads it back with no rebind, so it gives
     * the last value set even while the label has not yet been redrawn.
     */
    @Bindable
    protected int mResult;

    protected FragmentMaintenanceGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SmartNestedScrollView nsvProduct,
        RecyclerView rvProducts,
        SwipeRefreshLayout srlMaintenance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvProduct = nsvProduct;
        this.rvProducts = rvProducts;
        this.srlMaintenance = srlMaintenance;
    }

    /**
     * The implementation stores the value in mResult, sets its dirty bit and requests a rebind.
     * Writing mResult directly skips those steps, so the label is not refreshed.
     */
    public abstract void setResult(int result);

    public int getResult() {
        return mResult;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the inflated tree is not added to it.
     */
    @NonNull
    public static FragmentMaintenanceGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMaintenanceGalleryBinding)androidx.databinding.DataBindingUtil.<FragmentMaintenanceGalleryBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_maintenance_gallery, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentMaintenanceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMaintenanceGalleryBinding)androidx.databinding.DataBindingUtil.<FragmentMaintenanceGalleryBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_maintenance_gallery, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_maintenance_gallery instead of inflating a
     * new one.
     */
    public static FragmentMaintenanceGalleryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMaintenanceGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMaintenanceGalleryBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_maintenance_gallery);
    }
}
