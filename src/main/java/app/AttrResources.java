package app;

/** Attribute ids (R.attr) read by the app's code, like ads.nativeview.ColorResources for colours. */
public final class AttrResources {

  public static final int colorPrimary = com.android.nwctsiu.dkhctstech.R.attr.colorPrimary;

  private AttrResources() {
  }
}
