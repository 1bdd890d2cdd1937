package sdk.core.platform.ui.util;

/** Stand-in for the vimedia SDK's screen size record (not rebuilt). */
public class ParamChecks {
    public int width;
    public int height;
}
