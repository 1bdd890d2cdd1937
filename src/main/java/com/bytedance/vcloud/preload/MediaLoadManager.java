/*
 * Wraps a native preload engine. The constructor loads the "preload" shared library once per
 * process, under a lock on a shared state class, and then asks native code to build an engine from
 * the config, keeping its handle in nativePtr. Every public method forwards to a matching private
 * native method and passes that handle first. If the library failed to load, nativePtr stays 0 and
 * each method does nothing or returns a fixed default: 500 for the interval, 1.0 for play-task
 * progress, 0 for probe type and null for the strategy.
 */
package com.bytedance.vcloud.preload;

import android.util.Log;

import sdk.vcloud.nativelib.PackageStore.NativeLibState;

public class MediaLoadManager {

    public MediaLoadManager(PreloadConfig config) {
        // Locking on the shared state class makes the check and the load one step, so concurrent
        // constructors load the library at most once and don't race on the loaded flag.
        synchronized (NativeLibState.class) {
            try {
                if (!NativeLibState.loaded) {
                    System.loadLibrary("preload");
                    NativeLibState.loaded = true;
                }
            } catch (Throwable e) {
                // Catching Throwable, not just Exception, also catches UnsatisfiedLinkError, so a
                // missing library is recorded in loadError and logged instead of escaping the
                // constructor.
                NativeLibState.loadError = e.toString();
                Log.e("VCPreload", "load so fail. " + NativeLibState.loadError);
            }
        }
        // This check runs after the lock is released; on failure the constructor returns early and
        // nativePtr keeps its initial 0, which every method tests before calling native code.
        if (!NativeLibState.loaded) {
            Log.i("MediaLoadManager", "load library fail.");
            return;
        }

        // _create receives the config and returns the engine handle; if it returns 0, every method
        // here behaves as if the library had not loaded.
        nativePtr = _create(config);
    }

    public void addPlayTask(MediaLoadTask task) {
        if (nativePtr == 0) {
            return;
        }
        _addPlayTask(nativePtr, task);
    }
    public void start() {
        if (nativePtr == 0) {
            return;
        }
        _start(nativePtr);
    }
    public void setIntervalMS(int intervalMS) {
        if (nativePtr == 0) {
            return;
        }
        _setIntervalMS(nativePtr, intervalMS);
    }
    /**
     * With no engine this reports 500 ms, a constant returned here that no setting changes.
     */
    public int getIntervalMS() {
        if (nativePtr == 0) {
            return 500;
        }
        return _getIntervalMS(nativePtr);
    }
    public void loadProgress(String fileKey, int loadByteSize) {
        if (nativePtr == 0) {
            return;
        }
        _loadProgress(nativePtr, fileKey, loadByteSize);
    }
    public void addMedia(PreloadMedia media, String sceneId) {
        if (nativePtr == 0) {
            return;
        }
        _addMedia(nativePtr, media, sceneId);
    }
    public void stop() {
        if (nativePtr == 0) {
            return;
        }
        _stop(nativePtr);
    }
    public void playerStall() {
        if (nativePtr == 0) {
            return;
        }
        _playerStall(nativePtr);
    }
    public void setProbeType(int type) {
        if (nativePtr == 0) {
            return;
        }
        _setProbeType(nativePtr, type);
    }
    public void setLoadStrategy(LoadStrategy loadStrategy) {
        if (nativePtr == 0) {
            return;
        }
        _setLoadStrategy(nativePtr, loadStrategy);
    }
    /**
     * With no engine the play task is reported as fully progressed, 1.0.
     */
    public float getPlayTaskProgress() {
        if (nativePtr == 0) {
            return 1.0f;
        }
        return _getPlayTaskProgress(nativePtr);
    }
    public void destroyScene(String sceneId) {
        if (nativePtr == 0) {
            return;
        }
        _destroyScene(nativePtr, sceneId);
    }
    public int getProbeType() {
        if (nativePtr == 0) {
            return 0;
        }
        return _getProbeType(nativePtr);
    }
    public void setIntValue(int key, int value) {
        if (nativePtr == 0) {
            return;
        }
        _setIntValue(nativePtr, key, value);
    }
    public void createScene(String sceneId) {
        if (nativePtr == 0) {
            return;
        }
        _createScene(nativePtr, sceneId);
    }
    public void setStateSupplier(StateSupplier supplier) {
        if (nativePtr == 0) {
            return;
        }
        _setStateSupplier(nativePtr, supplier);
    }
    public void removeMedia(PreloadMedia media, String sceneId) {
        if (nativePtr == 0) {
            return;
        }
        _removeMedia(nativePtr, media, sceneId);
    }
    public void stopPlayTask(MediaLoadTask task) {
        if (nativePtr == 0) {
            return;
        }
        _stopPlayTask(nativePtr, task);
    }
    public void moveToScene(String sceneId) {
        if (nativePtr == 0) {
            return;
        }
        _moveToScene(nativePtr, sceneId);
    }

