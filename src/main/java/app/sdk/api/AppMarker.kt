/*
 * Empty marker interface; SdkApi.getConfig returns it or null.
 */
package app.sdk.api

interface AppMarker
