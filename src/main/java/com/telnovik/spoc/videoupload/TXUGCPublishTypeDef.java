package com.telnovik.spoc.videoupload;

/**
 * The types of a video upload: its parameters, its result and the listener that receives both
 * progress and result.
 */
public class TXUGCPublishTypeDef {

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * Called on the main thread. retCode 0 means success.
         */
        void onPublishComplete(TXPublishResult result);
    }

    public static class TXPublishParam {
        /** The upload signature from video/get-upload-signature. */
        public String signature;
        /** The local file to upload. */
        public String videoPath;
        /** The file's name on the server. */
        public String fileName;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }
}
