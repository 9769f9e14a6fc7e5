/*
 * Concrete binding for popup_service_name, whose root is a LinearLayout holding ten frame/text
 * pairs with ids. The id table built in the static block tells mapBindings where to put each view
 * in a 21-slot array. The private constructor passes slots 1 to 20 to the parent in pair order and
 * keeps slot 0 as the root. With no observable fields, the only live state is the dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binding with no variables and no expressions; executeBindings only clears the flags.
 */
public class PopupServiceNameBindingImpl extends PopupServiceNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Pair k goes to slots 2k+1 (frame) and 2k+2 (text); for example, pair 3 lands in slots 7
        // and 8. Adding a view means adding an entry here and raising the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewServiceName0, 1);
        sViewsWithIds.put(R.id.tvServiceName0, 2);
        sViewsWithIds.put(R.id.viewServiceName1, 3);
        sViewsWithIds.put(R.id.tvServiceName1, 4);
        sViewsWithIds.put(R.id.viewServiceName2, 5);
        sViewsWithIds.put(R.id.tvServiceName2, 6);
        sViewsWithIds.put(R.id.viewServiceName3, 7);
        sViewsWithIds.put(R.id.tvServiceName3, 8);
        sViewsWithIds.put(R.id.viewServiceName4, 9);
        sViewsWithIds.put(R.id.tvServiceName4, 10);
        sViewsWithIds.put(R.id.viewServiceName5, 11);
        sViewsWithIds.put(R.id.tvServiceName5, 12);
        sViewsWithIds.put(R.id.viewServiceName6, 13);
        sViewsWithIds.put(R.id.tvServiceName6, 14);
        sViewsWithIds.put(R.id.viewServiceName7, 15);
        sViewsWithIds.put(R.id.tvServiceName7, 16);
        sViewsWithIds.put(R.id.viewServiceName8, 17);
        sViewsWithIds.put(R.id.tvServiceName8, 18);
        sViewsWithIds.put(R.id.viewServiceName9, 19);
        sViewsWithIds.put(R.id.tvServiceName9, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupServiceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 id entries plus slot 0 for the root; a smaller size would leave the highest
        // index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PopupServiceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so the binding reports pending work until its first rebind clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
