// Stand-in for the ByteDance/Volcengine speech SDK's SpeechEngine (ASR), not the real library.
// There is no microphone or cloud ASR here: options are accepted and ignored. On
// DIRECTIVE_START_ENGINE it delivers 1001 (engine started), then 1201 (partial) and 1204 (final)
// with {"result":[{"text":"..."}]}, the text taken from the system property "speech.text" as if
// spoken (empty = silence); on stop, sync stop or finish talking of a started engine it delivers 1002
// (engine stopped); a start before initEngine delivers 1003 with {"err_code","err_msg"} and answers
// -1. Messages are posted to the main looper, so sendDirective returns before they arrive.
package com.bytedance.speech.speechengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class SpeechEngine {

    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechListener listener;
    private boolean initialized = false;
    private boolean started = false;

    public void createEngine() {
    }

    public void setContext(Context context) {
    }

    public void setOptionString(String key, String value) {
    }

    public void setOptionInt(String key, int value) {
    }

    public void setOptionBoolean(String key, boolean value) {
    }

    public int initEngine() {
        initialized = true;
        return 0;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    public int sendDirective(int directive, String data) {
        if (directive == SpeechEngineDefines.DIRECTIVE_START_ENGINE) {
            if (!initialized) {
                deliver(SpeechEngineDefines.MESSAGE_TYPE_ENGINE_ERROR, "{\"err_code\":-1,\"err_msg\":\"engine not initialized\"}");
                return -1;
            }
            started = true;
            String result = "{\"result\":[{\"text\":" + JSONObject.quote(System.getProperty("speech.text", "")) + "}]}";
            deliver(SpeechEngineDefines.MESSAGE_TYPE_ENGINE_START, "{}");
            deliver(SpeechEngineDefines.MESSAGE_TYPE_PARTIAL_RESULT, result);
            deliver(SpeechEngineDefines.MESSAGE_TYPE_FINAL_RESULT, result);
        } else if (started && (directive == SpeechEngineDefines.DIRECTIVE_STOP_ENGINE
                || directive == SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE
                || directive == SpeechEngineDefines.DIRECTIVE_FINISH_TALKING)) {
            started = false;
            deliver(SpeechEngineDefines.MESSAGE_TYPE_ENGINE_STOP, "{}");
        }
        return 0;
    }

    public void destroyEngine() {
        initialized = false;
        started = false;
        listener = null;
    }

    private void deliver(int type, String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        handler.post(() -> {
            if (listener != null) {
                listener.onSpeechMessage(type, bytes, bytes.length);
            }
        });
    }
}
