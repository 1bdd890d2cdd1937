/*
 * Captures the generic List<ConfigInfo> type for Gson deserialization.
 */
package app.ad.click

import app.view.model.ConfigInfo
import com.google.gson.reflect.TypeToken

internal class NewsListTypeToken : TypeToken<List<ConfigInfo>>()
