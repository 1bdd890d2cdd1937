/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.bytedance.vcloud.networkpredictor;

public interface NetworkPredictorCallback {
}
