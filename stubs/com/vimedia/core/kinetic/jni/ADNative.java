package com.vimedia.core.kinetic.jni;

/**
 * Stand-in for the vimedia SDK's native ad core (JNI; its library does not load on a JVM). It holds no ad
 * positions and no cached ads: loads return -1, checks return false, the cache and strategy names are
 * empty, and the reports (open result, click, banner opened, close) do nothing. Only the members the app
 * calls.
 */
public class ADNative {
    private static volatile int debug;

    public static void init() {
    }

    public static void setDebug(int value) {
        debug = value;
    }

    public static boolean isAdPositionExist(String position) {
        return false;
    }

    public static int loadAD(String position) {
        return -1;
    }

    public static int loadAD3(String position, int width, int height) {
        return -1;
    }

    public static void loadAllAD() {
    }

    public static boolean isADReady(String position) {
        return false;
    }

    public static boolean isADLimit(String position) {
        return false;
    }

    public static boolean isAdBeOpenInLevel(String position, int openNum) {
        return false;
    }

    public static boolean nativeIsAwakenADSuitable() {
        return false;
    }

    public static String getADCache(String position, int width, int height, int x, int y, int flag) {
        return "";
    }

    public static String getStrategyName(String position) {
        return "";
    }

    public static void closeAD(String position) {
    }

    public static void closeBanner(int only) {
    }

    public static void openedBanner() {
    }

    public static void nativeOnAdClicked(int id) {
    }

    public static void nativeOpenResult(int id, int result) {
    }
}
