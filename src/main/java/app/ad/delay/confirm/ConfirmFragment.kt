package app.ad.delay.confirm

/** The popup scene host's task page (its second step): the page that runs the scene's tasks. */
typealias ConfirmFragment = app.scene.dispatch.ScenesFragment
