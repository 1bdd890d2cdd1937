/*
 * Turns a click on a view inside an adapter row into a call to the adapter's item click listener,
 * with type choosing the behaviour. Type 1 reads the holder's adapter position at click time and,
 * if it is valid, calls the adapter's OnItemClickListener with it. Type 0 runs the same position
 * test but only null checks, and any other type throws.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ItemClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value makes onClick throw a NullPointerException.
     */
    public final /* synthetic */ int type;
    /**
     * Cast to BaseQuickAdapter when clicked.
     */
    public final /* synthetic */ Object adapter;
    /**
     * Cast to BaseViewHolder when clicked; its position is read at click time, so a row that moved
     * reports its current index.
     */
    public final /* synthetic */ Object holder;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            BaseViewHolder baseViewHolder = (BaseViewHolder) this.holder;
            int adapterPosition = baseViewHolder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, for example for a row being removed, and such clicks
            // are dropped.
            if (adapterPosition != -1) {
                Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                // Adding 0 leaves the position unchanged, so adapter position 3 is reported as 3.
                int position = adapterPosition + 0;
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
                Intrinsics.checkExpressionValueIsNotNull(view, "");
                Objects.requireNonNull(quickAdapter);
                Intrinsics.checkParameterIsNotNull(view, "");
                OnItemClickListener clickListener = quickAdapter.getOnItemClickListener();
                // Without a registered listener the click is ignored.
                if (clickListener != null) {
                    clickListener.onItemClick(quickAdapter, view, position);
                    return;
                }
                return;
            }
            return;
        }
        // Type 0 runs the same position test and null checks but dispatches nothing.
        if (((BaseViewHolder) this.holder).getAdapterPosition() != -1) {
            Objects.requireNonNull((BaseQuickAdapter) this.adapter);
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
            Intrinsics.checkExpressionValueIsNotNull(view, "");
            Objects.requireNonNull(quickAdapter);
            Intrinsics.checkParameterIsNotNull(view, "");
        }
    }

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.adapter = obj;
        this.holder = obj2;
    }
}