    public void setPlayTaskProgress(float progress) {
        if (nativePtr == 0) {
            return;
        }
        _setPlayTaskProgress(nativePtr, progress);
    }
    /**
     * Returns null when no engine exists, so callers must handle a null strategy.
     */
    public LoadStrategy getLoadStrategy() {
        if (nativePtr == 0) {
            return null;
        }
        return _getLoadStrategy(nativePtr);
    }
    public void loadFail(String fileKey, int http_error) {
        if (nativePtr == 0) {
            return;
        }
        _loadFail(nativePtr, fileKey, http_error);
    }
    public void updatePreloadTaskMedia(String fileKey, String preloadTaskKey) {
        if (nativePtr == 0) {
            return;
        }
        _updatePreloadTaskMedia(nativePtr, fileKey, preloadTaskKey);
    }
    /**
     * The play-source id given here is passed to the native parameter named sceneId.
     */
    public void removeAllMedia(String playsourceId, int status) {
        if (nativePtr == 0) {
            return;
        }
        _removeAllMedia(nativePtr, playsourceId, status);
    }

    /**
     * Each native method takes the engine handle as its first argument, except _create, which
     * produces that handle.
     */
    private native long _create(PreloadConfig config);
    private native void _addPlayTask(long ptr, MediaLoadTask task);
    private native void _start(long ptr);
    private native void _setIntervalMS(long ptr, int interval_ms);
    private native int  _getIntervalMS(long ptr);
    private native void _loadProgress(long ptr, String fileKey, int loadByteSize);
    private native void _addMedia(long ptr, PreloadMedia media, String sceneId);
    private native void _stop(long ptr);
    private native void _playerStall(long ptr);
    private native void _setProbeType(long ptr, int probeType);
    private native void _setLoadStrategy(long ptr, LoadStrategy strategy);
    private native float _getPlayTaskProgress(long ptr);
    private native void _destroyScene(long ptr, String sceneId);
    private native int _getProbeType(long ptr);
    private native void _setIntValue(long ptr, int key, int value);
    private native void _createScene(long ptr, String sceneId);
    private native void _setStateSupplier(long ptr, StateSupplier supplier);
    private native void _removeMedia(long ptr, PreloadMedia media, String sceneId);
    private native void _stopPlayTask(long ptr, MediaLoadTask task);
    private native void _moveToScene(long ptr, String sceneId);
    private native void _setPlayTaskProgress(long ptr, float progress);
    private native LoadStrategy _getLoadStrategy(long ptr);
    private native void _loadFail(long ptr, String key, int errorCode);
    private native void _updatePreloadTaskMedia(long ptr, String fileKey, String preloadTaskKey);
    private native void _removeAllMedia(long ptr, String sceneId, int status);

    /**
     * Handle to the native engine, where 0 means none exists; it is public, so outside code can
     * read or overwrite it, and every method forwards any nonzero value it holds.
     */
    public long nativePtr = 0;
}
