package com.belvolix.core;

import android.app.Application;
import android.net.Uri;

import com.belvolix.core.bean.ConfigResult;
import com.belvolix.core.bean.UserBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared by every module: hosts, remote config, the signed-in user, live-room flags,
 * keys and folders. Kotlin callers use both the fields and the static accessors, so a setter and a
 * direct field write must leave the same state.
 */
public final class AppConfig {
    //测试版: test API lines and socket logging
    public static boolean testVersion = false;
    //shown after the version name
    public static String test_version = "1";

    //SDK
    public static final int TX_IM_SDK_ID = 1000001;
    public static final long ZG_APP_ID = 1000001L;
    public static final String AG_APP_ID = "1000001";

    /**
     * AES-128 keys (16 bytes): bodyKey for request bodies, pwsKey for passwords and encrypted
     * payloads. signKey closes the request signature string.
     */
    public static final String bodyKey = "belvolixBodyKey1";
    public static final String pwsKey = "belvolixPwdKey01";
    public static final String signKey = "belvolixSignKey1";

    //域名: restored from SP at start, then replaced by the remote config
    public static String hostUrl = "";
    public static String hostCdn = "";
    public static String hostH5 = "";
    public static String hostOss = "";
    public static List<String> hostSocket = new ArrayList<>();
    //advanced on every reconnect, so the next connect tries the next socket host
    public static int socketRetryIndex = 0;
    public static List<String> gameSocketUrls = new ArrayList<>();
    //read back by MyApplication at start
    private static final String SP_GAME_SOCKET = "SP_GAME_SOCKET";

    public static ConfigResult config;

    //当前用户
    public static String selfId = "";
    public static String selfName = "";
    public static String selfFaceUrl = "";
    //authorization-token header and live socket Bearer
    public static String authorizationToken = "";
    //login token, sent to the room socket and H5 pages
    public static String roomToken = "";
    public static int curVipLevel = 0;

    /**
     * Live SDK of the current room: 3 Zego, 4 Agora (socket plat_form 0 and 1), 0 none.
     * isZegoMode and liveThirdType follow it only through setCurLiveSdkMode.
     */
    public static int curLiveSdkMode = 0;
    public static boolean isZegoMode = false;
    public static String liveThirdType = "0";
    private static final int LIVE_SDK_ZEGO = 3;
    //1 hosting a live, 2 on a mic, 0 neither
    public static int curLiveStatus = 0;
    public static boolean newTimeWay = false;
    public static int shengwang_app_heart_live_time = 180;
    //seconds between host screenshots, 0 off
    public static int live_screenshot_interval = 0;
    public static boolean showRank = true;
    public static boolean showGameEnter = false;
    public static boolean showMike9Live = false;
    public static boolean hasTopRoom = false;
    public static int vipTopRoomCount = 0;
    //host id from the launch link
    public static String toHostId = "";
    //local seconds minus server seconds
    public static long timeStampOffset = 0;
    //CDN path of the avatar shown for hidden users
    public static String mystery_head = "image/mystery_head.png";

    /**
     * H5 pages, each with the user query (getH5Param) already on, so callers append with "&".
     * logOutUrl has none: its caller adds getH5Param. Rebuilt when the H5 host or the user changes.
     */
    public static String vip = "";
    public static String taskcenter = "";
    public static String anchorTaskcenter = "";
    public static String instructions = "";
    public static String registerAgree = "";
    public static String privacyAgree = "";
    public static String agencyManagement = "";
    public static String applyAgency = "";
    public static String joinAgent = "";
    public static String joinAgency = "";
    public static String dressMail = "";
    public static String myAdree = "";
    public static String goldList = "";
    public static String live_income = "";
    public static String myLevel = "";
    public static String logOutUrl = "";

    //目录: under the app's external files dir, or the internal one when there is none
    public static final String defaultAppDir = appDir();
    public static final String fileDownloadDir = subDir("download");
    public static final String imageDownloadDir = subDir("image");
    public static final String normalLogDir = subDir("log");

    private AppConfig() {
    }

    public static String getHostUrl() {
        return hostUrl;
    }

    public static void setHostUrl(String url) {
        hostUrl = url;
    }

    public static String getHostCdn() {
        return hostCdn;
    }

    public static void setHostCdn(String cdn) {
        hostCdn = cdn;
    }

    public static String getHostH5() {
        return hostH5;
    }

    public static void setHostH5(String h5) {
        hostH5 = h5;
        refreshH5Urls();
    }

