/*
 * Fills in the purchase-listing binding by mapping the inflated views into fields and keeping the
 * results label, sort button and sort view in step with the int result. setResult and
 * invalidateAll mark dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock and, when either bit is set, computes the label text and one shared
 * visibility. mDirtyFlags is the state shared between the writers and the rebind pass, and every
 * method that touches it does so inside synchronized(this).
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

public class FragmentProductListingPurchaseBindingImpl extends FragmentProductListingPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 11 come from ids, while
        // slots 1 to 3 are views carrying bound expressions, which are found through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(peltetia.sg.huasing.R.id.srlProduct, 4);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.nsvProduct, 5);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.ctlListingProduct, 6);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.tvSort, 7);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.imgSort, 8);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.barrierTop, 9);
        sViewsWithIds.put(peltetia.sg.huasing.R.id.rvProducts, 10);
        sViewsWithIds.put(sg.huasing.catalog.R.id.tvNoItem, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The 12 slots hold the root at 0, the three tagged views at 1 to 3 and the eight id-mapped
     * views at 4 to 11.
     */
    public FragmentProductListingPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the parent constructor's parameter order. The local field count is 0
     * because no observable objects are watched, which is why onFieldChange has nothing to handle.
     */
    private FragmentProductListingPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (peltetia.sg.huasing.feature.productlisting.SmartNestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags left on the bound views so they are not read as binding markers later.
        // setRootTag then ties this binding to the root view so it can be looked up from that
        // view.
        this.mboundView0.setTag(null);
        this.spinnerSort.setTag(null);
        this.tvResults.setTag(null);
        this.viewSort.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 0x2, which replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a changed result.
                // executeBindings treats both the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the result variable. The cast unboxes the Object, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setResult((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(int Result) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new count.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified first. The rebind is then scheduled rather than
        // run at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setResult arriving during
        // this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads result once, after the flags are taken, so the whole pass works from one value.
        int result = mResult;
        boolean viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0 = false;
        java.lang.String viewsResultsJavaLangStringResultResourcesGetQuantityStringPeltetiaSgHuasingRPluralsViewsResultsAndroidWidgetTextViewGetResultsResult = null;
        int viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0ViewGoneViewVISIBLE = 0;

        // Example: a result of 3 makes the flag true, builds the text from the "results" plural
        // for quantity 3 with 3 as its format argument, and gives VISIBLE. A result of 0 or any
        // negative number gives GONE, and the text is still set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read result > 0
                viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0 = (result) > (0);
                // read peltetia.sg.huasing.R.plurals.results
                viewsResultsJavaLangStringResultResourcesGetQuantityStringPeltetiaSgHuasingRPluralsViewsResultsAndroidWidgetTextViewGetResultsResult = tvResults.getResources().getQuantityString(peltetia.sg.huasing.R.plurals.results, result, result);
                // read tvResults.getResources().getQuantityString(peltetia.sg.huasing.R.plurals.results, result, result)
                viewsResultsJavaLangStringResultResourcesGetQuantityStringPeltetiaSgHuasingRPluralsViewsResultsAndroidWidgetTextViewGetResultsResult = tvResults.getResources().getQuantityString(R.plurals.results, result, result);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0 ? View.VISIBLE : View.GONE
                viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0ViewGoneViewVISIBLE = ((viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives spinnerSort, tvResults and viewSort, so the three always
            // show or hide together.
            this.spinnerSort.setVisibility(viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0ViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResults, viewsResultsJavaLangStringResultResourcesGetQuantityStringPeltetiaSgHuasingRPluralsViewsResultsAndroidWidgetTextViewGetResultsResult);
            this.tvResults.setVisibility(viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0ViewGoneViewVISIBLE);
            this.viewSort.setVisibility(viewsResultsVisibleViewReadAndroidWidgetTextViewGetResultsGt0ViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
