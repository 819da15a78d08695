package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor

import app.im.session2.SessionPage
import app.snail.session.SessionState
import chat.session2.SessionSourceData
import data.SessionObserver

/**
 * An observer of the session list's pages in one session stage: a page's new data reaches it as
 * loaded data.
 */
abstract class SessionSceneObserver : SessionObserver {
    abstract fun getSessionType(): SessionState

    abstract fun onDataLoaded(data: SessionSourceData, sessionPage: SessionPage)

    override fun onSessionSourceChanged(source: SessionSourceData, sessionPage: SessionPage) {
        onDataLoaded(source, sessionPage)
    }
}
