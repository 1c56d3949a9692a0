package com.nortalix.common.util;

import com.nortalix.common.db.LocalFileEntityDao;
import com.nortalix.common.db.entity.LocalFileEntity;
import com.nortalix.common.db.maneger.LocalFileDbManager;
import com.nortalix.common.model.AudioInfo;

import java.io.File;
import java.util.List;

public class StringUtil {

    /**
     * Server recordings that have no duration yet (fileTime 0) take the duration of the user's
     * recording on this device with the same name: the file name without its extension, case
     * ignored (the rule the search screens use to tell a device file from a server recording).
     */
    public static void updateFileTime(LocalFileDbManager manager, String userId, List<AudioInfo> list) {
        List<LocalFileEntity> local = manager.queryLocalList(LocalFileEntityDao.Properties.Uid.eq(userId));
        for (AudioInfo info : list) {
            for (LocalFileEntity e : local) {
                if (info.getFileTime() == 0 && info.getTitle() != null && e.getLocalPath() != null
                        && info.getTitle().equalsIgnoreCase(nameOf(e.getLocalPath()))) {
                    info.setFileTime(e.getDuration());
                }
            }
        }
    }

    private static String nameOf(String path) {
        String name = new File(path).getName();
        return name.lastIndexOf('.') < 0 ? name : name.substring(0, name.lastIndexOf('.'));
    }
}
