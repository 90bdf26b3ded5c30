package apirequest;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import res.DisplayTypes;

/*
 *
 * 캠페인 API 연동 클래스(웹 연결)
 *
 * 가입 요청 규격 API
 * 통계 조회 API
 * CS 접수 API
 */

public final class CampaignClient {

    public final int mKey, mcKey, gender, age;
    public final String adId, userId, cbParam;
    public String requestUrl = null, httpMethod;

    /**
     * Filled by each call; execute() sends a copy and then keeps only the constructor's keys.
     */
    public final HashMap params;

    /**
     * Overwritten by each call; execute() hands the current one to its request.
     */
    public ResultCallback callback = null;
    public String baseUrl = "", partnerBaseUrl = "";

    public CampaignClient(final SharedPreferences p) {

        final String hostURL = p.getString("PREFER_HOST_URL", null);
        final String phostURL = p.getString("PREFER_HOST_PARTNER_URL", null);

        // -1 means the key was not stored; age is sent only when it is not -1.
        mKey = p.getInt("PREFER_MKEY", -1);
        mcKey = p.getInt("PREFER_MCKEY", -1);
        userId = p.getString("PREFER_USER_ID", "");
        adId = p.getString("PREFER_ADID", "");
        age = p.getInt("PREFER_AGE", -1);
        gender = p.getInt("PREFER_GENDER", DisplayTypes.DEFAULT_GENDER);
        boolean isInspect = p.getBoolean("PREFER_INSPECTION", false);
        cbParam = p.getString("PREFER_CB_PARAM", null);

        params = new HashMap<>();
        params.put("sdkver", "0.6.13");
        // Adds campinspect=1 to every request made through this client.
        if (isInspect) {
            params.put("campinspect", 1);
        }

        // Stored host and partner URLs are used together only when a host URL is stored; otherwise
        // both defaults apply.
        if(hostURL != null) {

            baseUrl = hostURL;
            partnerBaseUrl = phostURL;
        }else {

            baseUrl = "https://api.campaign.example/v1";
            partnerBaseUrl = "https://partner.campaign.example/api";
        }
    }

    /**
     * Returns at once; the result reaches callback later on the main thread.
     */
    public final void execute() {
        new AsyncHttpTask(requestUrl, new HashMap(params), httpMethod, new CampaignRef(this));
        params.keySet().retainAll(Arrays.asList("sdkver", "campinspect"));
    }

    /**
     * 캠페인 가입 요청
     *
     * @param campId 캠페인 고유키
     * @param accId SDK 계정
     * @param carrier 통신사
     * @param cb 콜백함수
     * */
    public final void join(final int campId, final String accId, final String carrier, final ResultCallback cb) {

        requestUrl = baseUrl + "/join";
        httpMethod = "GET";
        callback  = cb;

        params.put("mkey", mKey);
        params.put("mckey", mcKey);
        params.put("campid", campId);
        params.put("userid", userId);
        params.put("adid", adId);
        params.put("accid", accId);
        params.put("devbrand", Build.MANUFACTURER);
        params.put("devmodel", Build.MODEL);
        params.put("osver", Build.VERSION.RELEASE);
        params.put("carrier", carrier);
        params.put("gender", gender);

        // -1 is the default read from preferences, so an unset age is left out.
        if(age != -1) {
            params.put("age", age);
        }
        if(cbParam != null) {
            params.put("cbparam", cbParam);
        }
        execute();
    }

    /**
     * 캠페인 가입 정보 상태 확인 API(카운트)
     *
     * @param campId 캠페인 고유키
     * @param cb 콜백함수
     * */
    public final void state(final int campId, final ResultCallback cb) {

        requestUrl = baseUrl + "/state";
        httpMethod = "GET";
        callback  = cb;

        params.put("mkey", mKey);
        params.put("mckey", mcKey);
        params.put("userid", userId);
        params.put("campid", campId);

        execute();
    }

    /**
     * CS 접수 API
     *
     * @param name 이름
     * @param email 이메일 
     * @param tel 전화번호
     * @param type CS 타입 
     * @param campId 캠페인 고유키
     * @param content 내용
     * @param joinInfo 가입(참여)정보
     * @param attachFiles 첨부 파일들
     * @param cb 콜백함수 
     */
    public final void submitCs(final String name, final String email, final String tel, final String type, final int campId, final String content, final String joinInfo, final ArrayList attachFiles, final ResultCallback cb) {

        requestUrl = partnerBaseUrl + "/cs";
        httpMethod = "POST";
        callback  = cb;

        params.put("mkey", mKey);
        params.put("mckey", mcKey);
        params.put("userid", userId);
        // email and joinInfo must not be null; email is trimmed before sending.
        params.put("email", email.trim());
        params.put("tel", tel);
        params.put("cstype", type);
        params.put("campid", campId);
        params.put("name", name);
        params.put("content", content);

        // An empty joinInfo is left out of the request.
        if(!joinInfo.isEmpty()) {
            params.put("joininfo", joinInfo);
        }
        params.put("uploadfiles[]", attachFiles);

        execute();
    }
}
