// Stand-in for Agora RTC's RtcEngineConfig (io.agora.rtc:full-sdk): what the engine is created with.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
