/*
 * Exercises the contact screen against a fake server. The chat row copies a service id to the
 * clipboard. The help row, once confirmed, uploads the current log file to object storage and
 * posts its URL. Setup signs in, opens the screen and deletes the log so each test starts without
 * one. The upload tests follow the storage key cached in SPUtil: an expired key leads to exactly
 * one token request, a valid one is reused, and a failing or unreadable token posts nothing and
 * keeps the log.
 */
package com.nortalix.set.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.lib_base.util.SaveLogHelper;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Contact and ask for help. */
@RunWith(RobolectricTestRunner.class)
public class ProductCommunicationActivityTest {

    private FakeServer server;
    private ProductCommunicationActivity activity;
    private File log;

    @Before
    public void open() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(ProductCommunicationActivity.class);
        // The path comes from the same helpers the app uses, so the test reads the file the logger
        // writes to.
        log = new File(FileUtils.getLogFilePath(activity), SaveLogHelper.getIns().getFileName());
        // Starting with no log file is what helpWithoutALogSendsNothing relies on.
        log.delete();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wechatRowCopiesTheId() {
        activity.findViewById(R.id.cl_wechat).performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("nortalix_service", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void helpUploadsTheLogWithAFreshTokenAndPostsItsUrl() throws Exception {
        LogUtil.i("player crashed");
        // The content is read before the upload because a successful upload deletes the log, as
        // asserted below.
        String content = read(log);
        // A key whose expiry lies in the past must be treated as stale, so one fresh token is
        // requested.
        SPUtil.put("qcloud_access_id", "stale");
        SPUtil.put("qcloud_exp_time", "2020-01-01T00:00:00Z");
        askForHelp();
        // The success toast is the last step of the flow, so by then the token, the upload and the
        // post have all happened.
        FakeServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonArray issued = server.account().getAsJsonArray("cosTokens");
        assertEquals(1, issued.size());
        // The issued key replaces the stale one in SPUtil, and its expiry now lies in the future.
        assertEquals(issued.get(0).getAsString(), SPUtil.get("qcloud_access_id", ""));
        assertFalse(DateUtil.isTimeExpired((String) SPUtil.get("qcloud_exp_time", "")));
        JsonArray posted = server.account().getAsJsonArray("logs");
        assertEquals(1, posted.size());
        URL url = new URL(posted.get(0).getAsString());
        // The object path is log, then the user id 10001, then today's date as yyyyMMdd, then the
        // log file name.
        assertTrue(url.getPath(), url.getPath().endsWith("/log/10001/" + DateUtil.getCurDate(DateUtil.YYYYMMDD) + "/" + log.getName()));
        // The bucket is the host text before ".cos."; the fake storage keeps uploads under the
        // files dir at cos/<bucket>/<path>, so the stored bytes can be compared with the log.
        String bucket = url.getHost().substring(0, url.getHost().indexOf(".cos."));
        assertEquals(content, read(new File(activity.getFilesDir(), "cos/" + bucket + url.getPath())));
        assertFalse(log.exists());

        // While the cached key is valid the next upload uses it: no new key is issued.
        LogUtil.i("player crashed again");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the click debounce
        askForHelp();
        // posted is the server's live array, so its size grows when the second URL is posted.
        FakeServer.idleUntil(() -> posted.size() == 2);
        assertEquals(1, issued.size());
    }

    @Test
    public void helpWithoutALogSendsNothing() {
        askForHelp();
        long end = System.currentTimeMillis() + 300;   // time for a request to reach the server
        FakeServer.idleUntil(() -> System.currentTimeMillis() > end);
        // With no log there is nothing to upload, so not even a token is requested.
        assertFalse(server.account().has("cosTokens"));
        assertEquals(0, server.account().getAsJsonArray("logs").size());
    }

    @Test
    public void failedUploadPostsNothing() throws Exception {
        // The token route fails with 503, so no key can be obtained.
        server.route("cos/token", r -> {
            throw new FakeServer.ApiError(503, "sts unavailable");
        });
        LogUtil.i("player crashed");
        askForHelp();
        // No key cached and none given: the upload fails and says so in the log.
        FakeServer.idleUntil(() -> read(log).contains("上传失败"));
        assertEquals(0, server.account().getAsJsonArray("logs").size());
        // A failed upload keeps the log so it can be sent again.
        assertTrue(log.exists());
    }

    @Test
    public void keyThatDoesNotDecryptFailsTheUpload() {
        // Plain text in place of an encrypted key cannot be decrypted, which fails the upload the
        // same way a missing key does.
        server.route("cos/token", r -> "not encrypted");
        LogUtil.i("player crashed");
        askForHelp();
        FakeServer.idleUntil(() -> read(log).contains("上传失败"));
        assertEquals(0, server.account().getAsJsonArray("logs").size());
    }

    private void askForHelp() {
        activity.findViewById(R.id.cl_help).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing file reads as an empty string, so polling inside idleUntil never throws while the
     * log is absent.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
