package app.framework.base.module.support.log;

/** A named logger (app.config.xml.KeyHolder keeps one); the name is the Android log tag. */
public final class Logger {
    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }
}
