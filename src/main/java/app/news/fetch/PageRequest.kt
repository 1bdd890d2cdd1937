package app.news.fetch

import app.ads.config.TabConfig
import base.app.core.ViewHelper

class PageRequest(val source: ViewHelper, val options: TabConfig.Tab?)
