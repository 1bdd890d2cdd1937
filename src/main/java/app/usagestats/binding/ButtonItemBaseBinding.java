/*
 * Base binding for a button item layout: its constructor passes the root and field count to
 * ViewDataBinding and keeps only the MaterialButton out of the three views it receives.
 */
package app.usagestats.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonItemBaseBinding extends ViewDataBinding {
  public final MaterialButton button;
  public ButtonItemBaseBinding(Object component, View root, int localFieldCount,
      MaterialButton btn_StubView, AppCompatTextView subTitle_StubView,
      AppCompatTextView title_StubView) {
    super(component, root, localFieldCount);
    this.button = btn_StubView;
  }
}
