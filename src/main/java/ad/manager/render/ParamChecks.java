package ad.manager.render;

/**
 * A render slot registered with AdManager (addRender/removeRender): it is marked loaded when a load ends and
 * holds the ad it is bound to until that ad closes.
 */
public class ParamChecks {
    public AdParam adParam;
    public boolean loaded;

    public void bind(AdParam param) {
        this.adParam = param;
    }
}
