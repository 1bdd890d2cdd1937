package com.qq.e.base;

/**
 * Stand-in for the Tencent GDT ad SDK's marker interface of its own activities (the SDK is not rebuilt here).
 * The app only tests activities against it.
 */
public interface IBase {
}
