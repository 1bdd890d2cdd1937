/*
 * Keeps the List<String> type available at runtime, which Gson needs for deserialization because
 * of type erasure.
 */
package app.console.crypto

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
