package app.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/**
 * Binding of layout repair_fragment_home (the battery repair tab): the repair button, the animation, the score,
 * the days-protected line and the check list. No mapper of the tree lists this layout, so inflate binds the
 * inflated views itself.
 */
public class RepairFragmentHomeBinding extends PlainBinding {

    public final TextView repairBtn;

    public final LottieAnimationView repairAnimView;

    public final TextView repairScoreTv;

    public final TextView repairDayTv;

    public final RecyclerView repairList;

    protected RepairFragmentHomeBinding(@NonNull View root) {
        super(null, root);
        this.repairBtn = root.findViewById(R.id.repair_btn);
        this.repairAnimView = root.findViewById(R.id.repair_anim_view);
        this.repairScoreTv = root.findViewById(R.id.repair_score_tv);
        this.repairDayTv = root.findViewById(R.id.repair_day_tv);
        this.repairList = root.findViewById(R.id.repair_list);
    }

    public static RepairFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.repair_fragment_home, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new RepairFragmentHomeBinding(root);
    }
}
