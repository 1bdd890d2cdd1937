/*
 * Routes ad requests and ad events between the native layer (ADNative), the AdAdapter instances it
 * loads, and app-side listeners. At attach time it reads adapter class names from XML assets and
 * creates the adapters. It then forwards application and activity lifecycle calls to them through
 * the AppHandler singleton. At create time it loads a JSON name list and registers lifecycle
 * callbacks that count started activities to set inBackground, which openGameAwaken consumes. The
 * openAD overloads fetch a JSON description from ADNative.getADCache, parse it into an AdParam,
 * write size and position into its params and hand it to AppHandler.openAdParam with a view host.
 * Status, click, show, open-result and load events are passed on to registered AdParamCallbacks,
 * AppInstallCleanApkTask listeners and the renders list, and show/close events keep dialogAdCount
 * in step.
 */
package ad.manager.render;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.vmn.Utils;

import com.vimedia.core.kinetic.jni.ADNative;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nativeads.data.NativeData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import ad.manager.base.app.manager.BaseManager;
import ad.manager.base.app.handler.HandlerHolder;
import ad.manager.base.app.image.ImageLoadListener;
import ad.manager.base.app.image.ImageLoader;
import ad.manager.base.app.image.ImageLoaderHelper;

import ad.manager.core.msg.MsgAdData;
import ad.manager.core.msg.MsgAdPopup;
import ad.manager.core.msg.MsgAdView;
import ad.manager.core.msg.MsgCache;
import ad.manager.core.msg.NativeMsgAd;

import ad.common.core.sdk.tools.util.Coroutines;
import ad.manager.base.util.activity.ActivityTracker;
import ad.manager.base.util.config.ConfigManager;
import ad.manager.res.ui.R;

public class AdManager extends BaseManager {


    /**
     * Receives each init state as it is recorded; setADInitListener first replays the states
     * recorded before it was set.
     */
    public ADInitListener adInitListener;

