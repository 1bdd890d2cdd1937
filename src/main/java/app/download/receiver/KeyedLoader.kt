package app.download.receiver

import app.web.DownloadService

/** The state of the DownloadManager download with [downloadId] (DownloadIdMapper's answer for a stored id). */
fun KeyedLoader(downloadId: Long): DownloadService.DownloadStatus = AppInstallPopupViewModel.query(downloadId)
