/*
 * Republishes the app's R.layout ids as constants under the same names, so the binder mapper,
 * fragments and adapters can name layouts through this one class. Each constant holds exactly the
 * value of the R.layout field with its name. A layout added to the app is reachable here only once
 * a constant for it is added.
 */
package app.sense;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names that
 * LayoutDataBinderMapper, EmptyScreenFragment, ApkSceneAdapter and TaskSceneAdapter use.
 */
public final class LayoutIds {
    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int es_content_ad_view = R.layout.es_content_ad_view;
    public static final int lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container;
    public static final int lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container;
    public static final int nf_fragment_game_push = R.layout.nf_fragment_game_push;
    public static final int nf_fragment_scenes = R.layout.nf_fragment_scenes;
    public static final int nf_fragment_scenes_amin = R.layout.nf_fragment_scenes_amin;
    public static final int nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre;
    public static final int nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre;
    public static final int nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre;
    public static final int nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk;
    /**
     * The layout ScenesPreAppInstallBinding.inflate passes to DataBindingUtil. It must stay the id
     * of the layout whose views that binding's constructor receives.
     */
    public static final int nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install;
    public static final int nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result;
    public static final int nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video;
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
    public static final int ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1;

    /**
     * The constructor is private, so only the constants are used and the class is not instantiated
     * from outside.
     */
    private LayoutIds() {
    }
}
