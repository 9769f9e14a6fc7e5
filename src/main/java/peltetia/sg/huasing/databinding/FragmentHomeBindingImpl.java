/*
 * Concrete binding for fragment_home. mapBindings walks the inflated tree once and fills twenty
 * slots: the root FrameLayout at 0 and each id'd view at the slot given by the table below. The
 * constructor casts those slots to the superclass parameters, keeps the root, resets its layout
 * tag, records itself on the root and requests a rebind. With no variables or observables, later
 * work only sets and clears the dirty flags under the binding's lock.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binding with no variables and no expressions; executeBindings only clears the flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index cast for that view in the constructor: vpBanner is
        // put at 1 and read from bindings[1], and btnCallUs is put at 19 and read from
        // bindings[19].
        sViewsWithIds.put(R.id.vpBanner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.nsvProduct, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tvSearchProduct, 5);
        sViewsWithIds.put(R.id.rvProductForSale, 6);
        sViewsWithIds.put(R.id.btnViewEquipment4Sale, 7);
        sViewsWithIds.put(R.id.tvNoItemSale, 8);
        sViewsWithIds.put(R.id.groupSale, 9);
        sViewsWithIds.put(R.id.rvProductForRent, 10);
        sViewsWithIds.put(R.id.btnViewEquipment4Rent, 11);
        sViewsWithIds.put(R.id.tvNoItemRent, 12);
        sViewsWithIds.put(R.id.groupRent, 13);
        sViewsWithIds.put(R.id.rcvTransportationService, 14);
        sViewsWithIds.put(R.id.btnViewService, 15);
        sViewsWithIds.put(R.id.tvNoItemService, 16);
        sViewsWithIds.put(R.id.groupTransportation, 17);
        sViewsWithIds.put(R.id.rvRepairMaintenance, 18);
        sViewsWithIds.put(R.id.btnCallUs, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: root at 0 plus ids at 1 through 19; an id mapped to 20 or higher would
        // overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so the indexes jump, starting
        // with bindings[19] for btnCallUs and ending with bindings[1] for vpBanner.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root is cast to FrameLayout, so another root type in the layout throws here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single used bit; hasPendingBindings
                // only checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset from interleaving with invalidateAll on another thread; a
            // later call sets the bit again and schedules another rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
