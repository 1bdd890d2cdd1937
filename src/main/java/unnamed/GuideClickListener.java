/*
 * Handles clicks on home-screen controls, with the type value fixed at construction choosing the
 * behaviour and host cast to HomeFragment in each valid branch. Type 0 either opens the reduce
 * screen through the fragment's result launcher or runs the fragment's pending action. Type 1
 * opens a route through RouteNavigator. Type 2 builds a HighlightGuide around the clicked view,
 * then builds its mask view inline, gives it the target rect and the component views, and finally
 * attaches it to the activity's decor view; that order matters because the mask must be complete
 * before it is added to the window.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.base.di.core.graph.component.BaseAppComponent;
import com.base.di.core.graph.holder.AppComponents;
import app.cache.prefs.CacheListeners;
import com.guide.highlight.core.HighlightGuide;
import com.guide.highlight.core.component.GuideComponent;
import com.guide.highlight.core.component.PopupConfig;
import com.guide.highlight.core.listener.OnShownListener;
import com.guide.highlight.core.mask.GuideMaskView;
import com.guide.highlight.core.util.ViewRects;
import com.main.ui.home.action.ActionHandler;
import com.main.ui.home.action.PendingAction;
import com.main.ui.home.page.fragment.HomeFragment;
import com.main.ui.home.page.guide.ExplainComponent;
import com.main.ui.reduce.manager.ReduceManager;
import app.clicks.RouteNavigator;
import app.crypto.StringDecryptor;

import app.ui.fullscreen.EdgeToEdgeActivity;

import es.dmoa.toasty.Toasty;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class GuideClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, which handles 0, 1 and 2; any other value makes onClick throw
     * a NullPointerException through throw null.
     */
    public final /* synthetic */ int type;
    /**
     * The HomeFragment this listener acts for; each branch casts it, so any other object fails
     * with ClassCastException on the first click.
     */
    public final /* synthetic */ Object host;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                // The explain click is logged before the guide is built, so the event is recorded
                // even if showing the guide fails later.
                CacheListeners.instance.trackEvent("Z_explain_click");
                ArrayList<GuideComponent> components = new ArrayList<>();
                PopupConfig config = new PopupConfig();
                Intrinsics.checkNotNullExpressionValue(view, "");
                Intrinsics.checkNotNullParameter(view, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 10));
                // The clicked view, already checked non-null, becomes the highlight target whose
                // rect the mask computes below.
                config.targetView = view;
                // Alpha 0 and corner 10 are later copied onto the mask's fill alpha and target
                // corner radius.
                config.alpha = 0;
                config.corner = 10;
                config.outsideTouchable = true;
                FragmentActivity activity = ((HomeFragment) this.host).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ExplainComponent explainComponent = new ExplainComponent(activity);
                Intrinsics.checkNotNullParameter(explainComponent, StringDecryptor.decrypt2(new byte[]{}, 117));
                // The guide holds a single component, an ExplainComponent bound to the host's
                // activity.
                components.add(explainComponent);
                FragmentActivity guideActivity = ((HomeFragment) this.host).requireActivity();
                Intrinsics.checkNotNullExpressionValue(guideActivity, "requireActivity()");
                Intrinsics.checkNotNullParameter(guideActivity, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 198));
                // Shown, dismiss and slide listeners are set to null, so this guide registers none
                // of those callbacks.
                HighlightGuide guide = new HighlightGuide(config, guideActivity);
                guide.components = components;
                guide.shownListener = null;
                guide.dismissListener = null;
                guide.slideListener = null;
                Activity showActivity = ((HomeFragment) this.host).requireActivity();
                Intrinsics.checkNotNullExpressionValue(showActivity, "requireActivity()");
                Intrinsics.checkNotNullParameter(showActivity, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 136));
                Intrinsics.checkNotNullParameter(showActivity, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 244));
                // The mask goes into the decor view, which is cast to ViewGroup; a null decor view
                // throws a NullPointerException with a decrypted message.
                Window window = showActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, StringDecryptor.decrypt2(new byte[]{}, 85));
                View decorView = window.getDecorView();
                if (decorView == null) {
                    String message = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 213);
                    throw new NullPointerException(message);
                }
                ViewGroup decorGroup = (ViewGroup) decorView;
                // The mask gets a black fill, the config's alpha and corner, zero padding on every
                // side, graph style 0 and no overlay, and the guide receives its key events.
                GuideMaskView maskView = new GuideMaskView(showActivity);
                Resources resources = showActivity.getResources();
                Objects.requireNonNull(guide.config);
                maskView.setFullingColor(resources.getColor(android.R.color.black));
                maskView.setFullingAlpha(guide.config.alpha);
                maskView.setHighTargetCorner(guide.config.corner);
                Objects.requireNonNull(guide.config);
                maskView.setPadding(0);
                Objects.requireNonNull(guide.config);
                maskView.setPaddingLeft(0);
                Objects.requireNonNull(guide.config);
                maskView.setPaddingTop(0);
                Objects.requireNonNull(guide.config);
                maskView.setPaddingRight(0);
                Objects.requireNonNull(guide.config);
                maskView.setPaddingBottom(0);
                Objects.requireNonNull(guide.config);
                maskView.setHighTargetGraphStyle(0);
                Objects.requireNonNull(guide.config);
                maskView.setOverlayTarget(false);
                maskView.setOnKeyListener(guide);
                // The decor view's window coordinates are passed to ViewRects.absoluteRect
                // together with the target view when the target rect is computed.
                int[] location = new int[2];
                decorGroup.getLocationInWindow(location);
                int parentX = location[0];
                int parentY = location[1];
                View targetView = guide.config.targetView;
                // The clicked view was stored as target above, so this branch runs in this flow;
                // the id lookup only applies to a config without a target.
                if (targetView != null) {
                    Intrinsics.checkNotNull(targetView);
                    maskView.setTargetRect(ViewRects.absoluteRect(targetView, parentX, parentY));
                } else {
                    View fallbackView = showActivity.findViewById(-1);
                    if (fallbackView != null) {
                        maskView.setTargetRect(ViewRects.absoluteRect(fallbackView, parentX, parentY));
                    }
                }
                Objects.requireNonNull(guide.config);
                // The guide also handles touches on the mask, alongside the key events wired
                // earlier.
                maskView.setOnTouchListener(guide);
                List<GuideComponent> guideComponents = guide.components;
                Intrinsics.checkNotNull(guideComponents);
                // Each component is inflated with wrap-content width and height (-2) and with
                // layout params carrying its anchor, fit position and x and y offsets.
                for (GuideComponent component : guideComponents) {
                    LayoutInflater layoutInflater = showActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 59));
                    Intrinsics.checkNotNullParameter(layoutInflater, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 225));
                    View componentView;
                    // A null entry yields no view, and so no click listener is attached.
                    if (component == null) {
                        componentView = null;
                    } else {
                        componentView = component.createView(layoutInflater);
                        GuideMaskView.LayoutParams layoutParams = new GuideMaskView.LayoutParams(-2, -2);
                        layoutParams.anchor = component.getAnchor();
                        layoutParams.fitPosition = component.getFitPosition();
                        layoutParams.offsetX = component.getXOffset();
                        layoutParams.offsetY = component.getYOffset();
                        componentView.setLayoutParams(layoutParams);
                    }
                    if (componentView != null) {
                        // Every component view shares the guide's componentClickListener.
                        componentView.setOnClickListener(guide.componentClickListener);
                    }
                    maskView.addView(componentView);
                }
                // The finished mask is stored on the guide and read back from there for the attach
                // step below.
                guide.maskView = maskView;
                Window rootWindow = showActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(rootWindow, StringDecryptor.decrypt2(new byte[]{}, 111));
                View rootDecorView = rootWindow.getDecorView();
                if (rootDecorView == null) {
                    String message = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 41);
                    throw new NullPointerException(message);
                }
                ViewGroup rootGroup = (ViewGroup) rootDecorView;
                ViewGroup guideMask = guide.maskView;
                Intrinsics.checkNotNull(guideMask);
                // Attaches only when the mask has no parent yet, since adding a view that already
                // has a parent throws IllegalStateException, and only when a target exists; the
                // shown callback runs only after a successful attach.
                if (guideMask.getParent() == null && guide.config.targetView != null) {
                    rootGroup.addView(guide.maskView);
                    Objects.requireNonNull(guide.config);
                    OnShownListener shownListener = guide.shownListener;
                    if (shownListener != null) {
                        Intrinsics.checkNotNull(shownListener);
                        shownListener.onShown();
                    }
                }
                return;
            }
            // Type 1 opens a route with the fragment's context; both route arguments come from
            // StringDecryptor.decrypt2 called with identical inputs.
            Context requireContext = ((HomeFragment) this.host).requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(requireContext, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 255));
            RouteNavigator.navigate(requireContext, StringDecryptor.decrypt2(new byte[]{}, 219), StringDecryptor.decrypt2(new byte[]{}, 219));
            return;
        }
        // Type 0: a current reduce state with status 0 leads toward the reduce screen, while a
        // missing state or any other status falls through to the pending action.
        ReduceManager reduceManager = ReduceManager.instance;
        ReduceManager.State state = ReduceManager.states.current();
        if (state != null && state.status == 0) {
            CacheListeners.instance.trackEvent("Z_reduce_click");
            // When ReduceManager.limits.count is 0 or nothing is reducible, an error-styled toast
            // with empty text is shown instead of the screen; e.g. count 2 with 0 reducible items
            // still shows the toast.
            if (ReduceManager.limits.count == 0 || reduceManager.reducibleSize() == 0) {
                BaseAppComponent baseAppComponent = AppComponents.baseAppComponent;
                if (baseAppComponent == null) {
                    // Throws to report that baseAppComponent was never assigned, since the toast
                    // needs the application from it.
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                Application application = baseAppComponent.application();
                Typeface typeface = Toasty.O00O0000_4;
                Toasty.custom(application, "", AppCompatResources.getDrawable(application, es.dmoa.toasty.R.drawable.ic_clear_white_24dp), ContextCompat.getColor(application, es.dmoa.toasty.R.color.errorColor), ContextCompat.getColor(application, es.dmoa.toasty.R.color.defaultTextColor), 0, true, true).show();
                return;
            }
            // Launching through the fragment's registered launcher delivers the EdgeToEdgeActivity
            // result back to the fragment.
            ActivityResultLauncher<Intent> reduceLauncher = ((HomeFragment) this.host).reduceLauncher;
            FragmentActivity requireActivity = ((HomeFragment) this.host).requireActivity();
            reduceLauncher.launch(new Intent(requireActivity, EdgeToEdgeActivity.class), null);
            return;
        }
        // A null pending action throws at requireNonNull, while a null handler makes the click do
        // nothing.
        PendingAction pendingAction = HomeFragment.accessPendingAction((HomeFragment) this.host);
        Context actionContext = ((HomeFragment) this.host).requireContext();
        Intrinsics.checkNotNullExpressionValue(actionContext, "requireContext()");
        Objects.requireNonNull(pendingAction);
        Intrinsics.checkNotNullParameter(actionContext, "context");
        ActionHandler handler = pendingAction.handler;
        if (handler != null) {
            // The handler receives the action's source, target, label and payload plus the
            // fragment's context.
            handler.perform(pendingAction.source, pendingAction.target, pendingAction.label, pendingAction.payload, actionContext);
        }
    }

    /**
     * Both fields are final, so each instance keeps one branch and one host for its whole
     * lifetime.
     */
    public GuideClickListener(int i, Object obj) {
        this.type = i;
        this.host = obj;
    }
}
