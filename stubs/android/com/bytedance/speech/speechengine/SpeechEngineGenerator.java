// Stand-in for the ByteDance/Volcengine speech SDK's SpeechEngineGenerator, not the real library:
// getInstance answers a new SpeechEngine stand-in (see SpeechEngine.java).
package com.bytedance.speech.speechengine;

public class SpeechEngineGenerator {

    public static SpeechEngine getInstance() {
        return new SpeechEngine();
    }
}
