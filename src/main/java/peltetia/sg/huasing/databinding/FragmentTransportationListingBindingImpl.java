/*
 * Implements the listing binding. mapBindings gathers six views: the root FrameLayout, the results
 * TextView and four views with ids. The constructor gives four to the base, keeps two and
 * schedules a pass. setResult or setVariable records the count and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the bits under the lock, then formats the count
 * with a plural resource and shows or hides the TextView.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binds the total to the results text (R.plurals.results) and its visibility (result > 0).
 */
public class FragmentTransportationListingBindingImpl extends FragmentTransportationListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlTransportation, 2);
        sViewsWithIds.put(R.id.nsvTransportation, 3);
        sViewsWithIds.put(R.id.rcvTransportation, 4);
        // These indices are what the constructor casts from. Slot 1 is read as the results
        // TextView and slot 0 as the root, hence 6 entries.
        sViewsWithIds.put(R.id.tvNoItem, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTransportationListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransportationListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the index order: scroll view 3, list
        // 4, refresh layout 2, tvNoItem 5.
        super(bindingComponent, root, 0
            , (peltetia.sg.huasing.feature.productlisting.SmartNestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // Casting Object to int unboxes it, so the variable must be a non-null Integer.
            setResult((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(int Result) {
        this.mResult = Result;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setResult made during this pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        int result = mResult;
        java.lang.String resultsText = null;
        int resultsVisibility = 0;

        // For result 3, visibility is VISIBLE and the text is the plural form chosen for 3 with 3
        // filled in. For result 0, visibility is GONE, but the text is still computed and set.
        // Resources come from mboundView1, so the plural rules follow that view's configuration.
        if ((dirtyFlags & 0x3L) != 0) {

                // read result > 0 ? View.VISIBLE : View.GONE
                resultsVisibility = ((result > 0) ? (View.VISIBLE) : (View.GONE));
                // read getQuantityString(R.plurals.results, result, result)
                resultsText = mboundView1.getResources().getQuantityString(R.plurals.results, result, result);
        }
        // A count of 0 or below hides the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultsText);
            // Text and visibility change in the same pass, so a hidden view still holds the latest
            // formatted count.
            this.mboundView1.setVisibility(resultsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
