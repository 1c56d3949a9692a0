/*
 * Wraps the endpoints for recordings, notes, AI summaries, search, the recycle bin, packages and
 * orders. Every method passes its arguments to one Endpoints call and runs it through Api.call.
 * Each Observable therefore emits on the main thread, fails with HttpException on a non-zero code,
 * and emits Api's placeholder object when the answer has no data. No request is sent until a
 * caller subscribes.
 */
package com.nortalix.common.http;

import android.content.Context;

import com.nortalix.common.model.AiSummaryBean;
import com.nortalix.common.model.AudioContentBean;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.AudioPageBean;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.common.model.PackageListBean;
import com.nortalix.common.model.SearchFileBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Recordings, notes, AI summaries, packages and orders.
 */
public class AudioService {

    /**
     * Taken once when the service is made, so a later Api.setBaseUrl applies only to services
     * created afterwards.
     */
    private final Endpoints api = Api.endpoints();

    public AudioService(Context context) {
    }

    public Observable<AudioInfo> getAudioInfo(int id) {
        return Api.call(api.audioInfo(id));
    }

    /** The COS temporary key: its JSON (OssAccessBean), AES-encrypted (SerAESUtil). */
    public Observable<String> getQCloudToken() {
        // Emitted as received, still encrypted; decryption happens outside this class.
        return Api.call(api.qcloudToken());
    }

    /** The recording's notes, in their order. */
    public Observable<List<ConferenceSummary>> getRemarkList(int audioId) {
        return Api.call(api.remarkList(audioId));
    }

    public Observable<Object> deleteRemark(int id) {
        return Api.call(api.deleteRemark(id));
    }

    /** sortJson: the notes' new order, [{"transId": audioTransId}, ..]. */
    public Observable<Object> sortRemark(int audioId, String sortJson) {
        // For example, notes with ids 12 then 5 send [{"transId":12},{"transId":5}].
        return Api.call(api.sortRemark(audioId, sortJson));
    }

    /** Sets the texts of the edited notes. */
    public Observable<Object> batchEditContent(AudioContentBean bean) {
        return Api.call(api.batchEditContent(bean));
    }

    /** The stored summary; none yet is error AUDIO_AI_SUMMARY_IS_NULL. */
    public Observable<AiSummaryBean> getAiSummaryById(int id) {
        return Api.call(api.aiSummary(id));
    }

    /** Starts a summary of the transcript; poll getAiSummaryStatusById. */
    public Observable<Object> generateAiSummaryById(int id, int scenes) {
        // The last argument 0 selects the transcript as the source.
        // generateAiSummaryByIdWithRemark sends 1 for the notes; otherwise the two calls are the
        // same.
        return Api.call(api.generateAiSummary(id, scenes, 0));
    }

    /** Starts a summary of the notes; poll getAiSummaryStatusById. */
    public Observable<Object> generateAiSummaryByIdWithRemark(int id, int scenes) {
        return Api.call(api.generateAiSummary(id, scenes, 1));
    }

    /** 0 running, 1 done, 2 failed. */
    public Observable<Integer> getAiSummaryStatusById(int id) {
        // Once the status reads 1, getAiSummaryById returns the finished summary.
        return Api.call(api.aiSummaryStatus(id));
    }

    /** Recordings whose title holds the keyword. */
    public Observable<List<AudioInfo>> searchTitle(String keyword) {
        // Each search method sends the keyword as given to its own endpoint, with no trimming or
        // checks.
        return Api.call(api.searchTitle(keyword));
    }

    /** Recordings whose transcript holds the keyword: hit count, first hit's begin time and text. */
    public Observable<List<AudioInfo>> searchContent(String keyword) {
        return Api.call(api.searchContent(keyword));
    }

    public Observable<List<AudioInfo>> searchParticipant(String keyword) {
        return Api.call(api.searchParticipant(keyword));
    }

    public Observable<List<AudioInfo>> searchAddress(String keyword) {
        // Address search goes to the site endpoint.
        return Api.call(api.searchSite(keyword));
    }

    public Observable<List<AudioInfo>> searchTheme(String keyword) {
        return Api.call(api.searchTheme(keyword));
    }

    /** The recording and every transcript sentence of it that holds the keyword. */
    public Observable<SearchFileBean> searchFileList(String keyword, int audioId) {
        // audioId limits the search to one recording.
        return Api.call(api.searchInAudio(keyword, audioId));
    }

    /**
     * One page (from 1) of a folder's recordings (Constant.FOLDER_ID_RECYCLE_BIN: the recycle bin).
     * sortStar keeps only starred ones; sortDate 0 is newest first, 1 oldest first.
     */
    public Observable<AudioPageBean> getFolderAudioList(int folderId, int page, int pageSize, boolean sortStar, int sortDate) {
        // For example, (folderId, 1, 20, false, 0) asks for the first 20 recordings, newest first;
        // page 2 gives the next 20.
        return Api.call(api.folderAudioList(folderId, page, pageSize, sortStar, sortDate));
    }

    /** Deletes recycle-bin recordings for good; ids comma-joined, e.g. "3,7". */
    public Observable<Object> deleteRecycleFile(String ids) {
        // Takes one joined string, unlike syncFileFromRecycleBin, which takes a list of ids.
        return Api.call(api.deleteRecycleFile(ids));
    }

    /** Deletes every recording in the recycle bin for good. */
    public Observable<Object> clearRecycleBin() {
        return Api.call(api.clearRecycleBin());
    }

    /** Moves recycle-bin recordings back to the recordings. */
    public Observable<Object> syncFileFromRecycleBin(List<Integer> ids) {
        return Api.call(api.restoreFromRecycleBin(ids));
    }

    /** The packages on sale of a type. */
    public Observable<List<PackageListBean>> getPackageList(int type) {
        return Api.call(api.packageList(type));
    }

    /** Opens an order for a package; answers its order number. */
    public Observable<String> createPayment(String priceUuid, int payType) {
        // The order number it emits is what closePayment and verifyGooglePay take.
        return Api.call(api.createOrder(priceUuid, payType));
    }

    /** Closes an unpaid order. */
    public Observable<Object> closePayment(String orderNo, int payType) {
        return Api.call(api.closeOrder(orderNo, payType));
    }

    /** Has the server verify a Google Play purchase token; the order is then paid. */
    public Observable<Object> verifyGooglePay(String orderNo, String token) {
        // token is the Google Play purchase token for the order that createPayment opened.
        return Api.call(api.verifyGooglePay(orderNo, token));
    }

    /** Records why the user cancels the subscription (reasons joined by ","). */
    public Observable<Object> recordCancelReason(String reasons) {
        // Two reasons r1 and r2 are sent as "r1,r2".
        return Api.call(api.cancelReason(reasons));
    }
}
