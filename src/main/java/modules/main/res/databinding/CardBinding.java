/*
 * The constructor looks up the info text and the task RecyclerView in the root by their ids and
 * keeps them as final fields; inflate has DataBindingUtil inflate nf_fragment_scenes_task and
 * returns the binding it produces for that layout.
 */
package modules.main.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_task (a scene's task list, ScenesFragment): its info text and task list. */
public class CardBinding extends PlainBinding {

    public final TextView infoText;

    public final RecyclerView recyclerView;

    public CardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById returns null when the root has no view with that id, so either field can be
        // null for a root of another layout.
        this.infoText = root.findViewById(R.id.scenes_info_tv);
        this.recyclerView = root.findViewById(R.id.scenes_task_rv);
    }

    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The return type is inferred, so if DataBindingUtil yields another binding class for this
        // layout the call fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, parent, attachToParent);
    }
}
