package u4;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for a video frame: i(micros) picks the frame, c() centre-crops it.
 */
public class e extends RequestOptions {

    public e i(long frameTimeMicros) {
        return (e) frame(frameTimeMicros);
    }

    public e c() {
        return (e) centerCrop();
    }
}
