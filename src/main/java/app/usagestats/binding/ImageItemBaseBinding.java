/*
 * Base for image item bindings: the constructor hands the root and field count to ViewDataBinding
 * and stores three views, with the app-name text as title, the app-time text as subTitle and the
 * image view as image.
 */
package app.usagestats.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final AppCompatTextView title;
  public final AppCompatTextView subTitle;
  public final AppCompatImageView image;
  public ImageItemBaseBinding(Object component, View root, int localFieldCount,
      AppCompatTextView appName_StubView, AppCompatTextView appTime_StubView,
      AppCompatImageView img_StubView) {
    super(component, root, localFieldCount);
    this.title = appName_StubView;
    this.subTitle = appTime_StubView;
    this.image = img_StubView;
  }
}
