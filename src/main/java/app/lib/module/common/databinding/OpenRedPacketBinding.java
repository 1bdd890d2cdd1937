/*
 * Wraps the open red packet layout's root with no view fields; the constructor passes the nullable
 * binding component and the root view on to PlainBinding unchanged.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_fragment_open_red_packet. */
public class OpenRedPacketBinding extends PlainBinding {
    public OpenRedPacketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
