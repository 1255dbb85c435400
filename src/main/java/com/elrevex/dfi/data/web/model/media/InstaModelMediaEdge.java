/*
 * Mirrors the JSON edges-of-nodes shape that holds carousel children: a list of Edge wrappers,
 * each carrying one Node with id, shortcode, URLs, size and video flag. InstaModelMedia both reads
 * these from JSON and builds them itself, then hands the nodes to callers through getMediaInfos.
 */
package com.elrevex.dfi.data.web.model.media;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaModelMediaEdge {

    /**
     * Null until set or parsed; callers in InstaModelMedia check for null and for emptiness before
     * iterating.
     */
    @SerializedName("edges")
    private ArrayList<Edge> mEdges;

    public ArrayList<Edge> getEdges() {
        return mEdges;
    }

    public void setEdges(ArrayList<Edge> edges) {
        mEdges = edges;
    }

    public static class Edge {

        /**
         * Public as well as reachable through the accessors, so code may set it directly.
         */
        @SerializedName("node")
        public Node node;

        public Node getNode() {
            return node;
        }

        public void setNode(Node node) {
            this.node = node;
        }
    }

    public static class Node {

        @SerializedName("dimensions")
        private InstaModelDimensions mDimensions;

        @SerializedName("display_url")
        private String mDisplayUrl;

        @SerializedName("id")
        private long mId;

        /**
         * Boxed, so a node built without a video flag returns null here rather than false.
         */
        @SerializedName("is_video")
        private Boolean mIsVideo;

        @SerializedName("shortcode")
        private String mShortcode;

        /**
         * Set only for video children by the loaders; image children leave it null and carry
         * mDisplayUrl instead.
         */
        @SerializedName("video_url")
        private String mVideoUrl;

        public InstaModelDimensions getDimensions() {
            return mDimensions;
        }

        public String getDisplayUrl() {
            return mDisplayUrl;
        }

        public long getId() {
            return mId;
        }

        public Boolean getIsVideo() {
            return mIsVideo;
        }

        public String getShortcode() {
            return mShortcode;
        }

        public String getVideoUrl() {
            return mVideoUrl;
        }

        public void setDimensions(InstaModelDimensions dimensions) {
            mDimensions = dimensions;
        }

        public void setDisplayUrl(String displayUrl) {
            mDisplayUrl = displayUrl;
        }

        public void setId(long id) {
            mId = id;
        }

        public void setIsVideo(Boolean video) {
            mIsVideo = video;
        }

        public void setShortcode(String shortcode) {
            mShortcode = shortcode;
        }

        public void setVideoUrl(String videoUrl) {
            mVideoUrl = videoUrl;
        }
    }
}
