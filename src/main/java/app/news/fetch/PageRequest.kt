/*
 * Pairs a view source with optional tab options for PageMapper.
 */
package app.news.fetch

import app.ads.config.RouterResult
import app.ui.base.ViewHelper

class PageRequest(val source: ViewHelper, val options: RouterResult.Tab?)
