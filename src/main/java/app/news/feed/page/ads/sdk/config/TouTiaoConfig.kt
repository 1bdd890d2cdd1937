package app.news.feed.page.ads.sdk.config

/** The TouTiao part of the news config (app.ads.config.ActivityRouter keeps it; nothing reads its fields). */
class TouTiaoConfig
