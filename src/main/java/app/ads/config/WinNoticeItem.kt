package app.ads.config

/** A part of the remote app config (console.crypto.AppConfig / AdItemList). Nothing in the tree reads its fields. */
class WinNoticeItem
