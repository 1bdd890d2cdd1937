package ad.manager.base.app.image;

/** The ad SDK's image set-up; AdManager only makes sure it exists before an image is downloaded. */
public class ImageLoaderHelper {
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }
}
