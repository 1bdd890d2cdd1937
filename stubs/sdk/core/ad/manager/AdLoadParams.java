package sdk.core.ad.manager;

import java.util.HashMap;

/** Stand-in for the vimedia SDK's source set-up params (not rebuilt): the source's keys and values. */
public class AdLoadParams {
    public HashMap<String, String> params;
}
