/*
 * Binds an app item row made of an image and two text views. mapBindings collects four slots, the
 * three views go to ImageItemBaseBinding, and the root ConstraintLayout is kept here. With no
 * variables or observed fields, the binding only tracks dirtyFlags under the instance lock:
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package app.usagestats.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.feature.modules.usagestats.Ids;

public class AppItemBinding extends ImageItemBaseBinding {

    /**
     * img, appName and appTime take slots 1 to 3, and slot 0 holds the root, which is why
     * mapBindings is given 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // -1 marks every binding as dirty until the first executeBindings().
    public long dirtyFlags = -1L;

    public AppItemBinding(DataBindingComponent component, View root) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private AppItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (appName) becomes the parent's title, slot 3 (appTime) its subTitle, and slot 1
        // (img) its image.
        super(component, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapping is done; the next line then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the dirty flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // The layout declares no variables.

        return false;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS.put(Ids.img, 1);
        VIEW_IDS.put(Ids.appName, 2);
        VIEW_IDS.put(Ids.appTime, 3);
    }
}