    /**
     * Returns false when the activity name matches an adWhiteList entry, and true otherwise,
     * including when the name is empty or no list was loaded. Matching is a case-insensitive
     * substring test in both directions, and empty entries are skipped. Name "MainActivity"
     * against entry "main" gives false, and name "ui" against entry "guide" also gives false
     * because the entry contains the name. The lifecycle callbacks count only activities for which
     * this returns true.
     */
    public static boolean checkActivityName(AdManager adapter, String name) {
        Coroutines.log("kkk", "checkActivityName  name : " + name);
        if (TextUtils.isEmpty(name)) {
            return true;
        }
        if (adapter.adWhiteList == null) {

            return true;
        }
        for (int i = 0; i < adapter.adWhiteList.length(); i++) {
            try {
                name = name.toLowerCase();
                String wl = adapter.adWhiteList.getString(i).toLowerCase();
                if (!TextUtils.isEmpty(wl)) {

                    if (name.contains(wl)) {
                        return false;
                    }

                    if (wl.contains(name)) {
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Latest init state per position key; reporting the same position again overwrites the earlier
     * value.
     */
    public HashMap<String, Boolean> initStates = new HashMap();
    /**
     * Render slots that onLoadEnd and changeStatus bind to AdParams; null entries are skipped by
     * every loop over this list.
     */
    public final ArrayList<ParamChecks> renders = new ArrayList<>();
    /**
     * Filled from the "list" array of the asset JSON in applicationOnCreate. It stays null when
     * that key is absent or parsing fails, and then checkActivityName accepts every activity.
     */
    public JSONArray adWhiteList = null;

    /**
     * App-side observer of ad events; every registered instance receives each event in
     * registration order.
     */
    public interface AdParamCallback {
        void onStatusChanged(AdParam param, int status);

        void onOpenResult(AdParam param, OpenResult result, AdError error);

        void onClicked(AdParam param);

        void onNativeLoaded(AdParam param);
    }

    /**
     * No duplicate check on add, so a callback added twice is notified twice.
     */
    public List<AdParamCallback> adParamCallbacks = new ArrayList<>();

    /**
     * Clears the list before adding, so afterwards only this callback receives events.
     */
    public void setSingleADParamCallback(AdParamCallback callback) {
        if (adParamCallbacks != null) {
            adParamCallbacks.clear();
        }
        addADParamCallback(callback);
    }

    public void addADParamCallback(AdParamCallback callback) {
        adParamCallbacks.add(callback);
    }

    /**
     * Appends like addADParamCallback and keeps the callbacks registered earlier.
     */
    public void setADParamCallback(AdParamCallback callback) {
        addADParamCallback(callback);
    }

    /**
     * Removes only the first equal occurrence, so a callback added twice stays registered once.
     */
    public void removeADParamCallback(AdParamCallback callback) {
        adParamCallbacks.remove(callback);
    }


    /**
     * Replays every state already in initStates to the new listener before storing it, so a
     * listener set after adapters reported still sees their results. Replay order follows HashMap
     * iteration, not report order. Passing null clears the listener without a replay.
     */
    public void setADInitListener(ADInitListener listener) {
        if (listener != null && initStates.size() > 0) {
            for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                listener.onInitState(entry.getValue(), entry.getKey());
            }
        }
        this.adInitListener = listener;
    }


    public void init() {
        ADNative.init();
    }

    public void setADInitState(boolean state, String position) {
        // The state is recorded before notifying, so a listener attached later still gets it
        // through the replay in setADInitListener.
        initStates.put(position, state);
        if (adInitListener != null) {
            adInitListener.onInitState(state, position);
        }
    }

    /**
     * Returns the live map, not a copy, so changes by the caller also affect later replays.
     */
    public HashMap getInitState() {
        return initStates;
    }

    /**
     * Number of started activities that passed checkActivityName and have not stopped yet;
     * onActivityStopped never takes it below zero.
     */
    public int startedActivityCount = 0;
    /**
     * Set when the last counted activity stops while no dialog ad is showing and iconDialog is
     * false. It is cleared by onActivityCreated for a listed activity, by onActivityDestroyed when
     * the count is zero, and by openGameAwaken.
     */
    public boolean inBackground = false;

    /**
     * Only calls AppHandler.getInstance() for its side effect and discards the result.
     */
    public void activityOnCreate(Activity activity) {
        AppHandler.getInstance();
    }

    public void activityOnStop(Activity activity) {
    }


    /**
     * Forwards onResume to each non-null adapter in list order.
     */
    public void activityOnResume(Activity activity) {
        AppHandler handler = AppHandler.getInstance();
        Coroutines.log("ad-manager", "activityOnResume   ------------   ");
        for (AdAdapter adAdapter : handler.adapters) {
            if (adAdapter != null) {
                adAdapter.onResume();
            }
        }
    }


    public void activityOnPause(Activity activity) {
        for (AdAdapter adAdapter : AppHandler.getInstance().adapters) {
            if (adAdapter != null) {
                adAdapter.onPause();
            }
        }
    }

    /**
     * Forwards onDestroy to every adapter, then drops the activity's key from
     * AppHandler.activityHashCodes. The key is the decimal hashCode string, so it only matches
     * entries stored in that same form.
     */
    public void activityOnDestory(Activity activity) {
        AppHandler handler = AppHandler.getInstance();
        for (AdAdapter adAdapter : handler.adapters) {
            if (adAdapter != null) {
                adAdapter.onDestroy();
            }
        }
        String key = "" + activity.hashCode();
        if (handler.activityHashCodes.contains(key)) {
            handler.activityHashCodes.remove(key);
        }
    }


    /**
     * Discovers and creates ad adapters. Each .xml asset in the folder named by config key
     * "wbADFiles" may carry an adaptername element whose text is a class name, and the names are
     * deduplicated into AppHandler.adapterNames, which is cleared first. Each class that loads and
     * is an AdAdapter is created through its no-arg constructor and kept only if init returns
     * true. Only kept adapters then receive applicationAttachBaseContext.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        AppHandler handler = AppHandler.getInstance();
        handler.application = application;
        AppHandler.adapterNames.clear();
        // One try wraps the whole scan, so an IO or parse error stops reading the remaining files,
        // but the names collected so far are still loaded below.
        try {
            // every XML file in the configured asset folder may name an adapter class
            String dir = ConfigManager.getInstance().getString("wbADFiles");
            String[] files = handler.application.getAssets().list(dir);
            if (files != null && files.length > 0) {
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        Element root;
                        // try-with-resources closes the asset stream even when parsing throws.
                        try (InputStream stream = handler.application.getAssets().open(dir + "/" + file)) {
                            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                    .parse(stream).getDocumentElement();
                        }
                        if (root != null) {
                            // Only the first adaptername element of a file counts; item(0) gives
                            // null when there is none, and that file is skipped.
                            Element element = (Element) root.getElementsByTagName("adaptername").item(0);
                            if (element != null) {
                                List<String> names = AppHandler.adapterNames;
                                if (!names.contains(element.getTextContent())) {
                                    names.add(element.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
        for (String name : AppHandler.adapterNames) {
            if (name == null) {
                continue;
            }
            ClassLoader classLoader = AppHandler.class.getClassLoader();
            // Each class is tried in its own try, so a missing class or a failing constructor
            // skips just that adapter.
            try {
                Class<?> adapterClass = classLoader.loadClass(name);
                if (AdAdapter.class.isAssignableFrom(adapterClass)) {
                    AdAdapter adAdapter = (AdAdapter) adapterClass.newInstance();
                    if (adAdapter.init(handler.getCurrentActivity())) {
                        handler.adapters.add(adAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (handler.adapters.size() > 0) {
            for (int i = 0; i < handler.adapters.size(); i++) {
                handler.adapters.get(i).applicationAttachBaseContext(application, base);
            }
        }
    }

    /**
     * Adapters must already exist from applicationAttachBaseContext; otherwise the forwarding loop
     * does nothing. After forwarding, the activity name list is loaded, and only then are the
     * lifecycle callbacks registered that use it.
     */
    public void applicationOnCreate(Application application) {
        AppHandler handler = AppHandler.getInstance();
        handler.application = application;
        if (handler.adapters.size() > 0) {
            for (int i = 0; i < handler.adapters.size(); i++) {
                handler.adapters.get(i).applicationOnCreate(application);
            }
        }
        String json = Coroutines.readAsset("wb/adwhitelist.json", application);

        // A parse failure is caught and printed, leaving adWhiteList as it was.
        try {
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has("list")) {

                adWhiteList = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                // Creating a listed activity (checkActivityName false) clears inBackground, so
                // openGameAwaken does nothing until the app counts as in the background again.
                if (!checkActivityName(AdManager.this, activity.getLocalClassName())) {
                    if (AdManager.this.inBackground) {

                        AdManager.this.inBackground = false;
                    }

                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                // Only unlisted activities are counted, so listed ones never affect the background
                // decision.
                if (checkActivityName(AdManager.this, activity.getLocalClassName())) {
                    //前台
                    AdManager.this.startedActivityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                // The zero check keeps the count from going negative when a stop arrives without a
                // counted start.
                if (AdManager.this.startedActivityCount > 0) {
                    if (checkActivityName(AdManager.this, activity.getLocalClassName())) {
                        --AdManager.this.startedActivityCount;
                        // Background is entered only when this stop takes the count to zero with
                        // no dialog ad open and iconDialog false. With one counted activity and
                        // dialogAdCount 1, the count drops to 0 but inBackground stays false.
                        if (AdManager.this.startedActivityCount == 0 && dialogAdCount == 0) {
                            if (!iconDialog) {
                                AdManager.this.inBackground = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Resets inBackground on any destroy while nothing is counted as started.
                if (AdManager.this.startedActivityCount == 0) {
                    AdManager.this.inBackground = false;
                }
            }
        });

    }

    /**
     * Notifies every AdParamCallback with param.status, then handles status 8 and status 3
     * further. For 8 it decrements dialogAdCount for dialog ads (never below zero), notifies the
     * matching task listener and drops the id from closedIds, then frees the first render bound to
     * the same ad. For 3 it notifies the matching task callback and may bind the param to a
     * render.
     */
    public void changeStatus(AdParam param) {
        if (adParamCallbacks.size() > 0) {

            for (AdParamCallback callback : adParamCallbacks) {
                callback.onStatusChanged(param, param.status);
            }
        }

        {

            Coroutines.log("ad-manager", "changeStatus   " + param.status);

            if (param.status == 8) {
                if (param.isDialog()) {
                    if (dialogAdCount > 0) {
                        --dialogAdCount;
                    }
                }

                {
                    AppInstallCleanApkTask task = AppInstallCleanApkTask.getInstance();
                    Coroutines.log("ad-manager", "close   " + task.listeners.size());
                    AppInstallCleanApkTask.Listener listener = task.findListener(param);
                    if (listener != null) {
                        Coroutines.log("ad-manager", "close  111111 ");
                        listener.onClose(param);

                        if (task.closedIds.size() > 0) {
                            // The id is boxed, so the call removes that value; a plain int
                            // argument on a List would pick remove(int) and treat it as an index.
                            task.closedIds.remove(Integer.valueOf(param.getId()));
                        }
                    }
                }


                for (ParamChecks render : renders) {
                    if (render != null) {
                        if (param.isSameAd(render.adParam)) {
                            AdManager.getInstance().removeRender(render);

                            if (render.adParam != null) {
                                // The old param is set to status 0 before the render lets go of
                                // it, and the emptied render can then be bound again by a later
                                // load.
                                render.adParam.setStatus(0);
                            }

                            render.adParam = null;
                            // Returning right after removeRender is required: advancing the
                            // for-each over renders after a removal would throw
                            // ConcurrentModificationException.
                            return;
                        }
                    }
                }
            } else if (param.status == 3) {


                AppInstallCleanApkTask.Callback callback = AppInstallCleanApkTask.getInstance().findCallback(param);
                if (callback != null) {
                    callback.onShow(param);
                }


                for (ParamChecks render : renders) {
                    if (render != null) {

                        // Only a sessionId of -1 binds, and only to the first non-null render, and
                        // only if that render is empty. When the first render is already bound the
                        // method returns and later renders are not tried; other sessionIds leave
                        // all renders untouched.
                        if (param.getIntParam("sessionId") == -1) {
                            if (render.adParam == null) {
                                render.bind(param);
                            }
                            return;
                        }
                    }
                }
            }

        }


    }

    /**
     * Work runs 10 ms later on a handler. When state is -1, every render not yet marked loaded is
     * marked, and each such render that has no param is bound to the same given param. After that,
     * the task callback stored under position gets onLoaded whatever the state was.
     */
    public void onLoadEnd(final int state, final String position, final AdParam param) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The lock only excludes other code that also synchronizes on renders.
                synchronized (renders) {
                    for (ParamChecks render : renders) {
                        if (render != null) {

                            if (-1 == state) {
                                if (!render.loaded) {
                                    render.loaded = true;

                                    if (param != null) {
                                        if (render.adParam == null) {
                                            render.bind(param);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                {

                    AppInstallCleanApkTask task = AppInstallCleanApkTask.getInstance();
                    AppInstallCleanApkTask.Callback callback = task.callbacks.get(position);
                    if (callback != null) {
                        callback.onLoaded();
                    }
                }
            }
        };

        ((HandlerHolder) null).handler.postDelayed(runnable, 10L);
    }


    /**
     * Null params are ignored. The click goes to the native layer by id first, then to every
     * AdParamCallback, then to the task listener matching the param.
     */
    public void onClicked(AdParam param) {
        if (param != null) {

            ADNative.nativeOnAdClicked(param.getId());

            if (adParamCallbacks.size() > 0) {
                for (AdParamCallback callback : adParamCallbacks) {
                    callback.onClicked(param);
                }
            }

            for (ParamChecks render : renders) {
                if (render != null) {
                    if (param.isSameAd(render.adParam)) {

                        break;
                    }
                }
            }


            AppInstallCleanApkTask.Listener listener = AppInstallCleanApkTask.getInstance().findListener(param);
            if (listener != null) {
                listener.onClicked(param);
            }
        }
    }


    /**
     * The native-data handling sits inside the callback loop, so it runs once per registered
     * callback and is skipped entirely when no callback is registered.
     */
    public void onNativeLoaded(AdParam param) {
        if (adParamCallbacks.size() > 0) {

            for (AdParamCallback callback : adParamCallbacks) {
                callback.onNativeLoaded(param);

                if (param != null) {

                    MsgCache.getInstance();
                    NativeData data = AppHandler.getInstance().getNativeData(param);
                    // Missing native data is reported with code "-19", and the loop moves on to
                    // the next callback.
                    if (data == null) {
                        param.reportError("-19", "NativeData is null", "", "");
                        continue;
                    }

                    // Only the first image URL is loaded, through ImageLoader with a NativeMsgAd
                    // wrapper as listener; the other URLs are only logged.
                    if (data.mImageList != null && data.mImageList.size() > 0) {

                        List<String> list = new ArrayList<>();
                        String main = data.mImageList.get(0);

                        for (String url : data.mImageList) {
                            Log.i("AdNativeRend", "code:" + param.getCode() + " -- download image url = " + url);
                        }

                        ImageLoaderHelper.getInstance();
                        ImageLoader.getInstance().
                                load(AppHandler.getInstance().application,
                                        main, new ImageLoadListener(new NativeMsgAd(data, param)));


                    } else {

                        // Without image URLs, a ready big bitmap has its pixel size stored as
                        // decimal strings under "width" and "height" in the ad's params.
                        if (data.bigBitmap != null) {
                            if (data.mADParam != null) {

                                HashMap<String, String> map = data.mADParam.params;
                                if (map != null) {
                                    map.put("width", String.valueOf(data.bigBitmap.getWidth()));
                                    map.put("height", String.valueOf(data.bigBitmap.getHeight()));
                                }
                            }
                        } else if (TextUtils.isEmpty(data.mIconUrl)) {

                            if (data.getVideo() != null || TextUtils.equals(data.renderType, "model")) {

                            } else {

                                param.reportLoadFailed("-19", "NativeAd load failed.", "", "");
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the "video" and "natVideo" types remove the overlay; other types are ignored.
     */
    public void onRemoveFloatView(String type) {
        switch (type) {
            case "video":
            case "natVideo":
                Coroutines.removeFloatView(videoFloatView);
                break;

        }


    }

    /**
     * Overlay added by onShow for video ads; it holds only the most recently added view.
     */
    public View videoFloatView;

    /**
     * Notifies the task listener and counts dialog ads into dialogAdCount, which status 8 in
     * changeStatus counts back down. For video types with a non-empty videoTitle param, it
     * overlays a tip view showing that title on the current activity.
     */
    public void onShow(AdParam param) {

        {
            AppInstallCleanApkTask.Listener listener = AppInstallCleanApkTask.getInstance().findListener(param);
            if (listener != null) {
                listener.onShow(param);
            }
        }


        for (ParamChecks render : renders) {
            if (render != null) {
                if (param.isSameAd(render.adParam)) {

                    break;
                }
            }
        }


        if (param != null && param.isDialog()) {
            dialogAdCount++;
        }

        if (param != null) {
            if (!TextUtils.isEmpty(param.getParam("videoTitle"))) {
                switch (param.getType()) {
                    case "natVideo":
                    case "video":

                        // The reflective lookup comes first, then the tracked top activity; with
                        // neither, no overlay is shown.
                        Activity activity = getActivity();
                        if (activity == null) {
                            activity = ActivityTracker.getInstance().topActivity;
                        }

                        Coroutines.log("ADManager", "onshow activity:" + activity);
                        if (activity == null) return;

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        // Inflating with a null root leaves layout params unset, so the
                        // MATCH_PARENT params passed to addContentView decide the size and the tip
                        // covers the content area.
                        videoFloatView = activity.getLayoutInflater().inflate(R.layout.video_float_view, null);

                        TextView textView = videoFloatView.findViewById(R.id.tv_tip);

                        activity.addContentView(videoFloatView, layoutParams);

                        textView.setText(param.getParam("videoTitle"));
                        break;
                }
            }
        }
    }


    /**
     * A reward on a video ad removes the title overlay added in onShow.
     */
    public void onADReward(AdParam param) {
        switch (param.getType()) {
            case "video":
            case "natVideo":
                Coroutines.removeFloatView(videoFloatView);
                break;

        }
    }

    /**
     * Reports result code 1 to the native layer first, then the task listener, then every callback
     * with FAIL and the error.
     */
    public void openFail(AdParam param, AdError error) {
        ADNative.nativeOpenResult(param.getId(), 1);


        {
            AppInstallCleanApkTask.Listener listener = AppInstallCleanApkTask.getInstance().findListener(param);
            if (listener != null) {
                listener.onOpenFail(param, error);
            }
        }

        for (ParamChecks render : renders) {
            if (render != null) {
                if (param.isSameAd(render.adParam)) {

                    break;
                }
            }
        }


        if (adParamCallbacks.size() > 0) {
            for (AdParamCallback callback : adParamCallbacks) {
                callback.onOpenResult(param, OpenResult.FAIL, error);
            }
        }
    }

    /**
     * Only renders registered here take part in binding and in the close handling of changeStatus.
     */
    public void addRender(ParamChecks render) {
        renders.add(render);
    }


    public void removeRender(ParamChecks render) {
        renders.remove(render);
    }


    /**
     * Same order as openFail, but with code 0 and a null error: native layer, then task listener,
     * then every callback with SUCCESS.
     */
    public void openSuccess(AdParam param) {
        ADNative.nativeOpenResult(param.getId(), 0);


        {
            AppInstallCleanApkTask.Listener listener = AppInstallCleanApkTask.getInstance().findListener(param);
            if (listener != null) {
                listener.onOpenSuccess(param);
            }
        }


        for (ParamChecks render : renders) {
            if (render != null) {
                if (param.isSameAd(render.adParam)) {

                    break;
                }
            }
        }

        if (adParamCallbacks.size() > 0) {

            for (AdParamCallback callback : adParamCallbacks) {
                callback.onOpenResult(param, OpenResult.SUCCESS, null);
            }
        }


        switch (param.getType()) {

            case "interstitial":
            case "natVideo":
            case "banner":
            case "video":

                break;
            default:
                break;

        }


    }


    public void openResultNative(AdParam param, int re) {
    }


    /**
     * Dialog ads currently shown; incremented in onShow and decremented in changeStatus, never
     * below zero. While above zero it keeps inBackground from being set.
     */
    public int dialogAdCount = 0;

    public boolean isDialogADShowing() {
        return dialogAdCount > 0;
    }


    /**
     * Copies the incoming params onto the stored AdParam with the same id, then closes the message
     * view that showMsgAD registered for that id. Nothing happens when no stored param has that
     * id.
     */
    public void closeMSGAD(AdParam param) {
        AppHandler handler = AppHandler.getInstance();
        AdParam opened = handler.getParamById(param.getId());
        if (opened != null) {
            opened.setParams(param.params);
            MsgAdView msgAdView = handler.msgViews.get(param.getId());
            if (msgAdView != null) {
                msgAdView.closeAd();
            }
        }
    }

    /**
     * Opens a message popup for data.mADParam. It stores viewJson in the param, copies the params
     * onto the stored param with the same id, trims the param cache and marks the param opening.
     * It then shows a MsgAdPopup on the current activity and registers it in msgViews so
     * closeMSGAD can find it. Any failure inside, including a data object that is not MsgAdData,
     * is caught and printed. The fail log only runs when data or its param is null.
     */
    public void showMsgAD(NativeData data, String viewJson) {
        Coroutines.log("ad-manager", "showMsgAD  param  ");
        if (data != null) {
            if (data.mADParam != null) {
                Coroutines.log("ad-manager", "openAD  param = " + data.mADParam);

                data.mADParam.prepareParams();
                data.mADParam.params.put("view_json", viewJson);

                AppHandler handler = AppHandler.getInstance();
                MsgAdViewHost host = new MsgAdViewHost();
                AdParam msgParam = data.mADParam;
                if (msgParam != null) {
                    try {
                        AdParam opened = handler.getParamById(msgParam.getId());
                        HashMap<String, String> map = msgParam.params;
                        // Params are normalized for every position except exactly "banner".
                        if (!msgParam.getPosition().equals("banner")) {
                            Coroutines.normalizeParams(map);
                        }
                        opened.setParams(msgParam.params);
                        // Trimming starts once the cache holds more than 30 entries, so 30 entries
                        // are left alone and 31 trigger it.
                        if (handler.paramCache.size() > 30) {
                            handler.trimParamCache();
                        }
                        Coroutines.log("ad-manager", "SDKManager openAD  param = " + msgParam);
                        msgParam.prepareOpen();
                        msgParam.markOpening();
                        MsgAdPopup popup = new MsgAdPopup(handler.getCurrentActivity(), (MsgAdData) data);
                        popup.setOnCloseListener(new MsgCloseListener(handler, msgParam));
                        popup.showAd(msgParam.getParam("view_json"), host);
                        // The popup is registered only after showAd returns, so a throw while
                        // showing leaves no entry for closeMSGAD.
                        handler.msgViews.put(msgParam.getId(), popup);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
        }

        Coroutines.log("ad-manager", "showMsgAD  param  fail, param  is  null  ");
    }


    /**
     * Writes width, height, x and y as decimal strings into params, calling prepareParams before
     * each put, then opens the param with a DefaultAdViewHost. Returns false only for a null
     * param; the outcome of the open itself is not reflected.
     */
    public boolean openAD(AdParam adParam, int width, int height, int x, int y) {

        Coroutines.log("ad-manager", "openAD  param  ");
        if (adParam != null) {

            Coroutines.log("ad-manager", "openAD  param = " + adParam);

            String width_s = String.valueOf(width);

            adParam.prepareParams();
            adParam.params.put("width", width_s);

            String height_s = String.valueOf(height);

            adParam.prepareParams();
            adParam.params.put("height", height_s);

            String x_s = String.valueOf(x);

            adParam.prepareParams();
            adParam.params.put("x", x_s);

            String y_s = String.valueOf(y);

            adParam.prepareParams();
            adParam.params.put("y", y_s);

            AppHandler.getInstance().openAdParam(adParam, new DefaultAdViewHost(adParam));
        } else {
            Coroutines.log("ad-manager", "openAD  param  fail, param  is  null  ");
            return false;
        }
        return true;
    }

    /**
     * Returns false without contacting the native layer when Utils.getAFlag() is 0. A position
     * whose name contains "banner" only calls openedBanner and returns true. Otherwise the cached
     * JSON for the position is parsed into an AdParam, which is opened with a ParamAdViewHost.
     * Returns false when the cache is empty or parsing yields no param.
     */
    public boolean openAD(String position, int width, int height, int x, int y) {
        Coroutines.log("ad-manager", "openAD  positionName = " + position);

        int ab_flag = Utils.getAFlag();
        boolean first = (ab_flag == 0);

        boolean two = false;
        if (first) {
            Coroutines.log("ad-manager", "openAD  limit flag ");
            return two;
        }

        if (position.contains("banner")) {
            ADNative.openedBanner();
            Coroutines.log("ad-manager", "openAD  openedBanner ");
            return true;
        }


        String json = ADNative.getADCache(position, width, height, x, y, 0);
        if (json == null || json.length() <= 0) {
            Coroutines.log("ad-manager", "openAD  positionName = " + position + " fail, ADCache  error");
            return two;
        }

        AppHandler sdkManager = AppHandler.getInstance();
        AdParam adParam = sdkManager.parseAdParam(json);

        if (adParam != null) {
            Coroutines.log("ad-manager", "openAD  param = " + adParam);

            // The empty branch is the common case. The else branch runs when the type is "icon" or
            // "miniVideo", or when the requested position is exactly "mini_video". It closes the
            // position's current ad before writing the geometry.
            if (!"icon".equals(adParam.getType()) && !"miniVideo".equals(adParam.getType()) && !position.equals("mini_video")) {

            } else {

                closeAD(position);
                Log.i("xxxx", "open mini_video 4");

                String width_s = "" + width;

                adParam.prepareParams();
                adParam.params.put("width", width_s);

                String height_s = "" + height;

                adParam.prepareParams();
                adParam.params.put("height", height_s);

                String x_s = "" + x;

                adParam.prepareParams();
                adParam.params.put("x", x_s);

                String y_s = "" + y;

                adParam.prepareParams();
                adParam.params.put("y", y_s);
            }
            // Params whose own position is "msg" also take the caller's geometry, even when the
            // branch above already wrote the same values.
            if (adParam.getPosition().equalsIgnoreCase("msg")) {

                String width_s = String.valueOf(width);

                adParam.prepareParams();
                adParam.params.put("width", width_s);

                String height_s = String.valueOf(height);

                adParam.prepareParams();
                adParam.params.put("height", height_s);

                String x_s = String.valueOf(x);

                adParam.prepareParams();
                adParam.params.put("x", x_s);

                String y_s = String.valueOf(y);

                adParam.prepareParams();
                adParam.params.put("y", y_s);
            }
            sdkManager.openAdParam(adParam, new ParamAdViewHost(adParam));
        } else {
            Coroutines.log("ad-manager", "openAD  positionName = " + position + " fail, ADCache  error");
            return two;
        }

        return true;
    }

    /**
     * Forwards with height 0.
     */
    public boolean openAD(String position, int width, int x, int y) {
        return openAD(position, width, 0, x, y);
    }


    /**
     * Forwards with every size and coordinate at 0.
     */
    public boolean openAD(String position) {
        return openAD(position, 0, 0, 0, 0);
    }


    /**
     * Works like openAD(String, int, int, int, int) with three differences: it skips the getAFlag
     * check, records positionName in params and opens with the caller's host.
     */
    public boolean openAD(String position, int width, int height, int x, int y, AdViewHost host) {

        Coroutines.log("ad-manager", "openAD  positionName = " + position);

        if (position.contains("banner")) {
            ADNative.openedBanner();
            Coroutines.log("ad-manager", "openAD  openedBanner ");
            return true;
        }


        String json = ADNative.getADCache(position, width, height, x, y, 0);
        if (json == null || json.length() <= 0) {
            Coroutines.log("ad-manager", "openAD  positionName = " + position + " fail, ADCache  error");
            return false;
        }

        AppHandler sdkManager = AppHandler.getInstance();
        AdParam adParam = sdkManager.parseAdParam(json);

        if (adParam != null) {
            Coroutines.log("ad-manager", "openAD  param = " + adParam);

            if (!"icon".equals(adParam.getType()) && !"miniVideo".equals(adParam.getType()) && !position.equals("mini_video")) {

            } else {

                closeAD(position);
                Log.i("xxxx", "open mini_video 4");

                String width_s = "" + width;

                adParam.prepareParams();
                adParam.params.put("width", width_s);

                String height_s = "" + height;

                adParam.prepareParams();
                adParam.params.put("height", height_s);

                String x_s = "" + x;

                adParam.prepareParams();
                adParam.params.put("x", x_s);

                String y_s = "" + y;

                adParam.prepareParams();
                adParam.params.put("y", y_s);
            }
            adParam.params.put("positionName", position);
            if (adParam.getPosition().equalsIgnoreCase("msg")) {

                String width_s = String.valueOf(width);

                adParam.prepareParams();
                adParam.params.put("width", width_s);

                String height_s = String.valueOf(height);

                adParam.prepareParams();
                adParam.params.put("height", height_s);

                String x_s = String.valueOf(x);

                adParam.prepareParams();
                adParam.params.put("x", x_s);

                String y_s = String.valueOf(y);

                adParam.prepareParams();
                adParam.params.put("y", y_s);
            }
            sdkManager.openAdParam(adParam, host);
        } else {
            Coroutines.log("ad-manager", "openAD  positionName = " + position + " fail, ADCache  error");
            return false;
        }

        return true;
    }


    /**
     * Peeks at the cached ad for a position without opening it. It parses the same JSON twice,
     * once into a param map and once into an AdParam, then replaces the AdParam's params with that
     * map. Returns null when the cache is empty or no AdParam can be parsed.
     */
    public AdParam getReadyParam(String position) {

        String json = ADNative.getADCache(position, 0, 0, 0, 0, 0);

        if (json == null || json.length() <= 0) {
            return null;
        }

        HashMap<String, String> params = AppHandler.getInstance().parseParams(json);

        AdParam adParam = AppHandler.getInstance().parseAdParam(json);

        if (adParam != null) {
            adParam.setParams(params);
        }

        return adParam;
    }


    public void closeAD(String position) {
        ADNative.closeAD(position);
    }

    /**
     * Only a render that is bound to a param has anything to close.
     */
    public void closeAD(ParamChecks render) {
        if (render != null && render.adParam != null) {
            AppHandler.getInstance().closeAdParam(render.adParam);
        }
    }

    /**
     * When true, stopping the last counted activity does not set inBackground.
     */
    public boolean iconDialog;

    public void setIconDialog(boolean iconDialog) {
        this.iconDialog = iconDialog;
    }

    /**
     * Returns -1 for a position the native layer does not know; otherwise it returns the native
     * load result.
     */
    public int loadAD(String position) {

        if (ADNative.isAdPositionExist(position)) {

            return ADNative.loadAD(position);
        }

        Coroutines.log("ad-manager", "loadAD  error ------------ position not exist");
        return -1;
    }

    /**
     * Same check as loadAD(String), but passes the requested size to the native load.
     */
    public int loadAD(String position, int width, int height) {

        if (ADNative.isAdPositionExist(position)) {

            return ADNative.loadAD3(position, width, height);
        }

        Coroutines.log("ad-manager", "loadAD  error ------------ position not exist");
        return -1;
    }


    public boolean isADLimit(String position) {

        return ADNative.isADLimit(position);
    }

    /**
     * @return true 加载好 false 未加载
     */
    public boolean isADReady(String position) {

        // A flag of 0 makes every position report not ready before the native layer is asked.
        int b = Utils.getAFlag();
        boolean flag = b == 0;
        if (flag) {
            Coroutines.log("ad-manager", "isADReady flag limit");
            return false;
        }

        return ADNative.isADReady(position);
    }

    /**
     * @return true 可以展示 false不可以展示
     */
    public boolean isAdBeOpenInLevel(String position, int openNum) {

        return ADNative.isAdBeOpenInLevel(position, openNum);
    }


    public void loadAllAD() {

        ADNative.loadAllAD();
    }

    /**
     * Consumes inBackground, so a second call does nothing until the app is in the background
     * again, and clears it even when no ad is shown. Opens "game_awaken" only when that position
     * is ready and the native check also passes, then calls loadAllAD.
     */
    public void openGameAwaken() {
        Coroutines.log("kkk", "openGameAwaken   intoBackground " + inBackground);
        if (inBackground) {
            inBackground = false;
            if (isADReady("game_awaken") && ADNative.nativeIsAwakenADSuitable()) {
                openAD("game_awaken");
                loadAllAD();
            }
        }
    }

    public void closeBanner() {
        closeBanner(false);
    }

    /**
     * Passes the flag to the native layer as 1 for true and 0 for false.
     */
    public void closeBanner(boolean needOnly) {
        ADNative.closeBanner(needOnly ? 1 : 0);
    }


    public void onLoadFail(AdParam param, AdError e) {
        for (ParamChecks render : renders) {
            if (render != null) {
                if (param.isSameAd(render.adParam)) {
                    break;
                }
            }
        }


        // The task callback is looked up by param here, while onLoadEnd looks it up by position.
        AppInstallCleanApkTask.Callback callback = AppInstallCleanApkTask.getInstance().findCallback(param);
        if (callback != null) {
            callback.onLoadFail(param, e);
        }
    }

    /**
     * Reflects into the framework's ActivityThread and returns the first activity record whose
     * paused field is false. Map iteration order decides which one is returned when several are
     * unpaused. Returns null when none is found or any of the caught reflective exceptions occurs.
     */
    public Activity getActivity() {
        Class activityThreadClass = null;
        Activity activity = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    activity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * BaseManager keeps one instance per class; this casts the one registered for AdManager.
     */
    public static AdManager getInstance() {
        return (AdManager) getInstance(AdManager.class);
    }

}
