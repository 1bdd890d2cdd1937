package app.platform.core.base.sdk;

/** Stand-in for the vimedia SDK's start options (renamed package): the four switches the app sets. */
public class SdkOptions {
    public final boolean osMode;
    public final boolean useNewMmc;
    public final boolean rptAtomic;
    public final boolean priClifo;

    public SdkOptions(Builder builder) {
        this.osMode = builder.SDK_OS_MODE;
        this.useNewMmc = builder.SDK_USE_NEW_MMC;
        this.rptAtomic = builder.SDK_RPT_ATOMIC;
        this.priClifo = builder.SDK_PRI_CLIFO;
    }

    public static class Builder {
        public boolean SDK_OS_MODE;
        public boolean SDK_USE_NEW_MMC;
        public boolean SDK_RPT_ATOMIC;
        public boolean SDK_PRI_CLIFO;
    }
}
