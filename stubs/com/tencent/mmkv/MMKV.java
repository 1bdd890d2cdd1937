package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library a JVM cannot load.
 * A small working key-value store on the platform's SharedPreferences, with only the members the app calls.
 * As in MMKV, {@link #initialize(Context)} must run before {@link #defaultMMKV()}.
 */
public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the root directory, as MMKV does. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /** The root directory, or null before {@link #initialize(Context)}. */
    public static String getRootDir() {
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_MMAP_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    /** The text under the key, or the default when the key holds none. */
    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = stored(key);
        return value == null ? defaultValue : asLong(value) != 0;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = stored(key);
        return value == null ? defaultValue : (int) asLong(value);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = stored(key);
        return value == null ? defaultValue : asLong(value);
    }

    /** The value under the key, if it is a flag or a number. */
    private Object stored(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean || value instanceof Number ? value : null;
    }

    /**
     * MMKV keeps a value's bytes, not its type: a value read as another type than it was written is its number
     * (a flag is 1 or 0), cut to the size read, and any number other than 0 reads as true.
     */
    private static long asLong(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return ((Number) value).longValue();
    }

    /** SharedPreferences.Editor style write; MMKV writes at once, so this does too. */
    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }
}
