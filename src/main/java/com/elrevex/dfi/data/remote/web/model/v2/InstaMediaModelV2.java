/*
 * Gson mapping of one post from a graphql-style JSON response, reached through InstaModelV2 and
 * GraphV2. Fields have no setters and are filled only by deserialization, so any key missing from
 * the JSON leaves its Java default: 0, false or null. The nested Dimension and MediaDisplayData
 * classes map the size object and each entry of the display resource list.
 */
package com.elrevex.dfi.data.remote.web.model.v2;

import com.elrevex.dfi.data.web.model.media.InstaModelCaptionEdge;
import com.elrevex.dfi.data.web.model.media.InstaModelMediaEdge;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaMediaModelV2 {
    @SerializedName("id")
    private long mId;

    @SerializedName("shortcode")
    private String mShortcode;

    @SerializedName("owner")
    private InstaModelUserData mUser;

    @SerializedName("dimensions")
    private Dimension mDimension;

    /**
     * One entry per rendition of the main image, each with its own configured size and source URL.
     */
    @SerializedName("display_resources")
    private ArrayList<MediaDisplayData> mDisplayData;

    @SerializedName("display_url")
    private String mDisplayUrl;

    @SerializedName("media_preview")
    private String mMediaPreview;

    /**
     * Primitive, so a missing "is_video" key reads as false.
     */
    @SerializedName("is_video")
    private boolean mIsVideo;

    @SerializedName("video_url")
    private String mVideoUrl;

    @SerializedName("edge_media_to_caption")
    private InstaModelCaptionEdge mCaption;

    /**
     * Child posts of a multi-item post arrive here as an edge list; the getter returns null when
     * the key is absent.
     */
    @SerializedName("edge_sidecar_to_children")
    private InstaModelMediaEdge mMediaEdge;

    public InstaModelCaptionEdge getCaption() {
        return mCaption;
    }

    public Dimension getDimension() {
        return mDimension;
    }

    public ArrayList<MediaDisplayData> getDisplayData() {
        return mDisplayData;
    }

    public String getDisplayUrl() {
        return mDisplayUrl;
    }

    public long getId() {
        return mId;
    }

    public InstaModelMediaEdge getMediaEdge() {
        return mMediaEdge;
    }

    public String getMediaPreview() {
        return mMediaPreview;
    }

    public String getShortcode() {
        return mShortcode;
    }

    public InstaModelUserData getUser() {
        return mUser;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    /**
     * Width and height of the main media, both 0 when absent from the JSON.
     */
    public class Dimension {
        @SerializedName("height")
        private int height;
        @SerializedName("width")
        private int width;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    public class MediaDisplayData {
        @SerializedName("config_height")
        private int mHeight;

        @SerializedName("config_width")
        private int mWidth;

        @SerializedName("src")
        private String mUrl;

        public int getHeight() {
            return mHeight;
        }

        public String getUrl() {
            return mUrl;
        }

        public int getWidth() {
            return mWidth;
        }
    }
}
