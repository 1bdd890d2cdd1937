/*
 * Mutable paging holder for a ConfigInfo item list, cursor and token strings, and a page number
 * starting at 1.
 */
package app.remote.model

import app.view.model.ConfigInfo

class PageList {
    var items: List<ConfigInfo>? = null
    var cursor = ""
    var nextToken = ""
    var page = 1
}
