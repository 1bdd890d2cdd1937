package app.ui.databinding

import modules.main.res.databinding.NavBinding

/** The popup scene host page's binding (layout nf_fragment_scenes), as app.ad.delay names it. */
typealias FragmentScenesBinding = NavBinding

/** The same binding as the scene host's callbacks name it. */
typealias SceneBinding = NavBinding
