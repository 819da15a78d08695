/*
 * Room database declaration whose one table access is the draft DAO.
 */
package com.bytedance.snail.ugc.impl.draft;

import androidx.room.RoomDatabase;

import app.moment.draft.MomentDraftDao;

public abstract class MomentDraftDatabase extends RoomDatabase {
    public abstract MomentDraftDao getMomentDraftDao();
}
