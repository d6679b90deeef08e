/*
 * Measures an InputStream's length by reading it to the end in 1 KB chunks and summing the byte
 * counts, then closes it. The stream is consumed either way.
 */
package com.syvarex.express.util;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class FileUtil {

    public static long getInputStreamSize(InputStream inputStream) {
        long size = 0;
        try {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                size += len;
            }
        } catch (Exception e) {
            // On a read error the loop stops, and the count gathered so far is returned rather
            // than an error marker.
            Timber.e("Failed to read from input stream: %s", e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Timber.e("Failed to close InputStream: %s", e.getMessage());
            }
        }
        return size;
    }
}
