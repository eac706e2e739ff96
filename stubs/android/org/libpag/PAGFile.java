// Stand-in for libpag's PAGFile (org.libpag), not the real library: Load answers a PAGFile when the
// asset can be opened and null otherwise (as the real Load does); nothing is decoded or rendered.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