    public static String getHostOss() {
        return hostOss;
    }

    public static void setHostOss(String oss) {
        hostOss = oss;
    }

    public static void setupGameSocketUrl(List<String> urls) {
        gameSocketUrls = new ArrayList<>(urls);
        SPUtils.getInstance().put(SP_GAME_SOCKET, GsonUtils.toJson(gameSocketUrls));
    }

    public static ConfigResult getConfig() {
        return config;
    }

    public static void setConfig(ConfigResult result) {
        config = result;
    }

    public static String getSelfId() {
        return selfId;
    }

    public static void setSelfName(String name) {
        selfName = name == null ? "" : name;
    }

    public static void setSelfFaceUrl(String url) {
        selfFaceUrl = url == null ? "" : url;
    }

    public static String getRoomToken() {
        return roomToken;
    }

    //登录: id and tokens of the signed-in user; name and face come from setSelfName / setSelfFaceUrl
    public static void setSelfInfo(UserBean bean) {
        selfId = bean.getUser_id();
        authorizationToken = bean.getAuthorization_token();
        roomToken = bean.getToken();
        refreshH5Urls();
    }

    public static void clearSelfInfo() {
        selfId = "";
        selfName = "";
        selfFaceUrl = "";
        authorizationToken = "";
        roomToken = "";
        refreshH5Urls();
    }

    public static boolean isZegoMode() {
        return curLiveSdkMode == LIVE_SDK_ZEGO;
    }

    public static String getLiveThirdType() {
        return String.valueOf(curLiveSdkMode);
    }

    public static void setCurLiveSdkMode(int mode) {
        curLiveSdkMode = mode;
        isZegoMode = mode == LIVE_SDK_ZEGO;
        liveThirdType = String.valueOf(mode);
    }

    public static void setCurLiveStatus(int status) {
        curLiveStatus = status;
    }

    public static void setTimeStampOffset(long offset) {
        timeStampOffset = offset;
    }

    public static String getFileDownloadDir() {
        return fileDownloadDir;
    }

    /**
     * Query for H5 pages: user_id, token when withToken, and lang. It starts with "&" when the url
     * already has a query, else with "?".
     */
    public static String getH5Param(boolean withToken, boolean hasQuery) {
        StringBuilder sb = new StringBuilder(hasQuery ? "&" : "?").append("user_id=").append(Uri.encode(selfId));
        if (withToken) sb.append("&token=").append(Uri.encode(roomToken));
        return sb.append("&lang=").append(ThemeManager.getInstance().getLanguageParams2()).toString();
    }

    public static String getH5Param(boolean withToken) {
        return getH5Param(withToken, false);
    }

    //a path relative to the H5 host becomes a full url; full urls pass unchanged
    public static String getH5Url(String url) {
        if (url == null) return "";
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        return hostH5 + (url.startsWith("/") ? "" : "/") + url;
    }

    //a path relative to the CDN becomes a full url, joined as is (hostCdn ends with "/")
    public static String getImageUrl(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return hostCdn + path;
    }

    //用户等级 badge
    public static String getUserUrl(int level) {
        return hostCdn + "level/user/" + level + ".png";
    }

    //主播等级 badge
    public static String getHostUrl(int level) {
        return hostCdn + "level/host/" + level + ".png";
    }

    public static String getResell() {
        return h5("/coin/resell");
    }

    public static String getDukurecharge() {
        return h5("/recharge");
    }

    private static String h5(String path) {
        return hostH5 + path + getH5Param(true);
    }

    private static void refreshH5Urls() {
        vip = h5("/vip");
        taskcenter = h5("/task/center");
        anchorTaskcenter = h5("/task/anchor");
        instructions = h5("/task/instructions");
        registerAgree = h5("/agreement/register");
        privacyAgree = h5("/agreement/privacy");
        agencyManagement = h5("/agency/management");
        applyAgency = h5("/agency/apply");
        joinAgent = h5("/agency/join");
        joinAgency = joinAgent + "&isJoin=0";
        dressMail = h5("/dress/mall");
        myAdree = h5("/dress/mine");
        goldList = h5("/gold/record");
        live_income = h5("/income");
        myLevel = h5("/level");
        logOutUrl = hostH5 + "/account/logout";
    }

    private static String appDir() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        return (dir != null ? dir : app.getFilesDir()).getAbsolutePath();
    }

    //ends with "/", callers append file names to it
    private static String subDir(String name) {
        File dir = new File(defaultAppDir, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
