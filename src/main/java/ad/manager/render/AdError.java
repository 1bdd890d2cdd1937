package ad.manager.render;

/** An ad error as the ad SDK reports it: code, message, the ad network's sub-code and extra text. */
public class AdError {
    private final String code;
    private final String message;
    private final String subCode;
    private final String extra;

    public AdError(String code, String message, String subCode, String extra) {
        this.code = code;
        this.message = message;
        this.subCode = subCode;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getExtra() {
        return extra;
    }

    /** "code message", then the sub-code and extra when they are set. */
    public String getDescription() {
        StringBuilder text = new StringBuilder().append(code).append(' ').append(message);
        if (subCode != null && !subCode.isEmpty()) {
            text.append(' ').append(subCode);
        }
        if (extra != null && !extra.isEmpty()) {
            text.append(' ').append(extra);
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
