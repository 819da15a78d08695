package footernotice

import footerconfig.FooterConfig

/** The message list's footer (a preshown sticker row) shows: its config and the scene it came for. */
data class FooterNoticeEvent(val bannerInfo: FooterConfig, val scene: String?)
