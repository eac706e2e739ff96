// Stand-in for the ByteDance/Volcengine speech SDK's SpeechEngineDefines, not the real library: the
// directive and message-type numbers the app and the SpeechEngine stand-in use.
package com.bytedance.speech.speechengine;

public class SpeechEngineDefines {

    public static final int DIRECTIVE_START_ENGINE = 1000;
    public static final int DIRECTIVE_STOP_ENGINE = 1001;
    public static final int DIRECTIVE_FINISH_TALKING = 1100;
    public static final int DIRECTIVE_SYNC_STOP_ENGINE = 2001;

    public static final int MESSAGE_TYPE_ENGINE_START = 1001;
    public static final int MESSAGE_TYPE_ENGINE_STOP = 1002;
    public static final int MESSAGE_TYPE_ENGINE_ERROR = 1003;
    public static final int MESSAGE_TYPE_PARTIAL_RESULT = 1201;
    public static final int MESSAGE_TYPE_FINAL_RESULT = 1204;
}
