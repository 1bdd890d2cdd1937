/*
 * Binds the web page layout to WebBrowserController's progress and load-state LiveData. Each
 * source sets its own dirtyFlags bit: 0x1 when progress changes, 0x2 when load state changes, 0x4
 * when a view model is set, 0x8 from invalidateAll. executeBindings reads and clears the bits,
 * then refreshes the progress bar if any bit in 0xd is set, and the LinearLayout if any bit in 0xe
 * is set. updateLiveDataRegistration gives the two LiveData the local ids 0 and 1, which
 * onFieldChange uses to set the right bit.
 */
package app.ui.web;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.core.ui.web.R;
import app.web.WebBrowserController;
import app.shared.base.core.common.result.DataResult;
import app.tools.android.view.binding.adapter.Coroutines;
import androidx.lifecycle.MutableLiveData;

public class WebViewBindingImpl extends WebViewBinding  {

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    /**
     * Views found by id: the WebView goes to slot 3 and the retry button to slot 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {

        viewIds.put(R.id.webView, 3);
        viewIds.put(R.id.retryBtn, 4);

    }

    public long dirtyFlags = -1L;


    public WebViewBindingImpl(DataBindingComponent component, View view) {
        // Five slots: 0 FrameLayout, 1 ProgressBar and 2 LinearLayout, found by their tags, plus
        // slots 3 and 4 from viewIds.
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    private WebViewBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // The 2 is the count of observed fields, matching local ids 0 and 1.
        super(component, view, 2
                , (LinearLayout) binds[2]
                , (Button) binds[4]
                , (WebView) binds[3]
        );
        this.layout.setTag(null);
        this.frameLayout = ((FrameLayout) binds[0]);
        this.frameLayout.setTag(null);
        this.progressBar = ((ProgressBar) binds[1]);
        this.progressBar.setTag(null);

        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final WebBrowserController viewModel = this.viewModel;
        boolean layoutFlag = false;
        int progressValue;
        boolean progressBarFlag;

        if ((dirtyFlags & 0xfL) != 0) {
            DataResult loadResultValue = null;

            // 0xd is 0x1, 0x4 or 0x8. A load-state-only change, 0x2, skips this block and leaves
            // the progress bar as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> progressData = viewModel != null ? viewModel.getProgressState() : null;
                // Registers the progress LiveData as local field 0, or drops the old one when the
                // view model is null.
                updateLiveDataRegistration(0, progressData);
                DataResult progressResult = progressData != null ? (DataResult) progressData.getValue() : null;
                Integer progress;
                boolean loading;
                if (progressResult != null) {
                    progress = (Integer) progressResult.data;
                    loading = progressResult.isLoading();
                } else {
                    progress = null;
                    loading = false;
                }
                // A null result or null data gives 0; the bar's flag is the opposite of isLoading.
                progressValue = safeUnbox(progress);
                progressBarFlag = !loading;
            } else {
                progressBarFlag = false;
                progressValue = 0;
            }

            // 0xe is 0x2, 0x4 or 0x8. For example, dirtyFlags 0x1 gives 0x1 & 0xe = 0, so the
            // layout is not touched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> loadResultData = viewModel != null ? viewModel.getLoadState() : null;
                updateLiveDataRegistration(1, loadResultData);
                if (loadResultData != null) {
                    loadResultValue = (DataResult) loadResultData.getValue();
                }
                if (loadResultValue != null) {
                    layoutFlag = loadResultValue.isError();
                }
                // The layout flag is true unless the load result is an error. A null result also
                // gives true.
                layoutFlag = !layoutFlag;
            }
        } else {
            progressBarFlag = false;
            progressValue = 0;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same mask as the block that computed layoutFlag, so a stale default is
            // never applied.
            Coroutines.setFlag(this.layout, layoutFlag);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(progressValue);
            Coroutines.setFlag(this.progressBar, progressBarFlag);
        }
    }

    @Override
    public void setViewModel(WebBrowserController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new view model refreshes the progress bar and the
            // layout.
            dirtyFlags |= 0x4L;
        }
        // 7 is the variable id that setVariable also accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setViewModel((WebBrowserController) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both 0xd and 0xe, so the next executeBindings refreshes every bound view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress LiveData, and 1 is the load-state LiveData, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadResult((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(
            MutableLiveData viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the progress bar bindings as dirty.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadResult(
            MutableLiveData viewModelLoadResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the layout binding as dirty.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
