/*
 * Runs queries on LocalFileEntity rows through one manager per DaoSession; getInstance rebuilds
 * the manager whenever it is handed a session other than the one its dao belongs to.
 */
package com.nortalix.common.db.maneger;

import com.nortalix.common.db.DaoSession;
import com.nortalix.common.db.LocalFileEntityDao;
import com.nortalix.common.db.entity.LocalFileEntity;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Queries on the table of local recordings.
 */
public class LocalFileDbManager {

    private static LocalFileDbManager instance;
    private final LocalFileEntityDao dao;

    private LocalFileDbManager(DaoSession session) {
        dao = session.getLocalFileEntityDao();
    }

    /** The manager of this session; a new session (the app started again) gets a new manager. */
    public static synchronized LocalFileDbManager getInstance(DaoSession session) {
        // AppApplication.getDaoSession returns one cached session, so this check passes after the
        // first build.
        if (instance == null || instance.dao.getSession() != session) {
            instance = new LocalFileDbManager(session);
        }
        return instance;
    }

    public List<LocalFileEntity> queryLocalList(WhereCondition condition) {
        // Returns the rows matching the condition, for example one on uid; list() runs the query
        // at once.
        return dao.queryBuilder().where(condition).list();
    }
}
