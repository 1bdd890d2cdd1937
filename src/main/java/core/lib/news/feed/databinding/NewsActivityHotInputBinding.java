package core.lib.news.feed.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.view.View;
import android.widget.EditText;

/**
 * Binding of layout news_activity_hot_input: the hot-search box (HotInputActivity): the input, the
 * search button and the close button.
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsActivityHotInputBinding extends PlainBinding {

    public final EditText etInput;

    public final View btnSubmit;

    public final View btnClose;

    protected NewsActivityHotInputBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, EditText etInput, View btnSubmit, View btnClose) {
        super(component, root, localFieldCount);
        this.etInput = etInput;
        this.btnSubmit = btnSubmit;
        this.btnClose = btnClose;
    }
}
