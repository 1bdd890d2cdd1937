package app.news.fragment

import app.ui.base2.ApiViewModel

/**
 * ViewModel，关联到 NewsFragment
 */
class NewsTabFragment : ApiViewModel()
