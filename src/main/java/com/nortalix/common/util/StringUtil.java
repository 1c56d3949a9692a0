/*
 * Fills in missing durations of server recordings from matching recordings stored on this device,
 * matching them by name.
 */
package com.nortalix.common.util;

import com.blankj.utilcode.util.FileUtils;
import com.nortalix.common.db.LocalFileEntityDao;
import com.nortalix.common.db.entity.LocalFileEntity;
import com.nortalix.common.db.maneger.LocalFileDbManager;
import com.nortalix.common.model.AudioInfo;

import java.util.List;

public class StringUtil {

    /**
     * Server recordings that have no duration yet (fileTime 0) take the duration of the user's
     * recording on this device with the same name: the file name without its extension, case
     * ignored (the rule the search screens use to tell a device file from a server recording).
     */
    public static void updateFileTime(LocalFileDbManager manager, String userId, List<AudioInfo> list) {
        // Every device recording of the user is compared with every list item, so the work grows
        // with the product of the two counts.
        for (LocalFileEntity e : manager.queryLocalList(LocalFileEntityDao.Properties.Uid.eq(userId))) {
            if (e.getLocalPath() == null) {
                continue;
            }
            String name = FileUtils.getFileNameNoExtension(e.getLocalPath());
            for (AudioInfo info : list) {
                // A filled duration is no longer 0, so the first matching device file in query
                // order wins; e.g. /rec/Meeting.m4a gives Meeting, which fills an item titled
                // meeting.
                if (info.getFileTime() == 0 && name.equalsIgnoreCase(info.getTitle())) {
                    info.setFileTime(e.getDuration());
                }
            }
        }
    }
}
